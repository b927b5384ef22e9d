/*
 * Each invocation wraps the same creator lambda in a fresh ViewModelFactory.
 */
package au.com.belsato.crma.utility.di

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val factory: () -> Any?) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factory)
    }
}
