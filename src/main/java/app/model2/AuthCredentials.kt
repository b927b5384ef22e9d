/*
 * Persists the token pair and its expiry in user settings, encrypting the Gson JSON with
 * KeystoreCipher when it can. encode2 writes a Bundle whose flag says whether rawData is Base64
 * ciphertext or plain JSON, and load reverses whichever path that flag names. The expiry date is
 * also stored under its own key. delete2 and removeAccessTokenExpiryDate2 clear that key again.
 * save, current and clear are plain aliases for encode2, load and delete2.
 */
package app.model2

import android.util.Base64
import logging.Logger
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import au.com.belsato.crma.utility.KeystoreCipher
import au.com.belsato.crma.utility.JsonUtils.fromJsonBytesOrNull
import au.com.belsato.crma.utility.JsonUtils.fromJsonOrNull
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Date

data class AuthCredentials(
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("expiryDate")
    val expiryDate: Date?,
) {
    fun encode2() {
        val json = Gson().toJson(this)
        val bytes = json.toByteArray()
        val data = KeystoreCipher.encryptSafely(bytes)
        // When encryption returns null, the JSON itself is stored with the flag set to false, so
        // load must then parse rawData directly without any Base64 or decryption step.
        val bundle = if (data != null) {
            Bundle(
                true,
                Base64.encodeToString(data, Base64.DEFAULT)
            )
        } else {
            Bundle(false, json)
        }
        AppPreferences.putUserSettingValue(PreferenceKeys.authCredentials, bundle)
        // The expiry is also written under its own key, as is, with a null expiry passed through
        // unchanged.
        AppPreferences.putDate(
            PreferenceKeys.accessTokenExpiryDate,
            expiryDate,
        )
        Logger.instance.withTag(TAG).log("encode() called")
    }

    fun save() = encode2()

    data class Bundle(
        @SerializedName("encrypted")
        val encrypted: Boolean,
        @SerializedName("rawData")
        val rawData: String,
    )

    companion object {

        private const val TAG = "AuthCredentials"

        // Returns null when no bundle is stored, when decryption yields null, or when the JSON
        // helper returns null for the stored data.
        fun load(): AuthCredentials? {
            Logger.instance.withTag(TAG).log("decode() called")
            val bundle = AppPreferences.getUserSettingValue(
                PreferenceKeys.authCredentials
            ) ?: return null
            return if (!bundle.encrypted) {
                fromJsonOrNull(bundle.rawData, AuthCredentials::class) as AuthCredentials?
            } else {
                val data = Base64.decode(bundle.rawData, Base64.DEFAULT) ?: return null
                val bytes = KeystoreCipher.decryptSafely(data) ?: return null
                fromJsonBytesOrNull(bytes, AuthCredentials::class) as AuthCredentials?
            }
        }

        // Clears both the stored credentials bundle and the separately stored expiry key.
        fun delete2() {
            AppPreferences.putUserSettingValue(
                PreferenceKeys.authCredentials,
                null
            )
            AuthCredentials.removeAccessTokenExpiryDate2()
            Logger.instance.withTag(TAG).log("delete() called")
        }

        fun removeAccessTokenExpiryDate2() {
            AppPreferences.putDate(PreferenceKeys.accessTokenExpiryDate, null)
            Logger.instance.withTag(TAG).log("removeAccessTokenExpiryDate() called")
        }

        fun current(): AuthCredentials? = load()

        fun clear() = delete2()
    }
}
