/*
 * Base fragment that inflates the data-binding layout whose id is passed to the constructor, and
 * takes the navigator from its host when that host is a PinResetActivity. The router is set in
 * onAttach and binding in onCreateView, so binding can only be used once the view exists. The
 * companion helpers all post focus and keyboard display to the view's queue.
 */
package app.pinreset.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.auth.AuthNavigator
import app.auth.AvailabilityCheck
import au.com.belsato.crma.info.pinReset.PinResetActivity
import au.com.belsato.crma.utility.KeyboardUtils

abstract class BaseBindingFragment(private val layoutId: Int) :
    Fragment(), AvailabilityCheck {
    /**
     * Stays null when the host is any other activity.
     */
    var router: AuthNavigator? = null
        private set
    lateinit var binding : ViewDataBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? PinResetActivity)?.let {
            router = it.router
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    companion object {

        private fun showKeyboard(view: View) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            KeyboardUtils.showKeyboard(view, view.context)
        }

        fun focusInput(view: View?) = focusWithKeyboard(view)

        fun requestFocus(view: View?) = focusWithKeyboard(view)

        fun focusWithKeyboard(view: View?) {
            view?.post {
                showKeyboard(view)
            }
        }
    }
}
