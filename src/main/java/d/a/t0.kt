package d.a

/**
 * Node attached to the job [i].
 */
internal abstract class t0<out J : p0>(
    @JvmField val i: J
) : o(), c0, l0 {
    override fun e(): y0? = null
    override fun b(): Boolean = true

    /**
     * Retries until this node is unlinked, the job state no longer refers to it, or a
     * compareAndSet succeeds.
     */
    override fun c() {
        // The cast assumes the job is a u0.
        val job = i as u0
        while (true) {
            val state = job.i()
            if (state !is t0<*>) {
                // the job keeps a node list: unlink this node from it
                if (state is l0 && state.e() != null) {
                    while (true) {
                        val next = f()
                        // Returns without unlinking when the next reference is an m_2 or points
                        // back to this node.
                        if (next is d.a.a.m_2) return
                        if (next === this) return
                        next as d.a.a.h_2
                        // The m_2 marker is made once per next node and cached with lazySet, so
                        // retries reuse it.
                        var removed = next._removedRef as d.a.a.m_2?
                        if (removed == null) {
                            removed = d.a.a.m_2(next)
                            d.a.a.h_2.h.lazySet(next, removed)
                        }
                        // Only the caller whose compareAndSet swings this node's next reference
                        // wins and goes on to next.a().
                        if (d.a.a.h_2.f.compareAndSet(this, next, removed)) {
                            next.a(null as d.a.a.l_2?)
                            return
                        }
                    }
                }
                return
            }
            // this node is the job's only state: replace it with the empty active state
            if (state !== this || u0.f.compareAndSet(job, state, v0.g)) return
        }
    }
}
