package app.verify.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only files has no default; journey defaults to crmanewmember and every other field to null.
 */
data class VerifyTriggerBody(
    @c_2("FirstName") val firstName: String? = null,
    @c_2("LastName") val lastName: String? = null,
    @c_2("DateOfBirth") val dateOfBirth: String? = null,
    @c_2("UnifiedPatronNumber") val unifiedPatronNumber: String? = null,
    @c_2("Journey") val journey: String = "crmanewmember",
    @c_2("IsPatronPhotoConsented") val isPatronPhotoConsented: Boolean? = null,
    @c_2("Files") val files: List<UploadFile>
) {
    companion object
    /**
     * One submitted file: name, type and content are required; the other two default to null.
     */
    data class UploadFile(
        @c_2("Name") val name: String,
        @c_2("Type") val type: String,
        @c_2("Content") val content: String,
        @c_2("ValidationStatus") val validationStatus: String? = null,
        @c_2("CaptureMethod") val captureMethod: String? = null
    )
}
