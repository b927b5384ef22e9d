/*
 * Reads and updates the signed-in member's profile through the remote gateway. updateMemberDetails
 * and getMemberProfile share one chain: read the member id on the io scheduler, get a token on a
 * new thread, then call the gateway with both. Any failure along the way ends the Single.
 * reReadMemberDetailsWithUpdate builds on getMemberProfile, while refreshPatronUpdates takes its
 * token from the caller.
 */
package au.com.belsato.crma.feature.contact.domain

import au.com.belsato.crma.app.AppCoordinator
import member.profile.MemberProfile
import member.profile.UpdateMemberDetails
import member.profile.UpdateMemberDetailsResponse
import app.rx.RxSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class EditDetailRepository : BaseRepository() {


    val remote = AppCoordinator.dependencies.remoteGateway


    fun refreshPatronUpdates(accessToken: String, unifiedPatronNumber: String): Completable {
        // The gateway gets (unifiedPatronNumber, accessToken), the reverse of this method's order.
        // The response is discarded, so only completion or an error reaches the caller.
        return remote.getPatronUpdates(unifiedPatronNumber, accessToken)
            .compose(RxSchedulers.singleIoSchedulers())
            .doOnError {}
            .ignoreElement()
    }

    fun updateMemberDetails(
        details: UpdateMemberDetails,
        force: Boolean
    ): Single<UpdateMemberDetailsResponse> {
        // combined.first is the token and combined.second the member id. For example, an empty
        // member id fails the chain before any token is fetched or request is sent.
        return getMemberId().subscribeOn(Schedulers.io())
            .flatMap { memberId ->
                getRefreshToken(memberId).subscribeOn(Schedulers.newThread())
            }.flatMap { combined->
                remote.updateMemberDetails(
                    combined.first,
                    combined.second,
                    details, force
                )
            }

    }

    fun getMemberProfile(
        forceRefresh: Boolean = false,
        includeUpdate: Boolean = false
    ): Single<MemberProfile> {
        // With the defaults, the profile is fetched without forcing a refresh or asking for
        // updates.
        return getMemberId().subscribeOn(Schedulers.io()).flatMap { memberId ->
            getRefreshToken(memberId).subscribeOn(Schedulers.newThread())
        }.flatMap { combined ->
                remote.getMemberProfile(
                    combined.first,
                    combined.second,
                    forceRefresh,
                    includeUpdate
                )
            }
    }


     fun reReadMemberDetailsWithUpdate(): Completable {
        // Forces a refresh with includeUpdate left false, then copies the profile's preferred first
        // name into userManager (setEmailAddress stores it as the preferred first name).
        return getMemberProfile(true)
            .doOnSuccess { consumer ->
                userManager.setEmailAddress(consumer.name.preferredName.first)
            }
            .ignoreElement()
    }



}
