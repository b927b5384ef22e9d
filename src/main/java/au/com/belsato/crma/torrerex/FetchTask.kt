/*
 * A startup fetch step that exposes its status, can be started, and reports completion.
 */
package au.com.belsato.crma.torrerex

import au.com.belsato.crma.data.api.rx.errors.ErrorNames

interface FetchTask {
    enum class Status {
        NotStarted,
        Running,
        Done
    }

    val status: Status
    fun start()
    fun fetchDone(status: Boolean = true, error: ErrorNames? = ErrorNames.DeepLinkMalformed)
}
