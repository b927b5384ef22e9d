/*
 * Shows a single message card. Subclasses supply the title and a MessageCardProvider.
 * onViewCreated builds the toolbar, asks the provider for a model, and then either fills the card
 * or shows an error dialog. Every step goes through requireBinding, so the view binding must
 * already exist.
 */
package au.com.belsato.crma.feature.announcement.messageCard

import android.os.Bundle
import android.view.View
import announcement2.MessageCardProvider
import app.announcement.MessageCardModel
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.FragmentCallaroMessageCardBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.openCtaLink
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import au.com.belsato.crma.view.ToolbarStyle

abstract class AbsMessageCardFragment :
    BaseViewBindingFragment<FragmentCallaroMessageCardBinding>(
        FragmentCallaroMessageCardBinding::inflate
    ) {

    abstract val provider: MessageCardProvider
    /**
     * Created on first use and shared with subclasses, which record their screen view through it
     * after calling super.
     */
    val analyticsHelper by lazy { AnalyticsHelperBase() }
    abstract val title: String
    private fun getCardData(): MessageCardModel? {
        return provider.getModel()
    }

    private fun fillData(e: MessageCardModel) {
        requireBinding().cardTitle.text = e.title
        requireBinding().cardText.text = e.text
        // The button is hidden unless both the CTA text and the URL are non-empty, so the click
        // handler is only attached when a link is present.
        if (e.ctaText.isNullOrEmpty() || e.ctaUrl.isNullOrEmpty())
            requireBinding().cardButton.visibility = View.GONE
        else {
            requireBinding().cardButton.visibility = View.VISIBLE
            requireBinding().cardButton.text = e.ctaText
            requireBinding().cardButton.setDebouncedClickListener {
                // The event is tracked before the link opens.
                analyticsHelper.trackEvent("open_announcement_link")
                openCtaLink(e.ctaUrl, e.ctaText)
            }
        }
    }

    private fun showErrorDialog() {
        // Dismissing the error leaves the screen through the activity's back press.
        showPageErrorDialogWithDefaults(context) {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().toolbar
            .builder
            .title(title)
            .onBackClick { activity?.onBackPressed() }
            .style(ToolbarStyle.Default)
            .build()
        getCardData().also {
            // A null model and a model whose showAnnouncement is false or null both lead to the
            // error dialog.
            if (it?.showAnnouncement == true) {
                fillData(it)
            } else {
                showErrorDialog()
            }
        }
    }

}
