/*
 * Shows the sign-up introduction carousel and starts the sign-up flow from it. A ViewPager2 fed by
 * the inner FragmentStateAdapter holds the pages, a TabLayout follows the pager position, and each
 * page change records a screen view. The get-started button asks the view model to prepare data.
 * Its LiveData result shows progress, a retry dialog, or on success hands the token to
 * IdentityVerificationPreparer, whose success moves the presenter on to the sign-up steps.
 * Declining the retry dialog, or confirming the exit dialog, publishes a cancelled outcome and
 * finishes the activity.
 */
package au.com.belsato.crma.feature.signup.ui.introduction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.SignupOnboardFragmentBinding
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import au.com.belsato.crma.feature.signup.ui.introduction.pages.FirstPageFragment
import au.com.belsato.crma.feature.signup.ui.introduction.pages.ImagePageFragment
import au.com.belsato.crma.feature.signup.ui.introduction.pages.SignUpOnboardPageModel
import app.signup.model2.SignupDialogs
import app.signup.util.publishOutcome
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import logging.Logger
import verification2.IdentityVerificationPreparer

class SignupOnboardFragment : SignUpBaseFragment<SignupOnboardFragmentBinding>(
    SignupOnboardFragmentBinding::inflate
) {

    /**
     * viewModels() ties the view model to this fragment, so itemsLiveData outlives each recreated
     * view while the fragment lives.
     */
    private val viewModel : SignupOnboardingViewModel by viewModels()

    private var slideAdapter : SlideAdapter? = null
    /**
     * Rebuilt on every page change and passed to the exit dialog, so a cancel is tracked with the
     * page showing at that moment.
     */
    private var analyticsInfo : AnalyticsInfo? = null
    /**
     * Compared by reference, not equality, so a new result equal to the old one is still handled.
     */
    private var handledResult : Any? = null

    /**
     * The progress dialog shown for the loading result stays up until the preparer calls back;
     * failure leaves its dismissal to showFailureDialog.
     */
    private fun initPrinovoCore(token: String) {
        IdentityVerificationPreparer(requireContext()).prepare(token) { prinovoInit ->
            prinovoInit
                .onSuccess {
                    dismissProgressDialog()
                    presenter.goToSignupSteps()
                }
                .onFailure {
                    showFailureDialog("PrinovoManager initialization error")
                }
        }
    }

    /**
     * The reason only reaches the log; the user always sees the same retry dialog. Retry reruns
     * prepareData, so loading, token and preparer run again in order.
     */
    private fun showFailureDialog(reason: String) {
        Logger.log("callDialog with the reason -> $reason")
        dismissProgressDialog()
        showModal(
            dialog = SignupDialogs.errorWithRetry.withListener { retry, _ ->
                if (retry) {
                    startSignup()
                } else {
                    publishOutcome(RegistrationOutcomeResult.Cancelled)
                    requireActivity().finish()
                }
            },
            tag = "error"
        )
    }

    private fun startSignup() {
        viewModel.prepareData()
    }

    /**
     * numberPage is 1-based, e.g. tab position 2 is tracked as "3".
     */
    private fun trackCarouselPage(numberPage: String?) {
        analyticsInfo = AnalyticsInfo(isDeeplinkSignUp = viewModel.hasQueries(),
            additionalInfo = mutableMapOf("carousel" to numberPage))
        analyticsHelper.trackScreen(RegistrationScreen.Introduction(), analyticsInfo)
    }

    /**
     * Only a confirm acts; declining leaves the user on the carousel.
     */
    override fun showCancelDialog() {

        showModal(
            dialog = SignupDialogs.exitToolbar.withListener { confirm, _ ->
                if (confirm) {
                    publishOutcome(RegistrationOutcomeResult.Cancelled)
                    requireActivity().finish()
                }
            },
            tag = "cancel",
            analyticsInfo = analyticsInfo
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            with(pagerView) {
                // The view lifecycle is passed so the page fragments follow this view rather than
                // the fragment, which can outlive it.
                slideAdapter = SlideAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
                adapter = slideAdapter
            }
            // The first page is recorded directly, before the tab listener exists.
            trackCarouselPage("1")
            // The empty configure callback gives the tabs no text, so they act as page dots; their
            // count follows getItemCount.
            TabLayoutMediator(tabLayout, pagerView) { _, _ -> }.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab counts as position 0 and is tracked as "1".
                    trackCarouselPage(((tab?.position ?: 0) + 1).toString())
                }

                override fun onTabUnselected(tab:TabLayout.Tab?) {}
                override fun onTabReselected(tab:TabLayout.Tab?) {}
            })
            loginButton.apply {
                text = "Already a member? Login"
                setDebouncedClickListener {
                    analyticsHelper.trackEvent("already_a_member_login")
                    presenter.openLoginFromDeepLink()
                }
            }
            getStartButton.apply {
                text = "Get started"
                setDebouncedClickListener {
                    analyticsHelper.trackEvent("get_started")
                    startSignup()
                }
            }
            viewModel.itemsLiveData.observe(viewLifecycleOwner) { result ->
                // A result already handled by this fragment is redelivered when the view is
                // recreated, so it is skipped.
                if (result === handledResult) return@observe
                handledResult = result
                // No else branch: a result in none of these states does nothing, yet is still
                // marked handled above.
                when {
                    result.isLoading() -> showProgressDialog()
                    result.isFailure() -> { showFailureDialog("result.isFailure") }
                    result.isSuccess() -> {
                        val token = result.valueOrNull
                        // A success without a token is handled as a failure.
                        token?.let { initPrinovoCore(it) } ?: showFailureDialog("Prinovo token null")
                        Unit
                    }
                }
            }

            sharedViewModel.loadData()
        }
    }


    private inner class SlideAdapter(fm: FragmentManager, viewLifecycleOwner: Lifecycle) :
        FragmentStateAdapter(fm, viewLifecycleOwner) {

        private val list : List<SignUpOnboardPageModel> = SignUpOnboardPageModel.pages

        /**
         * Position 0 gets the first-page layout; every other position is passed as-is, so image
         * pages receive indexes from 1 upward.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    FirstPageFragment.create()
                }
                else -> {
                    ImagePageFragment.create(position)
                }
            }
        }

        /**
         * The pages list only sets the count of pages and tabs; createFragment never reads its
         * entries.
         */
        override fun getItemCount():Int {
            return list.size
        }
    }
}
