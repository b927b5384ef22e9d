package app.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DbHelper on every get. Nothing is cached here, so any sharing of one helper has to
 * come from the caller's scope.
 */
public final class SqliteOpenHelperFactory implements Factory<DbHelper> {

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

  /**
   * A static form that lets the helper be built from plain values without providers.
   */
  public static DbHelper provideHelper(Context context, String dbName, int version) {
    return new DbHelper(context, dbName, version);
  }

  @Override
  public DbHelper get() {
    // The Integer from schemaVersionProvider is unboxed into an int, so a null version would throw
    // NullPointerException.
    return provideHelper(contextProvider.get(), dbNameProvider.get(), schemaVersionProvider.get());
  }
}
