/*
 * Holds the optional list of privileges read from a rewards response.
 */
package app.model2

import au.com.belsato.crma.data.api.models.PrivilegeModel
import com.google.gson.annotations.SerializedName

data class RewardsMemberLoyaltyPrivilegesModel(
    @SerializedName("Privileges") val privileges: List<PrivilegeModel>?
)
