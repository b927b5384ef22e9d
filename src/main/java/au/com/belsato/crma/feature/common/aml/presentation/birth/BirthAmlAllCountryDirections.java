/*
 * Builds the navigation action that opens a country-editing destination, carrying a source string
 * and an array of country strings. The static factory stores both values in a map inside the
 * action. The navigation library then reads the target id from getActionId and a Bundle from
 * getArguments, keyed "source" and "countries". Equality and hashing combine the same two values
 * with the action id.
 */
package au.com.belsato.crma.feature.common.aml.presentation.birth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

import java.util.Arrays;
import java.util.HashMap;

public abstract class BirthAmlAllCountryDirections {
  /**
   * The only way to create the action, because its constructor is private; both values are stored
   * as given, null included.
   */
  public static EditAmlAllCountryCobAction editAmlAllCountry(String source, String[] countries) {
    return new EditAmlAllCountryCobAction(source, countries);
  }

  public static class EditAmlAllCountryCobAction implements NavDirections {
    /**
     * Keyed by argument name. The constructor always puts both keys, so every containsKey check
     * below is true for instances made by the factory.
     */
    private final HashMap arguments = new HashMap();

    private EditAmlAllCountryCobAction(String source, String[] countries) {
      this.arguments.put("source", source);
      this.arguments.put("countries", countries);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Fixed for every instance; the arguments do not change which destination is targeted.
      return R.id.editAmlAllCountryFragmentCob;
    }

    @SuppressWarnings("unchecked")
    public String[] getCountries() {
      return (String[]) arguments.get("countries");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing a returned Bundle does not change the
      // action's own map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      if (arguments.containsKey("countries")) {
        String[] countries = (String[]) arguments.get("countries");
        __result.putStringArray("countries", countries);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      EditAmlAllCountryCobAction that = (EditAmlAllCountryCobAction) object;
      // Both sides must agree on whether the key is present before their values are compared.
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("countries") != that.arguments.containsKey("countries")) {
        return false;
      }
      if (getCountries() != null ? !getCountries().equals(that.getCountries()) : that.getCountries() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with null source and null countries: result goes 1, then 31*1+0=31, then
      // 31*31+0=961 (Arrays.hashCode gives 0 for null), then 31*961+actionId=29791+actionId.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getCountries());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The countries part is built by string concatenation of the array itself, not its elements.
      return "EditAmlAllCountryFragmentCob(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", countries=" + getCountries()
          + "}";
    }
  }
}
