package app.livedata

import au.com.belsato.crma.whatsonnew.repository.Status

/**
 * One state of a load: [status] with the data at hand, and on failure a message or the error.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String? = null,
    val error: Throwable? = null
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data)

        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        fun error(error: Throwable): Resource<Nothing> = Resource(Status.ERROR, null, error.message, error)
    }
}
