/*
 * Each create call runs the creator anew and casts its result to the requested type.
 */
package au.com.belsato.crma.utility.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory(private val creator: () -> Any?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return creator() as T
    }
}
