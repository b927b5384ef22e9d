/*
 * Wraps a plain function so it can be passed where an Observer is expected; onChanged forwards
 * every value to it unchanged.
 */
package au.com.belsato.crma.rewards.redesign.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData observer; equality follows the wrapped function.
internal class FunctionObserver(
        private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer that is also a FunctionAdapter compares by its delegate, so two
            // wrappers around one function are equal; hashCode uses the same delegate to stay
            // consistent.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
