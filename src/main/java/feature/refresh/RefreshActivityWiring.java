/*
 * Assigns a UserRepository straight to the activity's userRepository field, so a caller can set
 * that dependency from outside the activity.
 */
package feature.refresh;

import au.com.belsato.crma.feature.milerix.ui.RefreshActivity;
import app.timer2.UserRepository;

public abstract class RefreshActivityWiring {

  public static void bindDependency(RefreshActivity activity, UserRepository userRepository) {
    activity.userRepository = userRepository;
  }

}
