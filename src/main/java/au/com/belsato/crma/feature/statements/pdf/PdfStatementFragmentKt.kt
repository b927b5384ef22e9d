/*
 * Launches a plain block as a coroutine on a chosen dispatcher, the main one by default, without
 * returning its Job.
 */
@file:JvmName("PdfStatementFragmentKt")

package au.com.belsato.crma.feature.statements.pdf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchOnMain(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
) {
    launch(dispatcher) {
        block()
    }
}
