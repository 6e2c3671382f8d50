package d.a

internal abstract class e0 : s() {
    // use count: unconfined uses count in the upper 32 bits
    @JvmField var g: Long = 0
    // set once a non-unconfined use was counted
    @JvmField var h: Boolean = false

    // queue of unconfined tasks
    @JvmField var i: d.a.a.b<a0<*>>? = null

    /**
     * True once any use with delayed = true is counted: two plain uses give g = 2 (false); one
     * delayed use gives 4294967296 (true).
     */
    fun o(): Boolean = g >= b(true)

    /**
     * Runs the next queued unconfined task, if any; returns whether one was run.
     */
    fun p(): Boolean {
        // The queue is created lazily on the first add; null means nothing is queued.
        val queue = i ?: return false
        var task: a0<*>? = null
        val head = queue.b
        // head == tail means the ring buffer is empty.
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            // The slot is cleared so the finished task is not kept reachable.
            elements[head] = null
            // Masking with size - 1 wraps the index only for power-of-two sizes; doubling keeps
            // that true.
            queue.b = (head + 1) and (elements.size - 1)
            task = element as a0<*>
        }
        if (task != null) {
            task.run()
            return true
        }
        return false
    }

    fun a(task: a0<*>) {
        val queue = i ?: d.a.a.b<a0<*>>().also { i = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        queue.c = (tail + 1) and (elements.size - 1)
        if (queue.c == queue.b) {
            // the ring buffer is full: double its capacity
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Example: size 4 and head 2. Old slots 2..3 move to 0..1 and slots 0..1 move to 2..3,
            // giving head 0 and tail 4 in an array of 8.
            elements.copyInto(newElements, startIndex = queue.b)
            val current = queue.a
            current.copyInto(newElements, current.size - queue.b, endIndex = queue.b)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * One delayed use weighs 2^32 plain uses, so both counts share one Long.
     */
    fun b(delayed: Boolean) = if (delayed) 0x100000000L else 1L

    fun c(delayed: Boolean) {
        g += b(delayed)
        if (!delayed) h = true
    }

    /**
     * The flag must match the one given to c(), or g never returns to zero.
     */
    fun a(closedException: Boolean) {
        g -= b(closedException)
        // Still in use by someone.
        if (g > 0) return
        // Shutdown happens only if a plain use was ever counted.
        if (h) {
            // last use released: shut the event loop down
            val loop = this as f0
            d1.a.set(null)
            loop._isCompleted = 1
            // close the queue so that no further tasks are accepted
            while (true) {
                val queue = loop._queue
                if (queue == null) {
                    // A failed compareAndSet means the queue changed meanwhile; the loop rereads
                    // and retries.
                    if (!f0.j.compareAndSet(loop, null, h0.b)) continue
                } else if (queue is d.a.a.j_2<*>) {
                    queue.a()
                } else if (queue !== h0.b) {
                    val newQueue = d.a.a.j_2<Runnable>(8, true)
                    // A single Runnable stored directly is moved into a new queue before the swap.
                    newQueue.a(queue as Runnable)
                    if (!f0.j.compareAndSet(loop, queue, newQueue)) continue
                }
                break
            }
            // run the remaining events
            while (loop.t() <= 0L) { }
            // reschedule the delayed tasks
            val now = System.nanoTime()
            while (true) {
                // Stops when there is no delayed queue or c() yields no task.
                val delayedQueue = loop._delayed as f0.b? ?: return
                val task = delayedQueue.c() as f0.a? ?: break
                loop.a(now, task)
            }
        }
    }
}
