/*
 * Request body for the identity-verification trigger call; Gson maps each field to its capitalized
 * JSON name, the journey has a fixed default, and files must always be supplied.
 */
package app.verify.model

import com.google.gson.annotations.SerializedName

data class VerifyTriggerBody(
    @SerializedName("FirstName") val firstName: String? = null,
    @SerializedName("LastName") val lastName: String? = null,
    @SerializedName("DateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("UnifiedPatronNumber") val unifiedPatronNumber: String? = null,
    @SerializedName("Journey") val journey: String = "crmanewmember",
    @SerializedName("IsPatronPhotoConsented") val isPatronPhotoConsented: Boolean? = null,
    @SerializedName("Files") val files: List<UploadFile>
) {
    companion object
    /**
     * One attached file; its optional fields stay out of the JSON when null under Gson's default
     * settings.
     */
    data class UploadFile(
        @SerializedName("Name") val name: String,
        @SerializedName("Type") val type: String,
        @SerializedName("Content") val content: String,
        @SerializedName("ValidationStatus") val validationStatus: String? = null,
        @SerializedName("CaptureMethod") val captureMethod: String? = null
    )
}
