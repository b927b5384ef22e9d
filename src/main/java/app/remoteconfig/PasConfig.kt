package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Only the Melbourne key is mapped. Gson ignores any other top-level key in the payload.
 */
data class PasConfig(
    @SerializedName("Melbourne")
    val melbourne: PasFlags
) {
    /**
     * The JSON keys differ from the property names, so renaming showPAS or showPASCard does not
     * change what is read.
     */
    data class PasFlags(
        @SerializedName("ShowPASFeature")
        val showPAS: Boolean,
        @SerializedName("ShowPASRewardsCard")
        val showPASCard: Boolean
    ) {
        /** The player activity statements (PAS) feature is on. */
        fun isEnabled(): Boolean = showPAS

        /** The PAS rewards card is shown as well. */
        fun isBonusEnabled(): Boolean = showPASCard

        override fun toString(): String {
            return "PasObjectItem(showPAS=$showPAS, showPASCard=$showPASCard)"
        }
    }

    companion object Defaults {
        /**
         * Returns the default PAS configuration
         * @return PasConfig with default values
         */
        fun defaultConfig() = defaults()

        fun defaults() = PasConfig(
            melbourne = PasFlags(
                showPAS = false,
                showPASCard = false
            )
        )
    }

    override fun toString(): String {
        return "RemotePasObject(melbourne=$melbourne)"
    }
}
