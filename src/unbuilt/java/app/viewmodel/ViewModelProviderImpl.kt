/*
 * Looks up a ViewModel in the store by key and reuses it when it already has the requested class.
 * Otherwise it builds one through ViewModelCreator, with the key added to a copy of the extras,
 * and puts the result under that key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import viewmodel.ViewModelProviders

class ViewModelProviderImpl constructor(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {

    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelProviders.getDefaultKey(modelClass),
    ): T {
        val viewModel = store.get(key)

        // A missing entry, or an entry of another class, falls through and is replaced by the new
        // instance.
        if (modelClass.isInstance(viewModel)) {
            (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }

        val safeExtras = MutableExtras(extras).apply {
            set(ViewModelProviders.ViewModelKey, key)
        }

        return ViewModelCreator.createViewModel(factory, modelClass, safeExtras).also { store.put(key, it) }
    }
}
