/*
 * Builds open helpers through a delegate factory and wraps each one in an
 * AutoClosingRoomOpenHelper that shares one AutoCloser.
 */
package app.database.room

import androidx.room.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

class AutoClosingOpenHelperFactory(
    private val delegate: SupportSQLiteOpenHelper.Factory,
    private val autoCloser: AutoCloser
) : SupportSQLiteOpenHelper.Factory {
    /**
     * The configuration reaches the delegate unchanged; only the returned helper is wrapped.
     */
    override fun create(
        configuration: SupportSQLiteOpenHelper.Configuration
    ): AutoClosingRoomOpenHelper {
        // Every helper from the delegate is wrapped with the same autoCloser.
        return AutoClosingRoomOpenHelper(
            delegate.create(configuration),
            autoCloser
        )
    }
}
