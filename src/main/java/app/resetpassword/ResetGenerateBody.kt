package app.resetpassword

import com.google.gson.annotations.SerializedName as c_2

/**
 * Nullable email. It is private, so callers set it only through the constructor.
 */
data class ResetGenerateBody(@c_2("Email") private var email: String?)
