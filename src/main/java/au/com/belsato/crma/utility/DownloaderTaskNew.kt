/*
 * Downloads a remote response body to a local file path, either as an RxJava Single or from a
 * coroutine. Both paths share writeToFile, which streams the body to disk in 1 KiB chunks and
 * reports any failure as null. Each caller turns that null into its own exception.
 */
package au.com.belsato.crma.utility

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import app.network.RequestUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Single

class DownloaderTaskNew {
    /**
     * The gateway is looked up once, when the instance is created.
     */
    private val remote: RemoteGatewayImpl = AppCoordinator.shared().remoteGateway()

    /**
     * Fails with an IOException when the body is missing or the write fails.
     */
    fun downloadFile(url: String?, filePath: String): Single<File> {
        return remote.fetchFile(url.orEmpty())
                .map {
                    return@map writeToFile(it, filePath) ?: throw IOException("The file was not written: $filePath")
                }
    }

    /**
     * A null response returns null without touching disk. The use blocks close the stream and then
     * the body even on failure. Any exception is printed and turned into null.
     */
    private fun writeToFile(response: ResponseBody?, fileName: String?): File? {
        if (response == null) {
            return null
        }
        try {
            response.use {
                val fos = FileOutputStream(fileName)
                fos.use {
                    val `is`: InputStream = response.byteStream()
                    val buffer = ByteArray(1024)
                    var read = `is`.read(buffer)
                    while (read > 0) {
                        fos.write(buffer, 0, read)
                        read = `is`.read(buffer)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return File(fileName)

    }


    suspend fun downloadStatementPdf(url: String?, filePath: String?) : File? {
        var  response = RequestUtils.unwrapOrThrow(remote.fetchByUrl(url))

        // A null from writeToFile is rethrown as NullPointerException, so the function never
        // actually returns null.
        return writeToFile(response,filePath) ?:  throw NullPointerException("Save pas statement pdf exception")

    }
}
