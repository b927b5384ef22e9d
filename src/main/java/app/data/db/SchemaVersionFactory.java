/*
 * Dagger factory that supplies the event store module's schema version as an int, with a lazily
 * created shared instance held in a nested holder class.
 */
package app.data.db;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

import dagger.internal.Factory;

public final class SchemaVersionFactory implements Factory<Integer> {

  public static SchemaVersionFactory getInstance() {
      return SchemaVersionFactory.SchemaVersionHolder.INSTANCE;
  }

  public static int provideSchemaVersion() {
    return EventStoreModule_SchemaVersionFactory.schemaVersion();
  }

  /**
   * Boxes the int into an Integer on every call, and no null check is needed because a primitive
   * cannot be null.
   */
  @Override
  public Integer get() {
      return provideSchemaVersion();
  }

  private static abstract class SchemaVersionHolder {
      private static final SchemaVersionFactory INSTANCE = new SchemaVersionFactory();
  }
}
