package viewmodel2

import androidx.fragment.app.Fragment
import au.com.belsato.crma.feature.milerix.ui.RefreshActivity
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult

/**
 * Records how the ID refresh flow ended, on the repository of the hosting RefreshActivity; the
 * activity reports it to analytics when it is destroyed. Outside that activity nothing is stored.
 */
object RegistrationNavigator {

    fun setOutcomeResult(fragment: Fragment, outcome: RegistrationOutcomeResult) {
        (fragment.activity as? RefreshActivity)?.userRepository?.setOutcome(outcome)
    }
}
