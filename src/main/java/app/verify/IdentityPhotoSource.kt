/*
 * Turns the captured images in an ItemSelection into Base64 JPEG text for upload. The items at
 * index 0 and 1 are read as the document front and back, and the selected item's result is read as
 * the selfie. Each getter encodes again on every read, with no caching. The front and selfie
 * getters fall back to fixed placeholder text when no image is found, while the back getters
 * return null so that callers can omit the back.
 */
package app.verify

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.util.Base64
import android.util.Base64OutputStream
import app.signup.model2.ItemSelection
import com.prinovo.sdk.commons.ImageRepresentation
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.smartDocument.SmartDocumentResult
import java.io.ByteArrayOutputStream

class IdentityPhotoSource(private val model: ItemSelection) : PhotoSource {

    /**
     * Compresses the cropped bitmap straight into a Base64 stream over a byte buffer, so no
     * separate JPEG byte array is held.
     */
    private fun encodeCroppedImage(result: FeatureSessionResult, quality: Int = 75): String {
        ByteArrayOutputStream().use { byteStream ->
            Base64OutputStream(byteStream, Base64.DEFAULT).use { base64Stream ->
                val bitmap = result.croppedImageFile.bitmap
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, base64Stream)
            }
            // The Base64 stream has to be closed first so that it flushes its final padded block;
            // reading the buffer inside that use block could give incomplete text.
            return byteStream.toString()
        }
    }

    /**
     * Works like the cropped encoder but takes the full image and defaults to quality 85.
     */
    private fun encodeImage(result: FeatureSessionResult, quality: Int = 85): String {
        ByteArrayOutputStream().use { byteStream ->
            Base64OutputStream(byteStream, Base64.DEFAULT).use { base64Stream ->
                val bitmap = result.imageFile.bitmap
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, base64Stream)
            }
            return byteStream.toString()
        }
    }

    /**
     * Crops and scales to 720x960. The source bitmap is not recycled, so the representation's
     * bitmap can still be drawn after this.
     */
    private fun scaleThumbnail(bitmap: Bitmap): Bitmap =
        ThumbnailUtils.extractThumbnail(bitmap, 720, 960, 0)

    /**
     * Reduces the selfie to a 720x960 thumbnail first, then compresses it at a fixed quality of
     * 75.
     */
    private fun encodeSelfie(representation: ImageRepresentation): String {

        ByteArrayOutputStream().use { byteStream ->
            Base64OutputStream(byteStream, Base64.DEFAULT).use { base64Stream ->
                val thumbnailBitmap = scaleThumbnail(representation.bitmap)
                thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 75, base64Stream)
            }
            return byteStream.toString()
        }

    }

    override val compressedFrontImage: String
        get() {
            val faceSessionResult =
                model.items.getOrNull(0) as? FeatureSessionResult
            return faceSessionResult?.let { encodeCroppedImage(result = it) }
                ?: "No compressed front image!"

        }

    override val compressedBackImage: String?
        get() {
            val faceSessionResult = model.items.getOrNull(1) as? FeatureSessionResult
            return faceSessionResult?.let { encodeCroppedImage(result = it) }
        }

    override val frontImage: String
        get() {
            // A missing index gives null and the placeholder; an item that is present has to be a
            // SmartDocumentResult for this cast to succeed.
            val authenticityResult = model.items.getOrNull(0) as SmartDocumentResult?
            return authenticityResult?.let { encodeImage(result = it) } ?: "No front image!"

        }

    override val compressedSelfieImage: String
        get() {
            // A null selected item, result or image file anywhere along the chain yields the
            // placeholder.
            val faceSessionResult = model.selectedItem
            return faceSessionResult?.result?.imageFile?.let {
                encodeSelfie(representation = it)
            }
                ?: ("No compressed selfie image!")
        }

    override val backImage: String?
        get() {
            val authenticityResult = model.items.getOrNull(1) as SmartDocumentResult?
            return authenticityResult?.let { encodeImage(result = it) }
        }

    override val selfieImage: String
        get() {
            val faceSessionResult = model.selectedItem
            return faceSessionResult?.result?.let {
                encodeImage(result = it)
            }
                ?: "No selfie image!"
        }


}
