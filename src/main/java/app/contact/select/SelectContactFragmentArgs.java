/*
 * Holds the navigation arguments for the contact-selection screen, read once from a Bundle by
 * fromBundle and kept in a private map. The only argument is the string "isDeepLink", which falls
 * back to the text "false" when the Bundle lacks it. equals, hashCode and toString are all built
 * from that one value.
 */
package app.contact.select;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectContactFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; after fromBundle it always holds the "isDeepLink" key,
   * possibly with a null value.
   */
  private final HashMap arguments = new HashMap();

  private SelectContactFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SelectContactFragmentArgs fromBundle(Bundle bundle) {
    SelectContactFragmentArgs __result = new SelectContactFragmentArgs();
    // Sets this class's loader on the Bundle before any read, so Parcelable or Serializable values
    // can be unmarshalled with the app's classes.
    bundle.setClassLoader(SelectContactFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isDeepLink")) {
      String isDeepLink;
      // Bundle.getString gives null when the stored value is null or not a String, so the map may
      // hold null here.
      isDeepLink = bundle.getString("isDeepLink");
      __result.arguments.put("isDeepLink", isDeepLink);
    } else {
      // A missing key stores the string "false", not a Boolean, so callers must compare text.
      __result.arguments.put("isDeepLink", "false");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getIsDeepLink() {
    return (String) arguments.get("isDeepLink");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectContactFragmentArgs that = (SelectContactFragmentArgs) object;
    // Compares key presence first, so an instance with the key differs from one without it even
    // when both values read as null.
    if (arguments.containsKey("isDeepLink") != that.arguments.containsKey("isDeepLink")) {
      return false;
    }
    // Null-safe value comparison: two null values are equal, and null never equals a non-null
    // value.
    if (getIsDeepLink() != null ? !getIsDeepLink().equals(that.getIsDeepLink()) : that.getIsDeepLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same single value as equals, so equal instances hash alike; a null value
    // contributes 0, giving 31.
    result = 31 * result + (getIsDeepLink() != null ? getIsDeepLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectContactFragmentArgs{"
        + "isDeepLink=" + getIsDeepLink()
        + "}";
  }
}
