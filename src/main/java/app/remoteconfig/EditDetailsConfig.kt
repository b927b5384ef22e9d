/*
 * Carries the edit-details flags and the two-factor timer, read from remote config through Gson. A
 * companion builds a fixed fallback instance, and defaultConfig simply delegates to defaults.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Data class for Edit Details configuration from remote config
 */
data class EditDetailsConfig(
    @SerializedName("edit_details_timer_2fa")
    val editDetailsTimer2fa: Int,
    
    @SerializedName("show_edit_details_home_address")
    val showEditDetailsHomeAddress: Boolean,
    
    @SerializedName("show_edit_details_preferred_name")
    val showEditDetailsPreferredName: Boolean,
    
    @SerializedName("show_edit_details_option")
    val showEditDetailsOption: Boolean
) {
    companion object Defaults {
        /**
         * Returns the default edit details configuration
         * @return EditDetailsConfig with default values
         */
        fun defaultConfig() = defaults()

        /**
         * Each call builds a new instance with a timer of 25, home address and preferred name
         * hidden, and the edit option shown. These values are not applied to keys that are missing
         * during parsing.
         */
        fun defaults() = EditDetailsConfig(
            editDetailsTimer2fa = 25,
            showEditDetailsHomeAddress = false,
            showEditDetailsPreferredName = false,
            showEditDetailsOption = true
        )
    }
    override fun toString(): String {
        return "RemoteEditDetailsObject(editDetailsTimer2fa=$editDetailsTimer2fa, " +
               "showEditDetailsHomeAddress=$showEditDetailsHomeAddress, " +
               "showEditDetailsPreferredName=$showEditDetailsPreferredName, " +
               "showEditDetailsOption=$showEditDetailsOption)"
    }
}
