/*
 * Shows the first onboarding slide by copying the title, HTML-rendered subtitle, optional swipe
 * hint and image of entry 0 of the shared SignUpOnboardPageModel.pages list into the bound views
 * once the view exists.
 */
package au.com.belsato.crma.feature.signup.ui.introduction.pages

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.util.fromHtml
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.SignupOnboardFragmentFirstPageBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment

class FirstPageFragment : BaseViewBindingFragment<SignupOnboardFragmentFirstPageBinding>(
    SignupOnboardFragmentFirstPageBinding::inflate
) {

    companion object {

        fun create(): Fragment {
            return FirstPageFragment()
        }
    }

    /**
     * Always index 0, so pages must hold at least one entry or this throws
     * IndexOutOfBoundsException.
     */
    private fun getPageItem(): SignUpOnboardPageModel {
        return SignUpOnboardPageModel.pages[0]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().slideTitle.text = getPageItem().title
        // A null subTitle leaves the subtitle text null instead of rendering HTML.
        requireBinding().slideSubTitle.text = getPageItem().subTitle?.fromHtml()
        requireBinding().introductionSlidePageSwipeInfo.setTextOrHide(getPageItem().additional)
        // The image field is used as a drawable resource id; passing a null theme resolves it
        // without theme attributes.
        requireBinding().slideImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                getPageItem().image,
                null
            )
        )
    }
}
