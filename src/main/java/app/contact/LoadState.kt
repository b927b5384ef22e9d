package app.contact

/**
 * Success is neither loading nor failure, and no helper tests for it.
 */
sealed class LoadState {
    data class loading(val v1: Any?) : LoadState()
    data class success(val v1: Any?) : LoadState()
    data class failure(val e: Throwable?, val message: String?) : LoadState()

    fun isLoading() : Boolean {
        return this is loading
    }

    fun isFailure() : Boolean {
        return this is failure
    }
}
