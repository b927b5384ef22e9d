/*
 * Holds the access and refresh token pair read from JSON, with equality over both strings. Both
 * are non-null constructor values, so hashCode needs no null handling and combines them as 31
 * times the access hash plus the refresh hash.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class RefreshTokenModel(@SerializedName("AccessToken") val accessToken: String,
                        @SerializedName("RefreshToken") val refreshToken: String){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshTokenModel) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "RefreshTokenModel(accessToken=$accessToken, refreshToken=$refreshToken)"
    }


}
