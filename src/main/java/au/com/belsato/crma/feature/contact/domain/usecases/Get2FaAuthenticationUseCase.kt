/*
 * Logs in with a two-factor pin, then loads the member profile and returns it as one Single, with
 * scheduling applied by RxSchedulers.singleIoSchedulers.
 */
package au.com.belsato.crma.feature.contact.domain.usecases

import app.model2.UserCrown as UserAccount
import member.profile.MemberProfile
import app.rx.RxSchedulers
import au.com.belsato.crma.feature.contact.domain.EditDetailRepository
import au.com.belsato.crma.feature.contact.presentation.member.LoginException
import au.com.belsato.crma.feature.contact.presentation.member.ProfileException
import io.reactivex.rxjava3.core.Single

class Get2FaAuthenticationUseCase {
    private val provider : EditDetailRepository = EditDetailRepository()

    fun authenticate(pin: String): Single<MemberProfile> {

        // The profile request starts only after login succeeds. Errors are wrapped per step,
        // LoginException for login and ProfileException for the profile, so subscribers can tell
        // which stage failed.
        return provider.do2FALogin(pin)
            .onErrorResumeNext { throwable ->
                Single.error<UserAccount>(LoginException(throwable))
            }.flatMap { details ->
                provider.getMemberProfile()
                    .onErrorResumeNext { throwable ->
                        Single.error(ProfileException(throwable))
                    }
            }
            .compose(RxSchedulers.singleIoSchedulers())

    }
}
