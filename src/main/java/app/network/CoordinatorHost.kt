package app.network

import app.model2.UserCrown
import io.reactivex.rxjava3.core.Single
import member.profile.MemberProfile
import member.profile.UpdateMemberDetails
import member.profile.UpdateMemberDetailsResponse

/**
 * The member-profile calls of the gateway; feature/statements/PatronApi.kt adds the coordinator's
 * venue api, member profile and login manager to it.
 */
interface CoordinatorHost {
    fun getProfileDetails(
        token: String,
        memberId: String,
        isForceRefresh: Boolean,
        allowPasdi: Boolean
    ): Single<MemberProfile>

    fun updateProfileDetails(
        token: String,
        memberId: String,
        details: UpdateMemberDetails,
        allowPasdi: Boolean
    ): Single<UpdateMemberDetailsResponse>

    fun fetchAccountNoCache(unifiedPatronNumber: String, accessToken: String): Single<UserCrown>
}
