/*
 * Supplies SupportSQLiteOpenHelper instances backed by the Android framework SQLite. The
 * configuration's context, name, callback, no-backup setting and data-loss-recovery setting are
 * passed to each new helper unchanged.
 */
package sqlite.framework

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

class FrameworkOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }
}
