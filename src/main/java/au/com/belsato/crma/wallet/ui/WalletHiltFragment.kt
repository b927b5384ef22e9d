/*
 * Gives wallet fragments a Hilt component: a context wrapper made once from the host context, a
 * fragment component manager built on first use, and a single injection through the subclass's
 * injectInto. Both onAttach overloads build the wrapper before injecting, so it exists before
 * getContext hands it out. getContext, the layout inflater and the view-model factory all go
 * through this component.
 */
package au.com.belsato.crma.wallet.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt side of the wallet screens, like the other Hilt fragment bases (e.g. BeltaZaConfirmFragmentHiltBase):
 * one component context wrapper, the Hilt view-model factory, and injection of the fragment once,
 * through [injectInto] with the fragment component.
 */
abstract class WalletHiltFragment<VB : ViewBinding>(
    inflateView: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : WalletLifecycleFragment<VB>(inflateView), GeneratedComponentManager<Any> {

    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false

    /**
     * Read outside the lock in componentManager, so the volatile write makes a manager built on
     * one thread visible to the others.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    /**
     * Injects this fragment through the injector interface that [component] implements.
     */
    protected abstract fun injectInto(component: Any)

    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun componentManager(): FragmentComponentManager {
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            return componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
    }

    private fun inject() {
        if (!injected) {
            // The flag is set before injecting, so a later onAttach from either overload never
            // injects a second time.
            injected = true
            injectInto(generatedComponent())
        }
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun getContext(): Context? {
        // Before attach, super has no context, and null is returned. When the fix is disabled, the
        // wrapper is built and returned anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A fragment reattached to a different activity would keep a wrapper around the old one;
        // this check fails in that case.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the cloned inflater get the component wrapper as their context,
        // so Hilt views in the layout can be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
