/*
 * Adapts a framework SQLiteProgram to the androidx SupportSQLiteProgram interface by passing each
 * bind, clear and close call straight to the delegate.
 */
package sqlite.framework

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

open class SQLiteProgramWrapper(
    private val delegate: SQLiteProgram
) : SupportSQLiteProgram {

    /**
     * Indexes are 1-based, as in SQLite's own parameter binding.
     */
    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    override fun clearBindings() {
        delegate.clearBindings()
    }

    /**
     * Closing releases the delegate, which must not be used afterwards.
     */
    override fun close() {
        delegate.close()
    }
}
