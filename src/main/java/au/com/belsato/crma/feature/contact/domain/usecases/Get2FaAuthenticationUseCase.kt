package au.com.belsato.crma.feature.contact.domain.usecases

import app.model2.UserAccount
import app.rx.RxSchedulers
import au.com.belsato.crma.feature.contact.domain.EditDetailRepository
import au.com.belsato.crma.feature.contact.presentation.member.LoginException
import au.com.belsato.crma.feature.contact.presentation.member.ProfileException
import vi.n_2

class Get2FaAuthenticationUseCase {
    private val provider : EditDetailRepository = EditDetailRepository()

    fun authenticate(pin: String): n_2<UserAccount> {

        // Each step's throwable is wrapped in its own type, LoginException for the PIN login and
        // ProfileException for the profile fetch, so callers can tell which step failed.
        return provider.loginWithPin(pin)
            .s { throwable ->
                n_2.j<UserAccount>(LoginException(throwable))
            }.l { details ->
                provider.getProfile()
                    .s { throwable ->
                        n_2.j(ProfileException(throwable))
                    }
            }
            .b(RxSchedulers.singleIoSchedulers())

    }
}
