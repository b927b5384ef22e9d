/*
 * Dagger factory that derives a String from an injected Context: get fetches the current Context
 * from its provider and passes it to provideDatabaseName, which returns the packageName value
 * computed by the event store module.
 */
package app.data.db;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextDbNameFactory implements Factory<String> {

  private final Provider<Context> contextProvider;

  public ContextDbNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextDbNameFactory create(Provider<Context> contextProvider) {
    return new ContextDbNameFactory(contextProvider);
  }

  public static String provideDatabaseName(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null String.
    return Preconditions.checkNotNullFromProvides(EventStoreModule_PackageNameFactory.packageName(context));
  }

  @Override
  public String get() {
    return provideDatabaseName(contextProvider.get());
  }
}
