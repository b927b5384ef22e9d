/*
 * Binds an AnnouncementItemModel onto the banner views and reports user actions to the callback as
 * AnnouncementEvent values. The collapsed flag lives in the holder, so it survives repeated bind
 * calls. Each bind reconciles that flag with the model's collapse state. Both bind and a chevron
 * click end in updateChevron, the only place that sets the chevron's rotation and the expandable
 * section's visibility.
 */
package au.com.belsato.crma.feature.announcement.banner

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import app.announcement.state.AnnouncementCta
import app.announcement.state.AnnouncementEvent
import app.announcement.state.AnnouncementReadMore
import app.announcement.state.AnnouncementState
import app.util.setSpannableText
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.AnnouncementBannerViewBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.extensions.show
// Aliased so the helper is not shadowed by the Context member of the same name
import au.com.belsato.crma.utility.getColorStateListCompat as colorStateListOf

class AnnouncementBannerHolder(
    private val binding: AnnouncementBannerViewBinding,
    val callback: (event: AnnouncementEvent) -> Unit,
) {
    /**
     * Starts expanded. It changes on a chevron click or when bind copies the model's state.
     */
    private var isCollapsed = false

    fun bind(model: AnnouncementItemModel) {

        val type = model.getType()

        binding.announcementBannerHeaderLayout.setBackgroundResource(type.bgColorId)
        binding.announcementBannerInfoIcon.setVisibleOrGone(type.isInfoIcon)
        binding.announcementBannerChevronIcon.setVisibleOrGone(type.isCollapse)
        val colors = binding.root.context.colorStateListOf(type.headerColorId)
        binding.announcementBannerInfoIcon.imageTintList = colors
        binding.announcementBannerChevronIcon.imageTintList = colors
        binding.headerText.setTextColor(colors)
        binding.announcementBannerHeaderLayout.setVisibleOrGone(model.header != null)
        binding.headerText.text = model.header
        binding.summaryText.text = model.summary
        // The call to action shows only when both its text and its link are non-null. The click
        // handler still falls back to an empty link through orEmpty.
        binding.announcementBannerCta.setVisibleOrGone(model.linkText != null && model.link != null)
        binding.announcementBannerCta.text = model.linkText

        binding.announcementBannerCta.setDebouncedClickListener {
            callback(AnnouncementCta(it.getTextOrEmpty(), model.link.orEmpty()))
        }
        binding.announcementBannerReadMore.setDebouncedClickListener {
            callback(AnnouncementReadMore(it.getTextOrEmpty()))
        }
        binding.announcementBannerChevronIcon.setDebouncedClickListener {
            // The flag is toggled first, so the event and the chevron both reflect the new state.
            isCollapsed = !isCollapsed
            callback(AnnouncementState(isCollapsed))
            updateChevron()
        }
        val readMoreText = model.readMore?.let {
            SpannableString(it)
                .apply {
                    // The underline spans the whole text, from 0 to its length. With no readMore,
                    // the view receives null.
                    setSpan(UnderlineSpan(), 0, this.length, 0)
                }
        }
        binding.announcementBannerReadMore.setSpannableText(readMoreText)
        // Critical banners are always expanded
        if (model.getType() == AnnouncementItemModel.Type.Critical) {
            isCollapsed = false
        } else if (isCollapsed != model.isStateCollapse()) {
            isCollapsed = model.isStateCollapse()
            callback(AnnouncementState(isCollapsed))
        }
        updateChevron()
    }


    /**
     * The defaults read the holder's current flag and views, so callers can pass nothing.
     */
    private fun updateChevron(
        isCollapsed: Boolean = this.isCollapsed,
        chevronIcon: View = binding.announcementBannerChevronIcon,
        expandableLayout: LinearLayout = binding.announcementBannerExpandableLayout,
    ) {
        if (isCollapsed) {
            chevronIcon.rotation = 180f
            expandableLayout.gone()
        } else {
            chevronIcon.rotation = 0f
            expandableLayout.show()
        }
    }

}
