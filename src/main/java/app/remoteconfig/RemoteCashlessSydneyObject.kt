package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Wallet features are off by default, and the biometric check delay defaults to 2.
 */
data class RemoteCashlessSydneyObject(
    @SerializedName("EnableWalletFeature")
    val enableWalletFeature: Boolean = false,
    @SerializedName("EnableBeltaZaChipsOption")
    val enableBeltaZaChipsOption: Boolean = false,
    @SerializedName("BiometricCheckDelay")
    val biometricCheckDelay: Int = 2,
) {

    companion object {
        /**
         * Repeats the parameter defaults; if one default changes, change both.
         */
        fun createDefault(): RemoteCashlessSydneyObject =
            RemoteCashlessSydneyObject(
                enableWalletFeature = false,
                enableBeltaZaChipsOption = false,
                biometricCheckDelay = 2,
            )
    }
}
