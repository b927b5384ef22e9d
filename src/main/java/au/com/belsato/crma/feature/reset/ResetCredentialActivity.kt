/*
 * Hosts the reset-credential navigation graph. On creation it reads the optional launch arguments
 * and forces the nav host to add its start fragment. It then hands the member number, update token
 * and main screen to that root fragment. It also acts as the flow's ResetPasswordActionListener,
 * toggling the progress bar and loader text and closing with pop animations.
 */
package au.com.belsato.crma.feature.reset

import android.os.Bundle
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.NavHostFragment
import au.com.belsato.crma.BaseBindingActivity
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.ActivityResetCredentialBinding
import au.com.belsato.crma.extensions.setVisibleOrGone
import reset.ResetCredentialActivityArgs
import reset.ResetPasswordActionListener

class ResetCredentialActivity: BaseBindingActivity<ActivityResetCredentialBinding>(ActivityResetCredentialBinding::inflate),
    ResetPasswordActionListener {

    private var isDeepLink: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the intent carries no extras; every value passed below then becomes null too.
        val args = intent.extras?.let { ResetCredentialActivityArgs.fromBundle(it) }
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // The start destination is added by a pending transaction of the nav host; it runs here so
        // that the root fragment exists before its args are applied.
        fragment.childFragmentManager.executePendingTransactions()
        // The safe cast leaves this null if the first child is another fragment type, and then no
        // args are applied.
        val resetPasswordRootFragment = fragment.childFragmentManager.fragments[0] as? ResetPasswordRootFragment

        resetPasswordRootFragment?.applyArgs(Pair(args?.memberNumber, args?.updateToken), args?.mainScreen)


        applyValidatingMessage()
    }

    private fun applyValidatingMessage(){
        binding.dialogLoadingText.text = ResetMessage.ValidatingMessage.value
    }

    override fun showLoading(
        isShow: Boolean,
        message: ResetMessage?
    ) {
        binding.resetPasswordProgressBar.setVisibleOrGone(isShow)
        // A null message clears the loader text.
        binding.dialogLoadingText.text = message?.value
    }

    override fun closeFlow() {
        super.finish()
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }
}
