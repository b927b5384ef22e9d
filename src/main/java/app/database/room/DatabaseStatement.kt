/*
 * Room shared statement base that subclasses extend without adding behaviour.
 */
package app.database.room

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

abstract class DatabaseStatement constructor(database: RoomDatabase) :
    SharedSQLiteStatement(database)
