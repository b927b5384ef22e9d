package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelCreator {

    fun <T : ViewModel> createViewModel(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<T>,
        extras: CreationExtras,
    ): T {
        // Falls back to the older create overloads when the factory does not implement the newer ones
        return try {
            factory.create(modelClass, extras)
        } catch (err: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (err: AbstractMethodError) {
                // Last resort drops extras entirely, so the ViewModelKey set by callers is not
                // passed on.
                factory.create(modelClass.java)
            }
        }
    }
}
