/*
 * Extension helpers for fragment back navigation. onBackPressed registers the given callback on
 * the activity. From Android 13 (TIRAMISU) it goes through OnBackInvokedDispatcher at default
 * priority; below that it goes through OnBackPressedDispatcher, tied to the view lifecycle owner.
 * In both branches an observer removes the registration when the view lifecycle is destroyed.
 * onBackRootHandle uses this to tell a RootTabBarActivity host that a deep link was handled.
 */
package au.com.belsato.crma.rewards.redesign.base

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.RootTabBarActivity

fun Fragment.onBackPressFragment() {
    // launchWhenResumed waits until the lifecycle is at least RESUMED before popping the
    // navigation back stack.
    lifecycleScope.launchWhenResumed {
        findNavController().popBackStack()
    }
}

fun Fragment.onBackRootHandle() {
    onBackPressed {
        (requireActivity() as? RootTabBarActivity)?.let {
            it.onDeepLinkHandled()
        }
    }
}

fun Fragment.onBackPressed(callback: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

        val backInvokedDispatcher = requireActivity().onBackInvokedDispatcher
        // run(callback) simply invokes callback.
        val onBackInvokedCallback = OnBackInvokedCallback { run(callback) }
        backInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            onBackInvokedCallback
        )

        // Unregisters the callback once the view lifecycle is destroyed
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                backInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback)
            }
        })

    } else {

        // The true argument enables the callback from creation, so it takes every back press while
        // it is registered.
        val onBackCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                run(callback)
            }
        }

        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackCallback)

        // Removes the callback again once the view lifecycle is destroyed
        viewLifecycleOwner.lifecycle.addObserver(
            CrownLifecycleObserver(onBackCallback)
        )
    }
}
