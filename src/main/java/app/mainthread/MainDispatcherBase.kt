package app.mainthread

import coroutines.DelayProvider
import coroutines.DispatcherBase

/**
 * Sealed, so subclasses must be declared in this package and module.
 */
sealed class MainDispatcherBase : DispatcherBase(), DelayProvider {

}
