package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import viewmodel.ViewModelProviders
import viewmodel.canonicalName

/**
 * Collects ViewModel initializers, at most one per class,
 * and builds a factory from them.
 */

class InitializerBuilder  {

    /**
     * Each initializer wrapped
     * together with its target
     * KClass.
     */
    private val initializers = mutableMapOf<KClass<*>, ViewModelInitializer<*>>()

    /**
     * A second initializer for the same class throws IllegalArgumentException and leaves the first
     * one in place.
     */
    fun addInitializer(clazz: KClass<*>, initializer: (extras: CreationExtras) -> ViewModel) {
        if (initializers.containsKey(clazz)) {
            throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: ${canonicalName(clazz)}.")
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    fun build(): ViewModelProvider.Factory {
        // Values keep insertion order, since mutableMapOf is insertion-ordered.
        return ViewModelProviders.createInitializerFactory(initializers.values)
    }
}
