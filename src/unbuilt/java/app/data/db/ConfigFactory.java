/*
 * Dagger factory that returns the value of StaticType.config() after passing it through
 * Preconditions.d and casting it to SignupImageRequest; a value of another type makes the cast
 * throw ClassCastException.
 */
package app.data.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<SignupImageRequest> {

  public static ConfigFactory getInstance() {
      return ConfigFactory.ConfigHolder.INSTANCE;
  }

  public static SignupImageRequest provideConfig() {
    return (SignupImageRequest) Preconditions.d(StaticType.config());
  }

  @Override
  public SignupImageRequest get() {
      return provideConfig();
  }

  private static abstract class ConfigHolder {
      private static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
