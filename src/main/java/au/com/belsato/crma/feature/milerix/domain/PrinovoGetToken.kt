/*
 * Fetches a token as a flow and uses it to prepare identity verification, with the outcome
 * reported through a boolean callback. The nullable token from getToken fits the token argument of
 * initPrinovoCore, which treats null as failure.
 */
package au.com.belsato.crma.feature.milerix.domain

import android.content.Context
import app.verify.endpoints.RefreshDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import verification2.IdentityVerificationPreparer

class PrinovoGetToken(private val dataGateway: RefreshDataSource) {

    /** Emits the fetched token, or null when fetching it fails. */
    fun getToken(): Flow<String?> = flow {
        // The flow emits exactly one value and then completes, because fold runs only one of its
        // two branches.
        dataGateway.getPrinovoToken().fold(onSuccess = {
            emit(it)
        }, onFailure = {
            emit(null)
        })
    }

    fun initPrinovoCore(context: Context, token: String?, callback: (Boolean) -> Unit) {
        if (token == null) {
            callback(false)
            return
        }

        IdentityVerificationPreparer(
            context = context
        ).prepare(
            jwtToken = token
        ) {
            it.fold(
                onSuccess = {
                    callback(true)
                },
                onFailure = {
                    callback(false)
                }
            )
        }
    }
}
