/*
 * Shows the rewards join screen to guests and signed-in members by watching the view model's
 * content data. Each time that data arrives, the fragment rebuilds the list adapter and sets the
 * toolbar's login or logout action. Taps on list items are tracked, then sent to the router: call
 * actions open their URL's content, and no-action items open sign-up. When the view is created,
 * the screen view is tracked and any error or info dialog flagged by the view model's query helper
 * is shown.
 */
package au.com.belsato.crma.rewards.join

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.LoginCTAName
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentRewardsJoinRedesignBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.onBackToRootTab
import au.com.belsato.crma.rewards.redesign.structured.view.StructuredAction
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import au.com.belsato.crma.utility.showSimpleDialogWithDefaults
import au.com.belsato.crma.view.ToolbarStyle
import listener.ContentListener
import routing.AppRouter
import rewards.join.JoinScreenItem

class RewardsJoinFragment :
    BaseViewBindingFragment<FragmentRewardsJoinRedesignBinding>(
        FragmentRewardsJoinRedesignBinding::inflate
    ) {
    /**
     * Lazy so that the nav controller is only looked up on first use, which happens in click
     * handlers after the view is attached.
     */
    private val router: AppRouter by lazy { AppRouter(findNavController()) }

    private val viewModel: RewardsJoinViewModel by viewModels()

    private fun setupList(items: List<JoinScreenItem>) {
        // A fresh adapter is built on every content emission and replaces the previous one, so
        // list state does not carry across updates.
        val adapter = RewardsUnauthAdapter(items)

        adapter.setContentListener(object : ContentListener {
            override fun onAction(action: StructuredAction) {
                when (action) {
                    is StructuredAction.CallAction -> {
                        val url = action.url
                        // A call action with a null URL is dropped without tracking or navigation.
                        url?.let {
                            AppCoordinator.instance().analytics().trackClick(
                                RewardsScreen.GuestUnauthenticated,
                                AnalyticsInfo(it)
                            )

                            // Tiers and benefits has its own screen; other keys go through the router
                            if (it == "AppContent.TiersAndBenefits") {
                                openTiersAndBenefits()
                            } else {
                                router.openContent(it)
                            }
                        }
                    }

                    is StructuredAction.NoAction -> {
                        AppCoordinator.instance().analytics().trackClick(
                            RegistrationScreen.SignUpInJoinScreen(),
                            AnalyticsInfo("sign_up")
                        )

                        router.openSignUp()
                    }

                    else -> {}
                }
            }
        })

        binding.unauthRecycler.adapter = adapter
    }

    private fun performLogOut() {
        AppCoordinator.instance().analytics().trackEvent(
            RewardsScreen.Dashboard,
            EventName.selectContent,
            AnalyticsInfo("logout")
        )

        // The logout event is tracked before the logout request is made.
        AppCoordinator.instance().loginManager().logOut(RewardsScreen.Dashboard)
    }

    private fun performLogin() {
        AppCoordinator.instance().analytics().trackLoginCta(
            RewardsScreen.GuestUnauthenticated,
            LoginCTAName.log_in_to_crown_rewards
        )

        router.openLogin()
    }

    private fun openTiersAndBenefits() {
        router.openTiersAndBenefits()
    }

    private fun setupToolBar(loginButtonState: RewardsJoinLoginButtonState) {
        // The exhaustive when over both enum values pairs a string resource with a method
        // reference, so adding a state fails to compile until it is mapped here.
        val (title, action) =
            when (loginButtonState) {
                RewardsJoinLoginButtonState.Login -> {
                    Pair(R.string.generic_log_in, ::performLogin)
                }

                RewardsJoinLoginButtonState.LogOut -> {
                    Pair(R.string.rewards_log_out, ::performLogOut)
                }
            }

        binding.joinToolbar.builder
            .setTitle(ContentKey.UnauthLoginJoinTitle.getLocalizedContent())
            .setActionText(getString(title))
            .setActionVisible(true)
            .setActionClick { action() }
            .setActionEnabled(true)
            .setStyle(ToolbarStyle.WithoutBack)
            .build()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        onBackToRootTab()

        // Sets only the title and style up front; the action button is added by setupToolBar once
        // content data arrives.
        binding.joinToolbar.builder
            .setTitle(ContentKey.UnauthLoginJoinTitle.getLocalizedContent())
            .setStyle(ToolbarStyle.WithoutBack)
            .build()

        // Bound to the view lifecycle, so a recreated view re-observes, receives the latest value,
        // and rebuilds both list and toolbar.
        viewModel.contentData.observe(viewLifecycleOwner) {
            setupList(it.items)

            setupToolBar(it.loginButtonState)
        }

        val helper = viewModel.queryHelper

        // Runs on every view creation, so recreating the view logs another screen view.
        AppCoordinator.instance().analytics()
            .trackScreenView(
                RewardsScreen.GuestUnauthenticated,
                AnalyticsInfo(isDeeplink = helper.isDeepLinkEvent)
            )

        // The error dialog and the info dialog are checked independently, so both can appear
        // together.
        if (helper.isErrorEvent) {
            showPageErrorDialogWithDefaults(requireContext())
        }

        // A null info message shows no dialog.
        helper.infoMessage?.let {
            showSimpleDialogWithDefaults(
                message = it,
                positive = "OK"
            )
        }
    }
}
