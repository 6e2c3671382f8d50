/*
 * Defines the base dispatcher: every intercepted continuation is wrapped in y together with this
 * dispatcher. On release, any reusable continuation held by that wrapper has c() called on its
 * parent handle, and the handle is then reset to z0.f.
 */
package d.a

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base dispatcher: intercepts continuations by wrapping them in [y].
 */
internal abstract class s : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    abstract fun a(context: CoroutineContext, block: Runnable)

    open fun b(context: CoroutineContext): Boolean = true

    /**
     * This is a polymorphic key: looking it up in a context returns the interceptor only when it
     * is an s, and null otherwise.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object a : AbstractCoroutineContextKey<ContinuationInterceptor, s>(ContinuationInterceptor, { it as? s })


    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        y(this, continuation)

    override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // The cast holds because the stdlib releases only continuations returned by
        // interceptContinuation, and those are always y.
        val reusable = (continuation as y<*>)._reusableCancellableContinuation as? d_2<*>
        if (reusable != null) {
            // detach the reusable continuation from its parent job
            (reusable._parentHandle as c0?)?.c()
            reusable._parentHandle = z0.f
        }
    }

    override fun toString(): String = javaClass.simpleName + "@" + c.a.k.a.b(this)
}
