/*
 * Gson model of an upload session. Fields are filled by reflection during parsing, and only
 * sessionId can be read from outside the class.
 */
package app.images

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadSessionInfo {

    @SerializedName("ImageTypes")
    @Expose
    private var imageTypes: List<String>? = null

    @SerializedName("SessionId")
    @Expose
    var sessionId: String? = null
        private set

    @SerializedName("TotalImages")
    @Expose
    private var totalImages: Int? = null
}
