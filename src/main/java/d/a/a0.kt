/*
 * Resumes a continuation from inside a runnable task. run takes the wrapper from a() and the
 * result state from b(), then resumes with either the cast state or a failure. The failure is the
 * exception carried by an l_2 state. When no exception is present and the context's p0 job returns
 * false from b(), the failure is that job's h() cause instead. Anything thrown along the way, plus
 * any throw from n() on g, goes to the two-argument a, which wraps it in w and passes it to
 * c.a.k.a.a.
 */
package d.a

import d.a.h1.h_2
import kotlin.coroutines.Continuation

/**
 * Task that resumes the wrapped continuation with the state returned by [b].
 */
internal abstract class a0<in T>(
    @JvmField var h: Int
) : h_2() {
    abstract fun a(): Continuation<T>
    abstract fun b(): Any?
    open fun <T> b(state: Any?): T = state as T
    open fun a(state: Any?, cause: Throwable?) {}

    final override fun run() {
        val taskContext = this.g
        try {
            val delegate = a() as y<T>
            val continuation = delegate.m
            val context = continuation.context
            val state = b()
            // The value returned here must be passed back to d.a.a.a.a in the finally block, so
            // the pairing holds even when resumeWith throws.
            val countOrElement = d.a.a.a.b(context, delegate.k)
            try {
                val exception = (state as? l_2)?.a
                val job = if (c.a.k.a.e(h)) context[p0.d_4] else null
                if (exception == null && job != null && !job.b()) {
                    // the job was cancelled before the task ran
                    val cause = job.h()
                    a(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception == null) {
                    continuation.resumeWith(Result.success(b<T>(state)))
                } else {
                    continuation.resumeWith(Result.failure(exception))
                }
            } finally {
                d.a.a.a.a(context, countOrElement)
            }
        } catch (e: Throwable) {
            a(e, runCatching { taskContext.n() }.exceptionOrNull())
            return
        }
        a(null, runCatching { taskContext.n() }.exceptionOrNull())
    }

    fun a(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = w("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        c.a.k.a.a(a().context, reason)
    }
}
