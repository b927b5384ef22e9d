package au.com.belsato.crma.feature.contact.domain

import au.com.belsato.crma.app.AppCoordinator
import member.MemberProfile
import member.profile.UpdateMemberDetails
import app.rx.RxSchedulers
import vi.a_2
import vi.n_2

class EditDetailRepository : BaseRepository() {


    /**
     * Read once at construction, so dependencies must exist before this repository is created.
     */
    val remote = AppCoordinator.dependencies.remoteGateway


    fun refreshPatronUpdates(accessToken: String, unifiedPatronNumber: String): a_2 {
        // The gateway takes the patron number before the token, the reverse of this method's
        // parameter order.
        return remote.getPatronUpdates(unifiedPatronNumber, accessToken)
            .b(RxSchedulers.singleIo)
            .f {}
            .o()
    }

    fun updateMemberDetails(
        details: UpdateMemberDetails,
        force: Boolean
    ): n_2<Unit> {
        // combined.first is the token and combined.second the member id, as built by
        // getRefreshToken.
        return getMemberId().x(oj.a_2.b())
            .l { memberId ->
                getRefreshToken(memberId).x(oj.a_2.c())
            }.l { combined->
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
    ): n_2<MemberProfile> {
        return getMemberId().x(oj.a_2.b()).l { memberId ->
            getRefreshToken(memberId).x(oj.a_2.c())
        }.l { combined ->
                remote.getMemberProfile(
                    combined.first,
                    combined.second,
                    forceRefresh,
                    includeUpdate
                )
            }
    }


     fun reReadMemberDetailsWithUpdate(): a_2 {
        // Forces a refresh with includeUpdate left false, then copies the profile's email address
        // into userManager.
        return getMemberProfile(true)
            .i { consumer ->
                userManager.setEmailAddress(consumer.name.details.emailAddress)
            }
            .o()
    }



}
