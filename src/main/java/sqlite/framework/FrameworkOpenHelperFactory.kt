package sqlite.framework

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import db.RoomDatabase2

class FrameworkOpenHelperFactory : RoomDatabase2.Factory {
    /**
     * Each configuration field is passed straight to the framework helper. No defaults are added
     * here.
     */
    override fun create(configuration: RoomDatabase2.Configuration): RoomDatabase2 {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }
}
