/*
 * Wraps a submit failure with a RefreshErrorSubmitPriority code, which DralaTixFragment reads to
 * choose its error route.
 */
package au.com.belsato.crma.feature.milerix.ui.upload.submit

import au.com.belsato.crma.feature.milerix.ui.upload.submit.error.RefreshErrorSubmitPriority

data class DralaTixException(
    val errorCode: RefreshErrorSubmitPriority,
    private val error: Throwable
) : Throwable(error.cause)
