package member.profile

import com.google.gson.annotations.SerializedName

/**
 * The occupation master data the AML screens offer (masterData/v1/occupation).
 */
class MemberProfileResponse {

    @SerializedName("Occupations")
    private var occupations: List<OccupationItem>? = null

    fun items(): List<OccupationItem>? = occupations
}
