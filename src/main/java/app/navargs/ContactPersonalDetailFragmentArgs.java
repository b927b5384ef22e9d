/*
 * Holds the one required "typeField" string argument for the contact personal-detail fragment,
 * parsed from a navigation Bundle. fromBundle is the only way to create an instance, and it throws
 * IllegalArgumentException when the key is missing or its value is null. So getTypeField returns a
 * non-null value on every instance. equals, hashCode and toString depend only on that value.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactPersonalDetailFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ContactPersonalDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactPersonalDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactPersonalDetailFragmentArgs __result = new ContactPersonalDetailFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(ContactPersonalDetailFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null fail with different messages. There is no default
    // value.
    if (bundle.containsKey("typeField")) {
      String typeField;
      typeField = bundle.getString("typeField");
      if (typeField == null) {
        throw new IllegalArgumentException("Argument \"typeField\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("typeField", typeField);
    } else {
      throw new IllegalArgumentException("Required argument \"typeField\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTypeField() {
    return (String) arguments.get("typeField");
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
    ContactPersonalDetailFragmentArgs that = (ContactPersonalDetailFragmentArgs) object;
    // The key is always present on instances from fromBundle, so in practice only the value
    // comparison decides.
    if (arguments.containsKey("typeField") != that.arguments.containsKey("typeField")) {
      return false;
    }
    if (getTypeField() != null ? !getTypeField().equals(that.getTypeField()) : that.getTypeField() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: typeField "a" gives 31 * 1 + 97 = 128.
    result = 31 * result + (getTypeField() != null ? getTypeField().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactPersonalDetailFragmentArgs{"
        + "typeField=" + getTypeField()
        + "}";
  }
}
