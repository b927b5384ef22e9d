/*
 * Wraps the Au10xCore prepare call and reports its outcome through the callback as a Kotlin
 * Result. A success carries the session id, and a failure carries the error message.
 */
package verification2

import android.content.Context
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import com.prinovo.sdk.commons.Au10Error
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.OnPrepareCallback
import logging.Logger

class IdentityVerificationPreparer(private val context: Context) {

    fun prepare(jwtToken: String?, callback: (Result<String>) -> Unit) {

        try {
            Au10xCore.prepare(context, jwtToken, object : OnPrepareCallback
            {
                override fun onPrepareError(error: Au10Error)
                {
                    // The error is reported to analytics and logged before the callback receives
                    // the failure.
                    ErrorAnalytics.reportErrorWithDefaults(Throwable(error.message))
                    Logger.error(error.message)
                    callback(Result.failure(Throwable(error.message)))
                }
                override fun onPrepared(sessionId: String)
                {
                    Logger.debug("onPrepared :$sessionId")
                    callback(Result.success(sessionId))
                }
            })
        } catch (e: Exception)
        {
            // A synchronous exception from prepare is also delivered as a failure instead of
            // propagating. Only its message is kept.
            callback(Result.failure(Throwable(e.message)))
        }

    }

}
