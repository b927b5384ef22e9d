/*
 * Builds the navigation action that leads to a country destination from the citizenship screen,
 * holding a source string and an array of country strings. The factory puts both into a private
 * map. The navigation library asks the action for its target through getActionId and for its
 * payload through getArguments, which copies the map into a Bundle under "source" and "countries".
 * equals and hashCode use the same two values together with the action id.
 */
package au.com.belsato.crma.feature.common.aml.presentation.citizenship;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

import java.util.Arrays;
import java.util.HashMap;

public abstract class CitizenshipAmlCountryDirections {
  /**
   * Sole entry point for building the action, since the constructor is private; null values are
   * kept as passed.
   */
  public static NavigateToAmlCountryAction navigateToAmlCountry(String source, String[] countries) {
    return new NavigateToAmlCountryAction(source, countries);
  }

  public static class NavigateToAmlCountryAction implements NavDirections {
    /**
     * Holds the arguments by name; the constructor puts both keys, so they are present in every
     * instance the factory returns.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToAmlCountryAction(String source, String[] countries) {
      this.arguments.put("source", source);
      this.arguments.put("countries", countries);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The same resource id is returned whatever the arguments hold.
      return R.id.navigateToAmlCountryFragment;
    }

    @SuppressWarnings("unchecked")
    public String[] getCountries() {
      return (String[]) arguments.get("countries");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Filled fresh on every call; later edits to the returned Bundle leave the action unchanged.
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
      NavigateToAmlCountryAction that = (NavigateToAmlCountryAction) object;
      // Presence of the key is matched first, then the value itself on the next line.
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
      // Null source adds 0; Arrays.hashCode also yields 0 for a null array. With both null the
      // result is 31*(31*(31*1))+actionId, that is 29791+actionId.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getCountries());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is concatenated directly, so its elements are not listed.
      return "NavigateToAmlCountryFragment(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", countries=" + getCountries()
          + "}";
    }
  }
}
