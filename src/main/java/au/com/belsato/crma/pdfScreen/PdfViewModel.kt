/*
 * Holds the download state for PdfFragment, reading the URL and file name from saved state.
 * startDownload saves the file to the app cache under the title name and publishes a success or
 * failure Result.
 */
package au.com.belsato.crma.pdfScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import au.com.belsato.crma.app.CrownApplication
import app.rewards.base.RewardsBaseFragment
import java.io.File
import kotlin.Result
import app.rx.RxSchedulers

class PdfViewModel(
    private val state: SavedStateHandle
) : RewardsBaseFragment() {

    private val _stateLiveData = MutableLiveData<Result<File>>()
    val stateLiveData: LiveData<Result<File>> = _stateLiveData

    override fun getTitleText(): String {
        // With no file name, the title falls back to "downloaded.pdf"; that same name is used as
        // the cache file name.
        return state.get<String?>(PdfViewActivity.ARG_FILE_NAME) ?: "downloaded.pdf"
    }

    /**
     * A missing URL becomes an empty string and is still passed to the downloader.
     */
    fun getUrl(): String = state.get<String?>(PdfViewActivity.ARG_URL) ?: ""

    fun startDownload() {
        downloadPdf(getUrl(), destinationPath())
    }

    fun destinationPath(): String {
        // For example, a title of "statement.pdf" gives "<cacheDir>/statement.pdf". Files with the
        // same title overwrite each other.
        return "${CrownApplication.getInstance().cacheDir}/$titleText"
    }

    private fun downloadPdf(url: String, destination: String) {
        val disposable = getDisposables()
        val flowable = getDownloaderTask()
                .downloadFile(url, destination)
                .compose(RxSchedulers.singleIoSchedulers<File?>())

        // The subscription is kept in the shared disposables so it can be disposed together with
        // the others.
        disposable.add(
                flowable.subscribe { file, error ->
                    if (file != null) {
                        _stateLiveData.setValue(Result.success(file))
                    } else {
                        // A null file is treated as failure, and the error is assumed to be
                        // non-null in that case.
                        _stateLiveData.setValue(Result.failure(error!!))
                    }
                }
        )
    }
}
