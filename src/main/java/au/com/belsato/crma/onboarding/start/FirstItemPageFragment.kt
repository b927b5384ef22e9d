/*
 * Shows one onboarding carousel page. newInstance stores a page index in a plain field, and
 * onViewCreated uses it to pick an entry from the shared SignUpPageModel list and fill the title,
 * subtitle and image. The index is not put in the fragment's arguments, so a fragment the system
 * recreates with the default constructor starts again at index 0.
 */
package au.com.belsato.crma.onboarding.start

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import au.com.belsato.crma.databinding.OnboardingEntryPointsPageItemNewFirstBinding
import au.com.belsato.crma.onboarding.start.data.SignUpPageModel
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment

class FirstItemPageFragment : BaseViewBindingFragment<OnboardingEntryPointsPageItemNewFirstBinding>(
    OnboardingEntryPointsPageItemNewFirstBinding::inflate
) {

    private var numberPage: Int = 0
    private val listdata = SignUpPageModel.getSignUpPageModels()

    fun setNumberPage(numberPage: Int) {
        this.numberPage = numberPage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The index must be 0 to 3, matching the four entries in the list; any other value throws
        // here.
        val item = listdata[numberPage]

        requireBinding().apply {
            slideTitle.text = item.title
            slideSubTitle.text = item.subTitle
            slideImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, item.image, null
                )
            )
        }
    }

    companion object {
        fun newInstance(numberPage: Int): Fragment {
            val fragment = FirstItemPageFragment()
            fragment.setNumberPage(numberPage)
            return fragment
        }
    }
}
