package app.database.room

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import u4.k_2

/**
 * A shared statement that binds a parameter and executes it, releasing the statement afterwards.
 */
abstract class ExecutableStatement constructor(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
    /**
     * Called with a freshly acquired statement before it runs.
     */
    protected abstract fun bind(statement: k_2, parameter: Any?)

    fun bindAndExecute(parameter: Any?) {
        val stmt: k_2 = acquire()
        try {
            bind(stmt, parameter)
            stmt.t1()
        } finally {
            // Released in finally so the shared statement returns even when bind or the call
            // throws.
            release(stmt)
        }
    }
}
