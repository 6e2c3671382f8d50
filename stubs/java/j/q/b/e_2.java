package j.q.b;

/**
 * Stand-in for another obfuscated name of kotlin.jvm.internal.Intrinsics: the same members as
 * j.q.b.Intrinsics.
 */
public final class e_2 extends Intrinsics {
    private e_2() {
    }
}
