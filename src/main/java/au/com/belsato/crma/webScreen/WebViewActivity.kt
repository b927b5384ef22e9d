/*
 * Hosts one of the two web fragments and chooses between them from the extras of the launching
 * intent.
 */
package au.com.belsato.crma.webScreen

import android.os.Bundle
import android.text.TextUtils
import au.com.belsato.crma.BaseActivity
import au.com.belsato.crma.databinding.ActivityWebViewBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment

class WebViewActivity : BaseActivity<ActivityWebViewBinding>(ActivityWebViewBinding::inflate){

    companion object {
        const val WEB_VIEW_FRAGMENT_TAG = "web_fragment_tag"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so adding another
        // one would stack a duplicate.
        if (savedInstanceState == null) {
            val link = intent?.extras?.getString(ARG_WEB_PAGE)
            val analyticsName = intent?.extras?.getString(ARG_WEB_ANALYTICS_NAME)
            // A null or empty analytics name selects WebFragment, and a null link becomes "".
            val fragment: BaseViewBindingFragment<*> = if (!TextUtils.isEmpty(analyticsName)) {
                AnalyticsWebFragment.newInstance(link ?: "", analyticsName ?: "")
            } else {
                WebFragment.newInstance(link ?: "")
            }
            supportFragmentManager.beginTransaction()
                .add(
                    binding.webViewContainer.id,
                    fragment, WEB_VIEW_FRAGMENT_TAG
                ).commit()
        }
    }

}
