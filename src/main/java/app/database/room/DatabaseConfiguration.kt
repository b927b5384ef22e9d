package app.database.room

import android.content.Context
import android.content.Intent
import androidx.room.RoomDatabase
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * A configuration class used to provide params required for creating a [RoomDatabase].
 */
open class DatabaseConfiguration constructor(
    /** Context of the database.  */
    val context: Context,
    /**
     * Name of the database, may be null.
     */
    val name: String?,
    /**
     * The factory to use to access the database.
     */
    val sqliteOpenHelperFactory: SupportSQLiteOpenHelper.Factory,
    /**
     * Collection of available migrations.
     */
    val migrationContainer: RoomDatabase.MigrationContainer,
    /**
     * The collection of callbacks for database events.
     */
    val callbacks: List<Any>?,
    val allowMainThreadQueries: Boolean,
    /**
     * The journal mode for this database.
     */
    val journalMode: RoomDatabase.JournalMode,
    /**
     * The Executor used to execute asynchronous queries.
     */
    val queryExecutor: Executor,
    /**
     * The Executor used for transactions.
     */
    val transactionExecutor: Executor,
    /**
     * Intent used for multi instance invalidation
     */
    val multiInstanceInvalidationIntent: Intent?,
    /**
     * Whether a migration is required when the version changes.
     */
    val requireMigration: Boolean,
    /**
     * Whether downgrade to destructive migration is allowed.
     */
    val allowDestructiveMigrationOnDowngrade: Boolean,
    /**
     * The collection of schema versions from which migrations aren't required.
     */
    private val migrationNotRequiredFrom: Set<Int>?,
    /**
     * The assets path to pre-packaged database.
     */
    val copyFromAssetPath: String?,
    /**
     * The file to pre-packaged database.
     */
    val copyFromFile: File?,
    /**
     * The callable to get the pre-packaged database.
     */
    val prepackagedDatabaseCallable: Callable<*>?,
    queryCallback: RoomDatabase.QueryCallback?,
    val typeConverters: List<Any>,
    val autoMigrationSpecs: List<Any>
) {
    val multiInstanceEnabled: Boolean

    init {
        // Multi-instance invalidation is on exactly when an intent is given.
        multiInstanceEnabled = multiInstanceInvalidationIntent != null
    }

    open fun requiresMigration(from: Int, to: Int): Boolean {
        // A downgrade with destructive migration allowed needs no migration, whatever the other
        // flags say.
        if (from > to && allowDestructiveMigrationOnDowngrade) {
            return false
        }
        // Example: requireMigration true with migrationNotRequiredFrom {1}: 1 to 2 gives false, 2
        // to 3 gives true. A null set exempts no version.
        return requireMigration && (migrationNotRequiredFrom == null ||
                !migrationNotRequiredFrom.contains(from))
    }
}
