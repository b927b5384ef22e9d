package app.contact

/**
 * A value published by the edit-details view model, read with getData() or getOrNull(); both give
 * the value, which may be null.
 */
class LiveValue<out T>(private val value: T?) {

    fun getData(): T? = value

    fun getOrNull(): T? = value
}
