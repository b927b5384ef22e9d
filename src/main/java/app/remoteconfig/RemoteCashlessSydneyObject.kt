package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Wallet features are off by default, and the biometric check delay defaults to 2.
 */
data class CashlessSydneyConfig(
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
        fun createDefault(): CashlessSydneyConfig =
            CashlessSydneyConfig(
                enableWalletFeature = false,
                enableBeltaZaChipsOption = false,
                biometricCheckDelay = 2,
            )

        fun defaultConfig(): CashlessSydneyConfig = createDefault()
    }

    /** The wallet feature is on; with it the member's cashless account list is fetched too. */
    fun isEnabled(): Boolean = enableWalletFeature

    fun isAccountListEnabled(): Boolean = enableWalletFeature
}

/** The Sydney cashless remote config under its earlier name. */
typealias RemoteCashlessSydneyObject = CashlessSydneyConfig
