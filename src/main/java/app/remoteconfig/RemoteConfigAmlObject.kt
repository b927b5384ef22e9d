/*
 * Holds the AML remote config, with a built-in default in the companion. It covers revoked
 * occupation and country lists, suggested countries and occupations, and a flag for showing
 * country and occupation.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

data class AmlConfig(
    @SerializedName("RevokedOccupation")
    val revokedOccupation : List<String>,

    @SerializedName("CobRevokedCountries")
    val cobRevokedCountries : List<String>,

    @SerializedName("CitizenshipRevokedCountries")
    val citizenshipRevokedCountries : List<String>,

    @SerializedName("SuggestedCountries")
    val suggestedCountries : List<String>,

    @SerializedName("EditAMLDetail")
    val editAMLDetail : EditAMLDetail,

    @SerializedName("SuggestedOccupations")
    val suggestedOccupations : List<String>
) {
    companion object {
        /**
         * The default revokes three occupation values and no countries. It suggests ten
         * three-letter country codes and two occupation codes, and shows country and occupation.
         */
        fun createDefault(): AmlConfig =
            AmlConfig(
                revokedOccupation = listOf("Not supplied yet", "DNSUPOCC", "Unknown"),
                cobRevokedCountries = listOf(),
                citizenshipRevokedCountries = listOf(),
                suggestedCountries = listOf("AUS", "NZL", "CHN", "IND", "KOR", "UKR", "TWN", "SGP", "GBR", "USA"),
                editAMLDetail = EditAMLDetail(true),
                suggestedOccupations = listOf("INSURANC","HOTELIER")
            )

        /**
         * Delegates to createDefault, so each call returns a new instance.
         */
        fun defaultConfig(): AmlConfig = createDefault()
    }

    data class EditAMLDetail(
        @SerializedName("ShowCountryAndOccupation")
        val showCountryAndOccupation : Boolean
    )
}

/** The AML remote config under its earlier name. */
typealias RemoteConfigAmlObject = AmlConfig
