/*
 * Collects AutoCloseable resources, either unkeyed or under a string key, and closes them all when
 * clear is called. Once the store is cleared, any resource handed in is closed at once instead of
 * being stored. Map and set access runs under a private lock, while the volatile isCleared flag is
 * read outside it.
 */
package viewmodel

class CloseableStore {
    private val keyToCloseables: MutableMap<String, AutoCloseable> = LinkedHashMap<String, AutoCloseable>()
    private val closeables: MutableSet<AutoCloseable> = LinkedHashSet<AutoCloseable>()

    @Volatile
    private var isCleared = false

    /**
     * A null argument does nothing, and a failure during close is rethrown wrapped in
     * RuntimeException.
     */
    private fun closeOrThrow(closeable: AutoCloseable?) {
        if (closeable == null) {
            return
        }
        try {
            closeable.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (isCleared) {
            closeOrThrow(closeable)
            return
        }
        synchronized(this.lock) {
            this.closeables.add(closeable)
        }
    }

    fun putCloseable(key: String, closeable: AutoCloseable){
        if (isCleared) {
            closeOrThrow(closeable)
            return
        }
        val oldCloseable: AutoCloseable?
        synchronized(this.lock) {
            // put returns the value the key held before, and that value is then closed outside the
            // lock.
            oldCloseable = this.keyToCloseables.put(key, closeable)
        }
        closeOrThrow(oldCloseable)
    }

    // Keyed closeables are closed but remain retrievable through getCloseable.
    fun clear() {
        if (isCleared) {
            return
        }
        isCleared = true
        synchronized(this.lock) {
            keyToCloseables.values.forEach {
                closeOrThrow(it)
            }
            closeables.forEach {
                closeOrThrow(it)
            }
            closeables.clear()
        }
    }


    fun getCloseable(key: String): AutoCloseable? {
        synchronized(this.lock) {
            return keyToCloseables[key]
        }
    }

    private val lock = Any()
}
