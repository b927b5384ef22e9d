/*
 * Shows one onboarding slide chosen by an index into the shared SignUpOnboardPageModel.pages list.
 * It also makes web URLs in the subtitle tappable. create stores the index on a new instance, and
 * onSaveInstanceState writes it to the bundle. A fragment recreated by the system, which does not
 * go through create, restores the index in onViewCreated before the index is used.
 */
package au.com.belsato.crma.feature.signup.ui.introduction.pages

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.util.fromHtml
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.SignupOnboardFragmentImagePageBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.getColorStateList

class ImagePageFragment : BaseViewBindingFragment<SignupOnboardFragmentImagePageBinding>(
    SignupOnboardFragmentImagePageBinding::inflate
) {

    companion object {

        fun create(page: Int): Fragment {
            val fragment = ImagePageFragment()
            fragment.page = page
            return fragment
        }
    }

    private val savedKey = "SAVED_KEY"

    /**
     * Defaults to 1 when neither create nor saved state supplies a value; any value outside the
     * range of pages makes pages[page] throw.
     */
    private var page: Int = 1

    /**
     * The getter re-reads the shared list on each access instead of keeping a copy in the
     * fragment.
     */
    private val pages: List<SignUpOnboardPageModel>
        get() {
            return SignUpOnboardPageModel.pages
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(savedKey, page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state overrides the value from create; if the key were missing, Bundle.getInt
        // would give 0.
        savedInstanceState?.let {
            page = it.getInt(savedKey)
        }
        val pageModel = pages[page]
        requireBinding().slideTitle.text = pageModel.title
        requireBinding().slideSubTitle.apply {
            text = pageModel.subTitle?.fromHtml()
            setLinkTextColor(
                getColorStateList(
                    context,
                    R.color.text_color_section_name
                )
            )
            // Runs after the HTML text is set, so plain URLs in the subtitle are turned into link
            // spans too.
            Linkify.addLinks(this, Linkify.WEB_URLS)
            // Without LinkMovementMethod the link spans are drawn in the link colour but do not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            linksClickable = true
        }
        requireBinding().slideImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                pageModel.image,
                null
            )
        )
    }
}
