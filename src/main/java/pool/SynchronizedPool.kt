/*
 * Makes SimplePool's release and acquire atomic by running each under one private lock, so the
 * duplicate check and the push happen together.
 */
package pool

/**
 * 线程安全的对象池
 */
open class SynchronizedPool(maxPoolSize: Int) : SimplePool(maxPoolSize) {
    private val lock = Any()
    override fun release(instance: Any): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): Any? {
        synchronized(lock) { return super.acquire() }
    }
}
