/*
 * Gson-mapped loyalty record holding a loyalty type and program statuses, both nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class VipProgram(
    @SerializedName("loyaltyType")
    val loyaltyType: String? = null,
    @SerializedName("programStatusList")
    val programStatusList: List<ProgramStatusProperty>? = listOf(),
)
