/*
 * Request body that carries the email under the JSON name Email.
 */
package app.resetpassword

import com.google.gson.annotations.SerializedName

data class ResetGenerateBody(@SerializedName("Email") private var email: String?)
