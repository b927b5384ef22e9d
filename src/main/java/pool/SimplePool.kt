/*
 * Keeps up to maxPoolSize released objects in an array used as a stack. Release pushes onto the
 * end and acquire pops the most recent one. poolSize counts the filled slots at the start of the
 * array.
 */
package pool

import androidx.core.util.Pools

/**
 * 固定容量的对象池
 */
open class SimplePool(maxPoolSize: Int) : Pools.Pool<Any> {
    private val pool: Array<Any?>
    private var poolSize: Int = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }

    private fun isInPool(o: Any): Boolean {
        return (0 until poolSize).any { pool[it] === o }
    }

    override fun release(instance: Any): Boolean {
        // Identity check over the filled slots; releasing the same object twice throws
        // IllegalStateException.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            return true
        }
        // The pool is full, so the instance is not kept; for example, a third release into a pool
        // of size 2 returns false.
        return false
    }

    override fun acquire(): Any? {
        return if (poolSize > 0) {
            val lastPooledIndex: Int = poolSize - 1
            val instance: Any? = pool[lastPooledIndex]
            // Clears the slot so the pool keeps no reference to objects it has handed out.
            pool[lastPooledIndex] = null
            poolSize--
            instance
        } else null
    }
}
