package au.com.belsato.crma.feature.contact.domain.usecases

import app.model2.UserAccount
import app.rx.RxSchedulers
import au.com.belsato.crma.feature.contact.domain.EditDetailRepository
import au.com.belsato.crma.feature.contact.presentation.member.LoginException
import au.com.belsato.crma.feature.contact.presentation.member.ProfileException
import io.reactivex.rxjava3.core.Single

class Get2FaAuthenticationUseCase {
    private val provider : EditDetailRepository = EditDetailRepository()

    fun authenticate(pin: String): Single<UserAccount> {

        // Each step's throwable is wrapped in its own type, LoginException for the PIN login and
        // ProfileException for the profile fetch, so callers can tell which step failed.
        return provider.loginWithPin(pin)
            .onErrorResumeNext { throwable ->
                Single.error<UserAccount>(LoginException(throwable))
            }.flatMap { details ->
                provider.getProfile()
                    .onErrorResumeNext { throwable ->
                        Single.error(ProfileException(throwable))
                    }
            }
            .compose(RxSchedulers.singleIoSchedulers())

    }
}
