package app.logging

/**
 * A log sink: each call writes one message under a tag. The message is a format string filled in
 * with args when any are given.
 */
interface Logger {
    fun d(tag: String?, message: String?, vararg args: Any?)

    fun e(tag: String?, message: String?, vararg args: Any?)

    fun i(tag: String?, message: String?, vararg args: Any?)

    fun w(tag: String?, message: String?, vararg args: Any?)

    fun e(throwable: Throwable?, tag: String?, message: String?, vararg args: Any?)

    fun w(throwable: Throwable?, tag: String?, message: String?, vararg args: Any?)
}
