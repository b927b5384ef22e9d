/*
 * A function object returning the wrapped fragment's view model store, read anew on every
 * invocation.
 */
package au.com.belsato.crma.utility.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }
}
