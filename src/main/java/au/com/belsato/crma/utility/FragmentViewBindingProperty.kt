/*
 * Creates a fragment's view binding on first read and caches it until the fragment's view
 * lifecycle is destroyed. getValue binds the current view and registers an observer on
 * viewLifecycleOwner, and onDestroy unregisters it and clears the cache. Read only while the
 * fragment has a view, since requireView throws otherwise.
 */
package au.com.belsato.crma.utility

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentViewBindingProperty<T : ViewBinding>(
    private val viewBinder: ViewBinder<T>
) : ReadOnlyProperty<Fragment, T> {

    private var viewBinding: T? = null

    private val lifecycleObserver = BindingLifecycleObserver()

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        ViewBindingSupport.ensureSupported()
        // The observer is added only when a new binding is created, so each view lifecycle gets
        // one registration.
        viewBinding?.let { return it }
        val view: View = thisRef.requireView()
        thisRef.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        viewBinding = viewBinder.bind(view)
        return viewBinding!!
    }

    // Releases the binding once the fragment's view lifecycle is destroyed
    private inner class BindingLifecycleObserver : DefaultLifecycleObserver {
        private val mainHandler = Handler(Looper.getMainLooper())
        private fun clearBinding() {
            viewBinding = null
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // Clearing is posted to the main looper, so code running later in this destroy pass
            // still gets the cached binding.
            mainHandler.post { clearBinding() }
        }
    }
}
