/*
 * A base fragment that builds a ViewBinding with the constructor's inflater function in
 * onCreateView and drops it in onDestroyView, so the binding only exists for the view's lifetime.
 * It records a start time in onViewCreated. If a screen-time callback is set, onDestroyView
 * reports the elapsed milliseconds to it before the binding is cleared. On pause it hides the
 * keyboard from the binding's root and, when the host activity is a MessageListener, tells it the
 * screen was dismissed.
 */
package au.com.belsato.crma.rewards.redesign.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.links.MessageListener
import au.com.belsato.crma.utility.KeyboardUtils

abstract class BaseViewBindingFragment<out VB : ViewBinding>(
    private val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    /**
     * Unlike requireBinding(), this performs no null check.
     */
    @Suppress("UNCHECKED_CAST")
    protected open val requireBinding: VB
        get() = _binding as VB

    val bindingOrNull: VB?
        get() = _binding

    /** The binding between onCreateView and onDestroyView; throws outside that window. */
    fun requireBinding(): VB = checkNotNull(_binding) { "Binding is only valid between onCreateView and onDestroyView" }

    open val binding: VB
        get() = requireBinding()

    /** Runs [block] on the binding. */
    fun binding(block: VB.() -> Unit) = requireBinding().block()

    protected fun notifyHostActivity() {
        (requireActivity() as? MessageListener)?.onDismissed()
    }

    private var _screenStartTime = 0L
    private var screenTimeCallback: ((Long) -> Unit)? = null

    protected fun setScreenTimeCallback(callback: ((Long) -> Unit)?) {
        this.screenTimeCallback = callback
    }

    protected fun showHostTitle(title: String?) {
        (requireActivity() as? MessageListener)?.showMessage(title)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = bindingInflater(inflater, container, false)

        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        screenTimeCallback?.let { callback ->
            callback(System.currentTimeMillis() - _screenStartTime)
        }

        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        // This reads the unchecked binding, so it relies on onPause running while the view still
        // exists.
        KeyboardUtils.hideKeyboard(requireBinding.root)
        notifyHostActivity()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _screenStartTime = System.currentTimeMillis()
    }
}
