/*
 * Dagger factory that builds an SQLiteOpenHelper from three injected inputs: a Context, a database
 * name and a schema version. get reads all three providers on each call and hands them to
 * provideHelper, which delegates construction to SchemaManager_Factory.newInstance.
 */
package app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqliteOpenHelperFactory implements Factory<SQLiteOpenHelper> {

  private final Provider<Context> contextProvider;

  private final Provider<String> dbNameProvider;

  private final Provider<Integer> schemaVersionProvider;

  public SqliteOpenHelperFactory(Provider<Context> contextProvider,
      Provider<String> dbNameProvider, Provider<Integer> schemaVersionProvider) {
    this.contextProvider = contextProvider;
    this.dbNameProvider = dbNameProvider;
    this.schemaVersionProvider = schemaVersionProvider;
  }

  public static SqliteOpenHelperFactory create(Provider<Context> contextProvider,
      Provider<String> dbNameProvider, Provider<Integer> schemaVersionProvider) {
    return new SqliteOpenHelperFactory(contextProvider, dbNameProvider, schemaVersionProvider);
  }

  public static SQLiteOpenHelper provideHelper(Context context, String dbName, int version) {
    return SchemaManager_Factory.newInstance(context, dbName, version);
  }

  @Override
  public SQLiteOpenHelper get() {
    // Providers are read in context, name, version order on every call, with no caching here; a
    // null Integer from the version provider throws NullPointerException when it is unboxed to
    // int.
    return provideHelper(contextProvider.get(), dbNameProvider.get(), schemaVersionProvider.get());
  }
}
