/*
 * Factory that passes each create request, its extras and all constructor-supplied initializers to
 * ViewModelProviders.createViewModelFromInitializers, after converting the Java class to a KClass.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelProviders

class ViewModelInitializers(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    private val initializers = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return ViewModelProviders.createViewModelFromInitializers(modelClass.kotlin, extras, *initializers)
    }
}
