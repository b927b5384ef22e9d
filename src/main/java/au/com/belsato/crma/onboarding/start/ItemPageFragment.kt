/*
 * Shows one onboarding carousel page from the shared SignUpPageModel list, but keeps the page
 * index in the fragment's arguments as well as in a field. newInstance sets the index, the
 * arguments bundle carries it through recreation, and onViewCreated reads it back before binding
 * the title, subtitle and image.
 */
package au.com.belsato.crma.onboarding.start

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import logging.Logger
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.OnboardingEntryPointsPageItemNewBinding
import au.com.belsato.crma.onboarding.start.data.SignUpPageModel
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment

/**
 * A fragment containing a simple view.
 */
class ItemPageFragment : BaseViewBindingFragment<OnboardingEntryPointsPageItemNewBinding>(
    OnboardingEntryPointsPageItemNewBinding::inflate
) {

    private var numberPage: Int = 0
    private val listdata = SignUpPageModel.getSignUpPageModels()

    fun setNumberPage(numberPage: Int) {
        this.numberPage = numberPage
        (arguments ?: Bundle().also { arguments = it }).putInt(ARG_NUMBER_PAGE, numberPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefers the stored argument, so a recreated fragment keeps its page instead of the
        // field's default of 0.
        numberPage = arguments?.getInt(ARG_NUMBER_PAGE, numberPage) ?: numberPage
        val item = listdata[numberPage]

        requireBinding().apply {
            slideTitle.text = item.title
            slideSubTitle.setTextOrHide(item.subTitle)
            slideImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, item.image, null
                )
            )
        }
    }

    companion object {
        private const val ARG_NUMBER_PAGE = "number_page"

        fun newInstance(numberPage: Int): Fragment {
            val fragment = ItemPageFragment()
            Logger.log("Item -> $fragment")
            fragment.setNumberPage(numberPage)
            return fragment
        }
    }
}
