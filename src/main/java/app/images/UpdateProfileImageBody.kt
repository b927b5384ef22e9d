/*
 * Gson request body listing profile images, each with an image string and a type.
 */
package app.images

import com.google.gson.annotations.SerializedName

data class UpdateProfileImageBody(
    @SerializedName("Images") val images: List<ProfileImage>
) {
    data class ProfileImage(
        @SerializedName("Image") val image: String,
        @SerializedName("Type") val type: String
    )
}
