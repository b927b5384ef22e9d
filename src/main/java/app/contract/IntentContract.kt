/*
 * Builds a launch Intent from an untyped input and parses a result code plus optional Intent back;
 * getSynchronousResult defaults to null.
 */
package app.contract

import android.content.Context
import android.content.Intent

abstract class IntentContract {

    abstract fun createIntent(context: Context, input: Any?): Intent
    open fun getSynchronousResult(context: Context, input: Any?): IntentContract.SynchronousResult? = null
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?

    class SynchronousResult(val value: Any?)
}
