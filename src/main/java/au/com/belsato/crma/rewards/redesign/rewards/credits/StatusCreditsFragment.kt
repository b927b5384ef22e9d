/*
 * Shows the status credit detail screen. When the view is created, the fragment sets up the
 * toolbar, reads an optional deep link from the arguments, observes the credits LiveData and then
 * asks the view model to fetch. Each emitted model is drawn by bindCredits, which also records a
 * screen view that notes whether the screen was opened from a link. The nav controller is captured
 * in onViewCreated so the tier benefits card's click handler can navigate.
 */
package au.com.belsato.crma.rewards.redesign.rewards.credits

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.rewards.model.UserTiersModel
import app.rewards.statuscredit.StatusCreditViewModel
import statuscredit.StatusCreditsFragmentArgs
import statuscredit.StatusCreditsViewModel
import app.util.setTextOrHide
import app.welreno.VenueLocator
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentDetailStatusCreditsBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import navigation.util.navigateSafely

class StatusCreditsFragment : BaseViewBindingFragment<FragmentDetailStatusCreditsBinding>(FragmentDetailStatusCreditsBinding::inflate) {
  /**
   * Assigned in onViewCreated; the card click handler fails if it runs before this is set.
   */
  private lateinit var navController: NavController

  private val viewModel : StatusCreditsViewModel by viewModels()

  /**
   * Accepts a null model: the subtitle and line indicator receive null and the card is hidden,
   * while tier, reset date and circle indicator keep whatever they showed before.
   */
  private fun bindCredits(creditModel: StatusCreditViewModel?) {

    requireBinding().fragmentStatusCreditHeaderSubtitle.setTextOrHide(creditModel?.headerSubtitle)


    // The tier benefits card needs both the model flag and the feature switch
    if (creditModel == null || !creditModel.isTierBenefitsCard || !VenueLocator.instance.isFeatureEnabled) {
      requireBinding().fragmentStatusCreditsTierBenefitsCard.gone()
    } else {
        val card = requireBinding().fragmentStatusCreditsTierBenefitsCard
        card.show()
        // The card gets an empty image URL and only a localized title.
        card.setData(
           UserTiersModel(
               imageUrl = "",
                titleText =  ContentKey.CalraNexTitle.localizedContent,
               ),
        )

        // Each accepted tap logs a privilege click, then navigates to the tier benefits
        // destination.
        card.setDebouncedClickListener {
            AppCoordinator.instance.analyticsTracker.trackClick(
                RewardsScreen.StatusCredit,
                AnalyticsInfo(interactiveElement = "privilege"),
            )

            val directions = RewardsStatusCreditDirections.actionRewardsStatusCreditPageToDraleTecFragment()
            navController.navigateSafely(directions)
        }
    }


    creditModel?.statusCreditsDateEndViewModel?.let {
        requireBinding().currentTierLabel.text =  it.currentTierLabel
        requireBinding().currentTier.text =  it.currentTier


        requireBinding().dateResetLabel.text =  it.membeshipDateEndLabel
        requireBinding().dateReset.text =  it.membeshipDateEnd
    }


      // Unlike the circle indicator below, this is called even when its model is null.
      requireBinding().lineIndicator.setData(creditModel?.lineIndicatorViewModel)

      creditModel?.creditIndicatorViewModel?.let {
          requireBinding().circleIndicatorView.setData(it)
      }

  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must happen before observing, since bound card clicks navigate with it.
    navController = NavHostFragment.findNavController(this)


    requireBinding().toolbar.builder.apply {
        setTitle(ContentKey.RewardsYourSCHeading.localizedContent)
        // Routes back through the activity dispatcher so any registered back callbacks still run.
        setOnBackClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
     }.build()


    // With no arguments, the helper receives a null deep link.
    val args = arguments?.let { StatusCreditsFragmentArgs.fromBundle(it) }
    val deepLinkHelper = DeepLinkQueryHelper(args?.deepLink)


    val data  = viewModel.getCredits()
    // Bound to the view lifecycle, so emissions stop once the view is destroyed; the screen view
    // is tracked on every emission, not just the first.
    data.observe(viewLifecycleOwner) {
        bindCredits(it)
       AppCoordinator.instance.analyticsTracker.trackScreenView(
           RewardsScreen.StatusCredit,
           AnalyticsInfo(isLink = deepLinkHelper.isLink())
       )
    }

    // Called after the observer is attached, so fetched results are bound and tracked.
    viewModel.fetchCredits()

  }

}
