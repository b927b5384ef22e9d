/*
 * Tracks one document capture: the side being shot, selfie attempts and the images accepted so
 * far. onResultCaptured holds each capture as pending and reports through classyRes; for the front
 * it first runs classification, which also sets isBackRequired. confirmResult or moveToBackSide
 * appends the pending capture to files, and reset starts over.
 */
package app.prinovo.capture

import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.utility.AsyncResult
import com.prinovo.smartDocument.FECCallback
import com.prinovo.smartDocument.FECResult
import com.prinovo.smartDocument.SmartDocumentFeatureManager
import com.prinovo.smartDocument.SmartDocumentResult
import timber.log.Timber

/**
 * Container for the state of capturing a document.
 */
class DocumentCaptureState {
    /**
     * 0 means front; classification runs only while it is 0, and moveToBackSide sets it to 1.
     */
    var side = 0
    var selfieCount = 0

    /**
     * Flag to idenify if either or both sides of the document are needed.
     */
    var isBackRequired = false
        private set

    /**
     * Ordered files of the document images.
     */
    public val files = mutableListOf<SmartDocumentResult>()

    /**
     * Posts Loading, then Success(true) or Failure; postValue lets the classification callback
     * update it from any thread.
     */
    val classyRes = MutableLiveData<AsyncResult<Boolean>>()

    /**
     * Capture awaiting confirmation; confirmResult appends it but leaves it set.
     */
    private var resultToConfirm: SmartDocumentResult? = null

    fun incrementSelfieCount() {
        selfieCount += 1
    }

    /** The selfie attempts of this capture, as the liveness screens count them. */
    fun increment() = incrementSelfieCount()
    val count get() = selfieCount
    fun count() = selfieCount

    fun confirmResult() {
        resultToConfirm?.let { files.add(it) }
    }

    /**
     * Run the classification finding how many sides are required and confirm the front the side.
     */
    fun onResultCaptured(result: SmartDocumentResult) {
        if (side == 0) {
            classyRes.postValue(AsyncResult.Loading(false))
            SmartDocumentFeatureManager.getClassification(
                result.croppedImageFile,
                object : FECCallback {
                    override fun onError(code: Int, message: String?) {
                        Timber.e("-----------Get classification error $code -- $message")
                        classyRes.postValue(AsyncResult.Failure(Throwable(message.toString())))
                    }

                    override fun onResult(fecResult: FECResult) {
                        // When neither flag is set, the classification gave no usable answer, so
                        // its text becomes the error message.
                        if (fecResult.is2ndSideMandatory == null && fecResult.isIdBlocked == null) {
                            classyRes.postValue(
                                AsyncResult.Failure(Throwable(fecResult.classificationResult))
                            )
                        } else {
                            // A blocked ID fails even when a second side would be required.
                            if (fecResult.isIdBlocked == true) {
                                classyRes.postValue(
                                    AsyncResult.Failure(Throwable(fecResult.classificationResult))
                                )
                            } else {
                                // Null counts as not required, so is2ndSideMandatory null with
                                // isIdBlocked false gives a single-sided document.
                                isBackRequired = fecResult.is2ndSideMandatory == true
                                setResultToConfirm(result)
                                classyRes.postValue(AsyncResult.Success(true))
                            }
                        }
                    }
                }
            )
        } else {
            // The back side skips classification and becomes pending straight away.
            setResultToConfirm(result)
            classyRes.postValue(AsyncResult.Success(true))
        }
    }

    fun moveToBackSide() {
        side = 1
        // Appends the pending front capture before the back is shot, keeping files in
        // front-then-back order.
        confirmResult()
    }

    fun reset() {
        side = 0
        selfieCount = 0
        resultToConfirm = null
        files.clear()
    }

    fun setResultToConfirm(result: SmartDocumentResult?) {
        resultToConfirm = result
    }

    fun getResultToConfirm(): SmartDocumentResult? = resultToConfirm
}
