/*
 * Loads a player activity statement PDF for a viewer. loadPdf gets an access token and RSA id,
 * fetches the statement's URL and downloads it into the app cache. Unless the highlight argument
 * is false, it then reports the statement as collected remotely before publishing. The outcome
 * goes out as a Result<File> in stateLiveData; each failure is logged to analytics with its phase
 * and posted as a failure. The downloaded file is kept in filePdf, so a later loadPdf call skips
 * the fetch and download and only repeats the collect step.
 */
package au.com.belsato.crma.feature.statements.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import apierror.toApiError
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.statements.PasStatementProvider
import au.com.belsato.crma.feature.statements.getAccessToken
import au.com.belsato.crma.feature.statements.getRsaId
import kotlinx.coroutines.launch
import timber.log.Timber
import viewer.BasePdfViewModel
import java.io.File

class PdfStatementViewModel(
    private val savedState: SavedStateHandle,
) : BasePdfViewModel() {

    private val pasProvider: PasStatementProvider =
        AppCoordinator.instance
            .pasStatementProvider

    private var filePdf: File? = null
    /**
     * Only an explicit false skips the remote collect; a missing argument reads as null and still
     * leads to collectRemote.
     */
    private val isHighlighted: Boolean? by lazy {
        savedState["args_highlight"]
    }
    val guid: String? by lazy {
        savedState["arg_pdf_url"]
    }
    /**
     * With header "March" this gives "March Player Activity Statement", which cachePath joins to
     * the cache directory as the download target.
     */
    override val fileName: String by lazy {
        "$header Player Activity Statement"
    }
    val mainScreen: String?
        get() = savedState["main_screen"]
    val header: String? by lazy {
        savedState["arg_pdf_file_name"]
    }
    private var link: String = ""
    private val _stateLiveData = MutableLiveData<Result<File>>()
    override val stateLiveData: LiveData<Result<File>> = _stateLiveData

    override val cachePath: String
        get() {
            val cacheDir = CrownApplication.instance.cacheDir
            return "$cacheDir/$fileName"
        }

    // A statement that was already collected counts as a successful collect.
    private fun handleResult(
        result: Result<*>,
        success: () -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // Either code 4002 or that reason routes to success. An error with no parsable body yields
        // null and goes to failure.
        result.onFailure { exception ->
            val error = exception.toApiError()?.body?.errors?.firstOrNull()
            if (error?.code != "4002" &&
                !error?.reason.equals("THE_STATEMENT_WAS_ALREADY_COLLECTED", ignoreCase = true)
            ) {
                failure(exception)
            } else {
                success()
            }
        }
        result.onSuccess {
            success()
        }
    }

    private fun logError(
        error: Throwable,
        name: IScreenName?,
        statementPhase: String?
    ) {
        // The phase ("URL", "PDF" or "collect") is sent as item_name; with no phase, no extras map
        // is passed.
        val extras = statementPhase?.let { mutableMapOf("item_name" to it) }
        ErrorAnalytics.reportErrorWithExtras(error, name, extras)
    }

    private fun publishPdf(file: File) {
        // The statement is marked read before the file is posted, so an observer reacting to
        // success already sees it as read.
        pasProvider.markStatementRead(guid)
        _stateLiveData.value = Result.success(file)
    }

    fun loadPdf(screenName: IScreenName?) {
        val id = guid.orEmpty()
        viewModelScope.launch {
            runCatching {
                val token = getAccessToken(AppCoordinator.instance.loginManager)
                val rsaId = AppCoordinator.instance.patronManager.getRsaId()
                // Reusing the cached file means a retry after a failed collect downloads nothing
                // again.
                val file = if(filePdf != null) {
                    filePdf!!
                } else {
                    val result = pasProvider.fetchUrl(token, rsaId, id)
                    val url = result.getOrElse { exception ->
                        logError(exception, screenName, "URL")
                        // Rethrowing inside runCatching sends the error to the onFailure below,
                        // which posts it to observers.
                        throw exception
                    }
                    Timber.tag("PasStatement_tag").i("fetch url: $url")
                    val response = pasProvider.downloadPdf(url, cachePath)
                    response.getOrElse { exception ->
                        logError(exception, screenName, "PDF")
                        throw exception
                    }.also {
                        filePdf = it
                        Timber.tag("PasStatement_tag").i("fetch filePdf: ${it.exists()}")
                    }
                }
                // Returning early skips collectRemote, so only a highlighted or unspecified
                // statement is reported as collected.
                if(isHighlighted == false) {
                    return@runCatching publishPdf(file)
                }
                val response = pasProvider.collectRemote(token, rsaId, id)
                // The failure lambda throws out of handleResult, ending runCatching without
                // publishing the file.
                handleResult(
                    response,
                    success = {
                        publishPdf(file)
                        Timber.tag("PasStatement_tag").i("collect remote: true")
                    },
                    failure = { exception ->
                        logError(exception, screenName, "collect")
                        throw exception
                    }
                )
            }.onFailure {
                Timber.tag("PasStatement_tag").e(it)
                // LiveData.value must be set on the main thread, which viewModelScope's Main
                // dispatcher provides here.
                _stateLiveData.value = Result.failure(it)
            }
        }
    }
}
