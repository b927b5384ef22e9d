/*
 * Declares one accessor that hands out an underlying SupportSQLiteOpenHelper.
 */
package app.database.room;

public interface DelegateProvider {
    androidx.sqlite.db.SupportSQLiteOpenHelper getDelegate();
}
