package h.a;

/**
 * The app's one-method callback: receives one value.
 */
public interface a<T> {
    void a(T value);
}
