package au.com.belsato.crma.utility.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * A view model of this fragment's store, made by [creator] when it is first read (for view models
 * that take constructor arguments).
 */
internal inline fun <reified VM : ViewModel> Fragment.viewModelBuilder(noinline creator: () -> VM): Lazy<VM> =
    ViewModelLazy(VM::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(creator))
