package app.resetpassword

import com.google.gson.annotations.SerializedName as c_2

data class ResetUpdatePassResponse(
    @c_2("UnifiedProfileNumber") private var patronId: String?,
    @c_2("RefreshToken") var refreshToken: String?,
    @c_2("AccessToken") var accessToken: String?
)
