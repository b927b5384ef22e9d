package au.com.belsato.crma.feature.signup.ui.additional.domain

import io.reactivex.rxjava3.functions.Consumer

/**
 * Adapts a lambda to Consumer: each call to accept passes its value straight through.
 */
internal class FunctionConsumer(private val function: (result: Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
