/*
 * Shows a horizontal carousel of tier cards above a vertical list of tier benefits, and keeps the
 * list, title and error text in step with the tier shown. Each time the carousel settles on a new
 * card, the view model is asked to render that tier. The view model's benefitsScreenModel then
 * updates the visible views and scrolls the carousel to the model's position. beforePosition is
 * shared by the carousel listener and the benefit click handler, so a click opens details for the
 * card last reported. onViewCreated sets up both lists, then either opens a deep-linked privilege
 * at once or renders the current tier and any selected tier.
 */
package au.com.belsato.crma.rewards.redesign.tier

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentRewardsBenefitsBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.tier.view.TierBenefitsAdapter
import au.com.belsato.crma.rewards.redesign.tier.view.TierCardsAdapter
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import environment.AppEnvironment
import logging.Logger
import navigation.util.navigateSafely
import draletec.DraleTecFragmentArgs
import calranex.CalraNexSelector
import tierutil.getTierIndexValue

class RewardsFragmentTier :
    BaseViewBindingFragment<FragmentRewardsBenefitsBinding>(FragmentRewardsBenefitsBinding::inflate) {
    private val viewModel: DraleTecViewModel by viewModels()

    // -1 until the carousel has reported its first position
    private var beforePosition = -1

    /**
     * Built once, when the fragment is constructed, from the environment's location and the member
     * info held at that moment; the carousel adapter takes its cards from it.
     */
    private val cardsProvider =
        CalraNexSelector(
            AppEnvironment.instance.propertyEnvironment.location,
            AppCoordinator.instance.memberInfo,
        )

    /**
     * Turns a carousel index into a tier, so 2 gives gold. Any index outside 0 to 4, including the
     * -1 used before the first report, falls back to member.
     */
    private fun tierForPosition(position: Int): Tier =
        when (position) {
            0 -> Tier.member
            1 -> Tier.silver
            2 -> Tier.gold
            3 -> Tier.platinum
            4 -> Tier.black
            else -> Tier.member
        }

    private fun navigateToPrivileges(
        privilegeCode: String,
        tierIndex: Int,
    ) {
        // The selected tier index goes with the privilege code, so the details screen knows which
        // tier the privilege was opened from.
        val action =
            DraleTecDirections
                .actionDraleTecFragmentToBenefitsDetailFragment(privilegeCode)
                .setPrivilegeCode(privilegeCode)
                .setSelectedTier(tierIndex)
        findNavController().navigateSafely(action)
    }

    private fun setupBenefitsList() {
        context?.let { context ->
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.benefitsRecycler.layoutManager = layoutManager
            // The benefits observer later casts this recycler's adapter to TierBenefitsAdapter, so
            // this must be set before benefitsScreenModel delivers data.
            binding.benefitsRecycler.adapter = TierBenefitsAdapter()
            (binding.benefitsRecycler.adapter as TierBenefitsAdapter).run {
                // The tier comes from beforePosition at click time. If the carousel has not
                // reported a position yet, tierForPosition(-1) yields member for both the
                // analytics key and the navigation.
                onClickItem = {
                    val privilegeCode = it.code
                    val optimizelyKey = "privileges?selection=${tierForPosition(beforePosition)}"
                    AppCoordinator.instance.analytics.trackEvent(
                        RewardsScreen.TierTeaser,
                        AnalyticsInfo(
                            action =
                                it.privilegeName,
                            optimizelyKey = optimizelyKey,
                        ),
                    )
                    navigateToPrivileges(privilegeCode, tierForPosition(beforePosition).index)
                }
            }
        }
    }

    private fun setupCardsCarousel() {
        binding.horizontalRecycler.apply {
            // The centred card is drawn at 1.05 scale, and cards moving away from the centre
            // shrink towards 0.8.
            setItemTransformer(
                ScaleTransformer
                    .Builder()
                    .setMaxScale(1.05F)
                    .setMinScale(0.8F)
                    .setPivotX(Pivot.X.CENTER)
                    .setPivotY(Pivot.Y.CENTER)
                    .build(),
            )
            setOrientation(DSVOrientation.HORIZONTAL)
            setSlideOnFling(true)
            adapter = TierCardsAdapter(cardsProvider.getTierCards())
            // The first reported position is only stored, because beforePosition is still -1, so
            // nothing is rendered or tracked. For example, a start at 0 stores 0, and a later
            // swipe to 3 renders platinum and tracks the change. A repeated report of the same
            // position does nothing.
            addOnItemChangedListener { _, position ->
                if (position != beforePosition) {
                    if (beforePosition != -1) {
                        val tier = tierForPosition(position)
                        viewModel.renderTier(tier)

                        AppCoordinator.instance.analytics.trackStateChange(
                            RewardsScreen.TierTeaser,
                            AnalyticsInfo(
                                optimizelyKey = "privileges?selection=$tier",
                            ),
                        )
                    }
                    beforePosition = position
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.tierToolbar.builder
            .setTitle(
                ContentKey.TierHeader.localizedContent,
            ).setOnBackClick {
                activity?.onBackPressed()
            }.build()

        setupCardsCarousel()
        setupBenefitsList()
        val args =
            arguments?.let {
                DraleTecFragmentArgs.fromBundle(
                    it,
                )
            }
        // Clearing the arguments after reading them means a later call to this method finds no
        // queries and does not act on the same deep link again.
        arguments?.clear()

        val helper =
            DeepLinkQueryHelper(
                args?.queries,
            )
        viewModel.benefitsScreenModel.observe(viewLifecycleOwner) {
            // With no benefits, the list container is hidden and the fixed benefits message is
            // shown instead.
            if (it.benefits == null) {
                binding.tierBenefitsContainer.gone()
                binding.tierBenefitsMessage.show()
                binding.tierBenefitsMessage.text =
                    ContentKey.DraleTecTeaserBlackBenefitsMessage.localizedContent
            } else {
                binding.tierBenefitsContainer.show()
                binding.tierBenefitsMessage.gone()
                (
                    binding.benefitsRecycler.adapter as TierBenefitsAdapter
                ).setItems(it.benefits)
            }
            // Posted so that it runs after the carousel has been laid out. With five cards, a
            // model position of 5 fails the item count check and is logged instead of scrolled to.
            binding.horizontalRecycler.post {
                val cardsAdapter = binding.horizontalRecycler.adapter
                if (cardsAdapter != null && cardsAdapter.itemCount > it.position) {
                    binding.horizontalRecycler.scrollToPosition(it.position)
                } else {
                    Logger.error(" IllegalArgumentException: target position out of bounds")
                }
            }
            binding.titleText.text = it.title
            binding.titleDescription.text = it.description
            // showError controls a separate error text that is shown alongside the list or
            // message, not in place of it.
            if (it.showError) {
                binding.tierBenefitsError.text =
                    ContentKey.DraleTecTeaserNotierInformationMessage.localizedContent
                binding.tierBenefitsError.show()
            } else {
                binding.tierBenefitsError.gone()
            }
        }
        // A privilege deep link opens the privilege details straight away
        helper.getQuery(
            "privilegecode",
        )?.let { privilegeCode ->

            val selection =
                Tier
                    .find(
                        helper.getQuery(
                            "selection",
                        ),
                    )?.index ?: getTierIndexValue(AppCoordinator.instance.memberInfo.tier)
            // Resetting beforePosition means the next position the carousel reports is treated as
            // the first one, so it is not rendered or tracked.
            beforePosition = -1
            navigateToPrivileges(privilegeCode, selection)
            // Returning here skips renderCurrentTier and the selection handling; the observer
            // registered above stays active.
            return
        }

        // The current tier is rendered first. A valid selection query then replaces it, and an
        // unknown selection shows an error dialog whose action goes back.
        viewModel.renderCurrentTier()
        helper.getQuery(
            "selection",
        )?.let { selection ->
            Tier.find(selection)?.let {
                viewModel.renderTier(it)
            } ?: context.showPageErrorDialogWithDefaults {
                activity?.onBackPressed()
            }
        }
    }
}
