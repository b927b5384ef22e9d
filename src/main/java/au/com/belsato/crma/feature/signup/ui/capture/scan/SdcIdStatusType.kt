/*
 * Maps the integer status reported with each scan frame to a hint shown to the user. The scan
 * fragment fetches hints through getMessageForIdStatus and compares statuses with
 * GOOD_IMAGE_QUALITY to pick the overlay colour.
 */
package au.com.belsato.crma.feature.signup.ui.capture.scan

/**
 * The codes have gaps (4 to 9 and 13 have no entry), so lookups match on idStatus rather than on
 * ordinal.
 */
enum class SdcIdStatusType(val idStatus: Int, val message: String) {
    BAD_IMAGE_QUALITY(0, "Please try adjusting the lighting or angle for a clearer shot"),
    GOOD_IMAGE_QUALITY(1, "Please, hold still"),
    NO_ID_DETECTED(2, "The image doesn’t contain an ID"),
    IMAGE_CAPTURED(3, "The image is captured successfully"),
    IMAGE_TOO_FAR(10, "Camera is held too far from the object"),
    IMAGE_TOO_CLOSE(11, "Camera is too close to object"),
    IMAGE_OUTSIDE_THE_FRAME(12, "The image is outside the frame"),
    IMAGE_TOO_DARK(14, "The image is too dark"),
    IMAGE_TOO_BLURRY(15, "The image is blurry"),
    IMAGE_TOO_BRIGHT(16, "The image is too bright and has glare"),
    IMAGE_HAS_REFLECTION(17, "There is a reflection on the image");

    companion object {

        private val defaultSdcErrorMessage = BAD_IMAGE_QUALITY.message

        fun getMessageForIdStatus(idStatus: Int): String {
            // This is a linear search where the first matching entry wins, so codes must stay
            // unique. Any unmatched status, such as 13, falls back to the BAD_IMAGE_QUALITY hint.
            return entries.find { it.idStatus == idStatus }?.message ?: defaultSdcErrorMessage
        }
    }
}
