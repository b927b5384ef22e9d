package au.com.belsato.crma.utility

sealed class LoadResult {
    private var hasBeenHandled = false

    /**
     * Single-shot: the first call returns this and every later call returns null, so a redelivered
     * result is handled once.
     */
    fun consume(): LoadResult? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            this
        }
    }

    fun exceptionOrNull(): Exception? {
        return when (this) {
            is failure -> e
            is success -> null
        }
    }

    data class success(val v1: Any?) : LoadResult()

    data class failure(val e: Exception) : LoadResult()

    companion object
}
