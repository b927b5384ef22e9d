/*
 * Acts as the reset flow's entry fragment and picks the first real destination as soon as its view
 * is requested. A pending password-creation deeplink wins. Otherwise the member number and update
 * token from applyArgs choose between the create-password screen, seeded with both, and the
 * property picker.
 */
package au.com.belsato.crma.feature.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.links.AccountNavigation
import au.com.belsato.crma.analytics.ResetPassword
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.ResetPasswordRootFragmentBinding
import au.com.belsato.crma.feature.reset.base.BaseResetFragment
import navigation.util.navigateSafely

    class ResetPasswordRootFragment :
        BaseResetFragment<ResetPasswordRootFragmentBinding>(
            ResetPasswordRootFragmentBinding::inflate) {

        /**
         * Resolved lazily, so findNavController is first called from onCreateView, once the
         * fragment is attached.
         */
        private val navController: NavController by lazy {
            findNavController()
        }

        /**
         * Member number and update token; stays null until ResetCredentialActivity calls
         * applyArgs.
         */
        private var args: Pair<String?, String?>? = null

        fun applyArgs(args: Pair<String?, String?>, screen: String?) {
            this.args = args
            setResetTag(screen)
        }

        /**
         * Back delegates to dispatchAction from the base class.
         */
        override fun handleBack() {
            dispatchAction()
        }
        override val screen: ResetPassword get() = ResetPassword.ChooseProperty

        /**
         * No-op: this fragment's screen is fixed as ChooseProperty.
         */
        override fun applyScreen(value: ResetPassword) = Unit

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {

            if (AppCoordinator.manager.deeplink.hasPendingPasswordCreation()) {
                navController.navigateSafely(
                    AccountNavigation.goToCreatePasswordFragment()
                )
            } else {
                args?.run {
                    // A partial pair counts as no pair: if either part is missing, the user goes
                    // to the property picker.
                    if (first == null || second == null) {
                        navController.navigateSafely(
                            AccountNavigation.goToResetPassPropertyFragment()
                        )
                    } else {
                        navController.navigateSafely(
                            AccountNavigation.goToCreatePasswordFragment().also {
                                it.memberId = first
                                it.token = second
                            }
                        )
                    }
                } ?: navController.navigateSafely(
                    AccountNavigation.goToResetPassPropertyFragment()
                )
            }
            return super.onCreateView(inflater, container, savedInstanceState)
        }

    }
