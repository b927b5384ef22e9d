/*
 * Shows the detail page for one privilege. When the view is created it builds the toolbar,
 * subscribes to the view model's benefitModel and then asks the view model to load the privilege
 * named in the navigation arguments. Each emitted result goes either to setData or to setError.
 * setData fills and reveals the icon, title, description, an optional call-to-action button and
 * optional redeem and terms sections. setError logs the error and shows a dialog whose accept
 * action leaves the page.
 */
package au.com.belsato.crma.rewards.redesign.tier.details

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.benefits.detail.BenefitsDetailFragmentArgs
import app.content.model.PrivilegesContentModel.PrivilegeContent
import app.util.enableLinks
import app.util.fromHtml
import app.util.loadImage
import app.util.stripHtml
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentRewardsBenefitsDetailsBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.launchDeepLink
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.VoidCallbacks
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import logging.Logger

class BenefitsDetailFragment :
    BaseViewBindingFragment<FragmentRewardsBenefitsDetailsBinding>(FragmentRewardsBenefitsDetailsBinding::inflate) {

    private val viewModel: BenefitsDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments may be absent; args is then null and no load is requested further down.
        val args = arguments?.let { BenefitsDetailFragmentArgs.fromBundle(it) }

        binding.toolbar.apply {
            // The toolbar's back action pops this destination off the navigation stack.
            builder.title(ContentKey.PrivilegesNaviHeader.getLocalizedContent()).onBack {
                this@BenefitsDetailFragment.findNavController().navigateUp()
            }.build()
        }

        // A null emission counts as a failure too: it is logged and passed to setError with a bare
        // Throwable, so the user gets the error dialog instead of an empty page.
        viewModel.benefitModel.observe(viewLifecycleOwner) { result ->
            if (result != null && result.isSuccess) {
                setData(result.getOrNull() as PrivilegeContent?)
            } else if (result != null && result.isFailure) {
                setError(result.exceptionOrNull())
            } else {
                Logger.logError("Model is null!")
                setError(Throwable())
            }
        }

        // The load only starts when a privilege code was passed; selectedTier is forwarded
        // unchanged, and the view model reads 0 as the member's current tier.
        args?.privilegecode?.let {
            viewModel.getPrivilegeData(it, args.selectedTier)
        }
    }

    private fun openDeepLink(url: String) {
        activity?.let { launchDeepLink(url, it) }
    }

    /**
     * A null benefit leaves every view untouched, including the hidden-or-shown state of the
     * scroll content.
     */
    private fun setData(benefit: PrivilegeContent?) {
        benefit?.let {
            binding.detailsScroll.show()
            // The crown drawable is passed as the fallback image; onPositive only logs the icon
            // URL, while onNegative tints the icon with the primary colour using SRC_IN, which
            // keeps the image's shape and replaces its colours.
            binding.benefitsIcon.loadImage(
                benefit.mobileAppIcon,
                R.drawable.ic_crown_maud,
                object : VoidCallbacks {
                    override fun onPositive() {
                        Logger.log("Image load error -> ${benefit.mobileAppIcon}")
                    }

                    override fun onNegative() {
                        binding.benefitsIcon.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.maud_primary
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                })
            binding.title.text = benefit.name
            // The description is shown as plain text with its HTML removed, unlike the redeem and
            // terms sections below, which keep rendered HTML and links.
            binding.description.text = benefit.description.stripHtml()
            // The button stays hidden unless a cta exists and is enabled; an enabled cta with a
            // blank URL shows the button but attaches no click listener here.
            benefit.cta?.let { cta ->
                if (cta.enabled) {
                    binding.benefitsCtaButton.show()
                    binding.benefitsCtaButton.text = cta.text
                    if (cta.url.isNotBlank()) {
                        binding.benefitsCtaButton.setDebouncedClickListener {
                            openDeepLink(cta.url)
                        }
                    }
                }
            }
            // Each section appears only when its rendered HTML is not blank, so content made only
            // of empty tags or whitespace keeps both the title and the body hidden.
            if (benefit.redeemContent.fromHtml().isNotBlank()) {
                binding.benefitsRedeemTitle.text = ContentKey.PointsSectionHeaderRedeem.getLocalizedContent()
                binding.benefitsRedeemTitle.show()
                binding.redeemText.enableLinks()
                binding.redeemText.text = benefit.redeemContent.fromHtml()
                binding.redeemText.show()
            }
            if (benefit.tNCContent.fromHtml().isNotBlank()) {
                binding.benefitsTncTitle.text = ContentKey.PointsSectionHeaderTNC.getLocalizedContent()
                binding.benefitsTncTitle.show()
                binding.termsText.enableLinks()
                binding.termsText.text = benefit.tNCContent.fromHtml()
                binding.termsText.show()
            }
        }
    }

    /**
     * The dialog's accept action triggers the activity's back handling to leave the page, and does
     * nothing when no activity is attached.
     */
    private fun setError(error: Throwable?) {
        Logger.logException(error)
        showPageErrorDialogWithDefaults(
            context,
            onAcceptPositiveAction = {
                activity?.onBackPressed()
            }
        )
    }
}
