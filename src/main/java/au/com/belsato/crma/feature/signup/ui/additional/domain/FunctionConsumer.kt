package au.com.belsato.crma.feature.signup.ui.additional.domain

import aj.d_2

/**
 * Adapts a lambda to d_2: each call to a passes its value straight through.
 */
internal class FunctionConsumer(private val function: (result: Any?) -> Unit) : d_2 {
    override fun a(t: Any?) {
        function(t)
    }
}
