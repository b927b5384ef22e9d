/*
 * Adds execution calls to the program wrapper for a framework SQLiteStatement. The same statement
 * is the parent's delegate, so the values bound through the parent apply when it runs.
 */
package sqlite.framework

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class SQLiteStatementWrapper(
    private val delegate: SQLiteStatement
) : SQLiteProgramWrapper(delegate),
    SupportSQLiteStatement {
    override fun executeUpdateDelete(): Int {
        return delegate.executeUpdateDelete()
    }

    override fun executeInsert(): Long {
        // Returns the new row id, or -1 if the insert failed.
        return delegate.executeInsert()
    }

    override fun execute() {
        delegate.execute()
    }

    override fun simpleQueryForLong(): Long {
        return delegate.simpleQueryForLong()
    }

    override fun simpleQueryForString(): String? {
        return delegate.simpleQueryForString()
    }
}
