/*
 * Stateless Dagger factory that returns the event store module's dbName value, null-checked,
 * through a single shared instance.
 */
package app.data.db;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultDbNameFactory implements Factory<String> {

  public static DefaultDbNameFactory getInstance() {
      return DefaultDbNameFactory.DbNameHolder.INSTANCE;
  }

  public static String getDatabaseName() {
      return Preconditions.checkNotNullFromProvides(EventStoreModule_DbNameFactory.dbName());
  }

  @Override
  public String get() {
      return getDatabaseName();
  }

  /**
   * The holder class delays creating INSTANCE until getInstance first touches it, and JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static abstract class DbNameHolder {
      private static final DefaultDbNameFactory INSTANCE = new DefaultDbNameFactory();
  }
}
