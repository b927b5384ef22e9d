/*
 * Turns a lambda into a datastore.CorruptionHandler, returning whatever the lambda builds from the
 * exception.
 */
package app.datastore

import androidx.datastore.core.CorruptionException

class NewDataCorruptionHandler(
    private val produceNewData: (CorruptionException) -> Any
) : datastore.CorruptionHandler {
    override suspend fun handleCorruption(e: CorruptionException): Any =
        produceNewData(e)
}
