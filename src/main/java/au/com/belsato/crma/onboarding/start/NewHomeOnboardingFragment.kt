/*
 * Runs a four-page onboarding carousel whose indicator dots, bottom overlay and two action buttons
 * restyle as the user swipes. Tab selection is the single entry point for page changes: it fades
 * the overlay via updateBackgroundAlpha, recolours buttons and dots via updatePageStyles, and
 * reports the page to analytics. previousAlpha is the shared state that keeps overlay fades from
 * repeating between pages with the same target alpha. The guest and log-in buttons hand control to
 * onboardingController, and onViewCreated may show query-driven dialogs once the views are wired.
 */
package au.com.belsato.crma.onboarding.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.OnboardingScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.OnboardingEntryPointFragmentNewBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.onboarding.screens.OnboardingFragment
import au.com.belsato.crma.onboarding.start.data.SignUpPageModel
import au.com.belsato.crma.utility.showPageErrorDialog
import au.com.belsato.crma.utility.showSimpleDialog
import app.util.setButtonTextOrHide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NewHomeOnboardingFragment :
    OnboardingFragment<OnboardingEntryPointFragmentNewBinding>(OnboardingEntryPointFragmentNewBinding::inflate) {

    private val viewModel: NewHomeOnboardingViewModel by viewModels()
    private var indexPage = 0

    companion object {
        /**
         * Page count for the adapter; also caps the tab dots, since TabLayoutMediator creates one
         * tab per adapter item.
         */
        private const val NUM_PAGES = 4
    }

    /**
     * Overlay alpha used on page 0, where the overlay ends hidden.
     */
    private var bgAlphaMin = 0f
    /**
     * Overlay alpha used on pages 1 to 3.
     */
    private val bgAlphaMax = 0.75f
    private val alphaDuration = 200L
    /**
     * Last overlay alpha requested; starts at 0 to match bgAlphaMin, so landing on page 0 first
     * triggers no fade.
     */
    private var previousAlpha = 0f
    /**
     * Wires the pager, dots, loader and buttons, then applies page 0 styling.
     */
    private fun setupViews() {
        // Pages are owned by childFragmentManager and tied to the view lifecycle, so they are torn
        // down with this fragment's view.
        binding.pagerView.adapter = OnboardingPageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        // The empty configurator leaves tabs without text or icons, so they act purely as page
        // dots styled in updatePageStyles.
        TabLayoutMediator(binding.tabLayout, binding.pagerView) { _, _ -> }.attach()

        // The loader overlay tracks the view model's loading flag; true shows it and false removes
        // it from layout.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.loader.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.startOnboardGuestButton.setDebouncedClickListener {
            trackAction(it.getTextOrEmpty())
            onboardingController.startGuest()
        }

        binding.startOnboardLogInButton.setDebouncedClickListener {
            trackAction(it.getTextOrEmpty())
            onboardingController.startLogIn()
        }
        // Drives overlay fade, button and dot styles and screen analytics from the selected page.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as page 0, the same fallback used for indexPage.
                updateBackgroundAlpha(tab?.position ?: 0)
                indexPage = tab?.position ?: 0
                updatePageStyles(indexPage)
                // Pages 1 to 3 report their own screens; page 0 and any unexpected value report
                // HomeNew.
                when (tab?.position) {
                    1 -> trackScreen(OnboardingScreen.HomeNewSecond)
                    2 -> trackScreen(OnboardingScreen.HomeNewThird)
                    3 -> trackScreen(OnboardingScreen.HomeNewFourth)
                    else -> trackScreen(OnboardingScreen.HomeNew)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // No action needed on unselected tab for visual style change
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // No action needed on reselected tab for visual style change
            }
        })
        // Applied explicitly so the first page is styled before any tab-selected callback arrives.
        updatePageStyles(0)
    }


    /**
     * Supplies the carousel pages; FragmentStateAdapter may destroy and recreate them while
     * swiping.
     */
    private inner class OnboardingPageAdapter(
        fm: FragmentManager,
        viewLifecycleOwner: Lifecycle
    ) : FragmentStateAdapter(
        fm,
        viewLifecycleOwner
    ) {

        override fun getItemCount(): Int {
            return NUM_PAGES
        }

        /**
         * Only page 0 uses the distinct first-page layout; positions 1 to 3 share
         * ItemPageFragment.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                FirstItemPageFragment.newInstance(position)
            } else {
                ItemPageFragment.newInstance(position)
            }

        }

    }

    /**
     * Chooses a fade by comparing against the two alpha fields; exact float equality works because
     * callers pass those same fields, and -1f falls through to the final branch.
     */
    private fun animateBackgroundAlpha(alphaTo: Float) {

        // Fade-out, e.g. page 2 to page 0: alpha jumps to 0.75, animates to 0 over 200 ms, and the
        // view is then hidden.
        if (alphaTo == bgAlphaMin) {
            binding.entryPointBottomTransparentView.setAlpha(bgAlphaMax)
            binding.entryPointBottomTransparentView.animate()
                .alpha(alphaTo)
                .setDuration(alphaDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    // Hiding after the fade lets the transparent view drop out of layout once it
                    // is invisible.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.entryPointBottomTransparentView.gone()
                    }
                })
        } else if (alphaTo == bgAlphaMax) {
            // Fade-in, e.g. page 0 to page 1: the view is made visible at alpha 0 and animates to
            // 0.75. The null listener matters because ViewPropertyAnimator keeps the last
            // listener, which would otherwise hide the view at the end of this fade-in.
            binding.entryPointBottomTransparentView.setAlpha(bgAlphaMin)
            binding.entryPointBottomTransparentView.show()
            binding.entryPointBottomTransparentView.animate()
                .alpha(alphaTo)
                .setDuration(alphaDuration)
                .setListener(null)
        } else {
            // Reached only with -1f: snaps the overlay to the last requested alpha without
            // animating.
            binding.entryPointBottomTransparentView.setAlpha(previousAlpha)
        }

    }

    /**
     * Maps a page to its target alpha and animates only when that target changes, so 1 to 2 to 3
     * fades once and 3 to 0 fades out once.
     */
    private fun updateBackgroundAlpha(position: Int) {
        // -1 is the initial-setup signal from onViewCreated rather than a page.
        if (position == -1) {
            this.animateBackgroundAlpha(-1f)
        } else {
            val alpha = when (position) {
                1 -> bgAlphaMax
                2 -> bgAlphaMax
                3 -> bgAlphaMax
                else -> bgAlphaMin
            }
            if (previousAlpha != alpha) {
                previousAlpha = alpha
                animateBackgroundAlpha(previousAlpha)
            }
        }
    }


    /**
     * Pages 1 to 3 sit on a transparent background and need light-on-dark buttons and dots; other
     * indexes restore the default palette.
     */
    private fun updatePageStyles(index: Int) {
        when (index) {
            1, 2, 3 -> {
                // Set high contrast styles for pages with transparent background
                binding.startOnboardLogInButton.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_bone)
                binding.startOnboardLogInButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.maud_black
                    )
                )

                binding.startOnboardGuestButton.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_outline_bone)
                binding.startOnboardGuestButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.maud_bone
                    )
                )

                (binding.tabLayout.getChildAt(0) as? ViewGroup)?.let { tabStrip ->
                    for (i in 0 until tabStrip.childCount) {
                        // The TabLayout's first child is the strip holding one view per dot, so
                        // index i matches the page position.
                        val tabView = tabStrip.getChildAt(i)
                        // Padding is saved before replacing the background because setting a
                        // drawable background can replace the view's padding with the drawable's
                        // own padding.
                        val initialPaddingStart = tabView.paddingStart
                        val initialPaddingTop = tabView.paddingTop
                        val initialPaddingEnd = tabView.paddingEnd
                        val initialPaddingBottom = tabView.paddingBottom
                        // The selected dot gets the bone indicator only on dark pages; unselected
                        // dots share one drawable in both palettes.
                        if (i == index) { // Currently selected tab
                            ViewCompat.setBackground(
                                tabView,
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.onboarding_tab_indicator_bone
                                )
                            )

                        } else { // Unselected tabs
                            ViewCompat.setBackground(
                                tabView,
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.onboarding_tab_indicator_unselected
                                )
                            )
                        }
                        // Restores the saved padding so the dot size does not change when its
                        // drawable swaps.
                        ViewCompat.setPaddingRelative(
                            tabView,
                            initialPaddingStart,
                            initialPaddingTop,
                            initialPaddingEnd,
                            initialPaddingBottom
                        )
                    }

                }


            }

            else -> {
                // Reset styles for other pages (e.g., standard background)
                binding.startOnboardLogInButton.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_filled)
                binding.startOnboardLogInButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cta_color_inverted
                    )
                )

                binding.startOnboardGuestButton.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_outline)
                binding.startOnboardGuestButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.cta_color))

                (binding.tabLayout.getChildAt(0) as? ViewGroup)?.let { tabStrip ->
                    for (i in 0 until tabStrip.childCount) {
                        val tabView = tabStrip.getChildAt(i)
                        val initialPaddingStart = tabView.paddingStart
                        val initialPaddingTop = tabView.paddingTop
                        val initialPaddingEnd = tabView.paddingEnd
                        val initialPaddingBottom = tabView.paddingBottom
                        if (i == index) { // Currently selected tab
                            ViewCompat.setBackground(
                                tabView,
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.onboarding_tab_indicator_selected
                                )
                            )

                        } else { // Unselected tabs
                            ViewCompat.setBackground(
                                tabView,
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.onboarding_tab_indicator_unselected
                                )
                            )
                        }
                        ViewCompat.setPaddingRelative(
                            tabView,
                            initialPaddingStart,
                            initialPaddingTop,
                            initialPaddingEnd,
                            initialPaddingBottom
                        )
                    }

                }
            }
        }
        // Button labels come from the sign-up page models by index; getOrNull keeps an index
        // beyond that list from throwing and passes null to setButtonTextOrHide instead.
        binding.startOnboardLogInButton.setButtonTextOrHide(
            SignUpPageModel.getSignUpPageModels().getOrNull(index)?.buttonLogin
        )
        binding.startOnboardGuestButton.setButtonTextOrHide(
            SignUpPageModel.getSignUpPageModels().getOrNull(index)?.buttonGuest
        )

    }

    /**
     * Analytics are sent before setup, and setup before updateBackgroundAlpha(-1), because the
     * alpha snap needs the binding views configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreen(OnboardingScreen.HomeNew, formSubmission = viewModel.isAltQueryEnabled())
        setupViews()
        // With previousAlpha still 0 this sets the overlay to fully transparent without animating.
        updateBackgroundAlpha(-1)
        // The error dialog and the simple dialog are checked independently, so both can be shown
        // on the same launch.
        if (viewModel.isQueryEnabled()) {
            showPageErrorDialog(requireContext(), message = viewModel.getQuery())
        }
        viewModel.getQueryParam()?.let {
           showSimpleDialog(message = it, positive = "OK")
        }
    }


    /**
     * The overlay's animation is cleared before the superclass handles view destruction.
     */
    override fun onDestroyView() {
        binding.entryPointBottomTransparentView.clearAnimation()
        super.onDestroyView()
    }

    /**
     * Steps the pager back one page; on page 0 it does nothing, and the resulting tab selection
     * restyles the screen.
     */
    fun goToPreviousPage() {
        val currentItem = binding.pagerView.currentItem
        if (currentItem > 0) {
            binding.pagerView.setCurrentItem(currentItem - 1)
        }
    }
}
