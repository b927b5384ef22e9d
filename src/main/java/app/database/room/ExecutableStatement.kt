package app.database.room

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A shared statement that binds a parameter and executes it, releasing the statement afterwards.
 */
abstract class ExecutableStatement constructor(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
    /**
     * Called with a freshly acquired statement before it runs.
     */
    protected abstract fun bind(statement: SupportSQLiteStatement, parameter: Any?)

    fun bindAndExecute(parameter: Any?) {
        val stmt: SupportSQLiteStatement = acquire()
        try {
            bind(stmt, parameter)
            stmt.execute()
        } finally {
            // Released in finally so the shared statement returns even when bind or the call
            // throws.
            release(stmt)
        }
    }
}
