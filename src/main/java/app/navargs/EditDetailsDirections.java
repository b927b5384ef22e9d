/*
 * Builds the navigation action to the edit-details country screen, carrying a request key and an
 * array of preselected values. actionToEditDetailsCountry is the factory. The action keeps both
 * values in a map, copies them into a Bundle under the same key names in getArguments, and reports
 * a fixed action id. equals, hashCode and toString combine the two arguments with that id.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import au.com.belsato.crma.R;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public abstract class EditDetailsDirections {
  public static NavigateToEditDetailsCountryAction actionToEditDetailsCountry(
      @NonNull String requestKey, @NonNull String[] preSelected) {
    // Both values are stored as given, with no null check despite the annotations.
    return new NavigateToEditDetailsCountryAction(requestKey, preSelected);
  }

  public static class NavigateToEditDetailsCountryAction implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToEditDetailsCountryAction(@NonNull String requestKey,
        @NonNull String[] preSelected) {
      // The private constructor always puts both keys, so every containsKey check below is true.
      this.arguments.put("requestKey", requestKey);
      this.arguments.put("preSelected", preSelected);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle keys match the map keys, which the destination reads back by name.
      if (arguments.containsKey("requestKey")) {
        String requestKey = (String) arguments.get("requestKey");
        __result.putString("requestKey", requestKey);
      }
      if (arguments.containsKey("preSelected")) {
        String[] preSelected = (String[]) arguments.get("preSelected");
        __result.putStringArray("preSelected", preSelected);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id is the same whatever the arguments are.
      return R.id.navigateToEditDetailsCountryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequestKey() {
      return (String) arguments.get("requestKey");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getPreSelected() {
      return (String[]) arguments.get("preSelected");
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
      NavigateToEditDetailsCountryAction that = (NavigateToEditDetailsCountryAction) object;
      // Matching key presence comes first, then values compared null-safely.
      if (arguments.containsKey("requestKey") != that.arguments.containsKey("requestKey")) {
        return false;
      }
      if (getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
        return false;
      }
      if (arguments.containsKey("preSelected") != that.arguments.containsKey("preSelected")) {
        return false;
      }
      // The arrays are compared with Object.equals.
      if (getPreSelected() != null ? !getPreSelected().equals(that.getPreSelected()) : that.getPreSelected() != null) {
        return false;
      }
      // Both arguments being equal is not enough. The action ids must also match.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
      // Arrays.hashCode hashes the elements and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getPreSelected());
      result = 31 * result + getActionId();
      // Example: null requestKey and null preSelected give 31, then 961, then 31*961 + getActionId() = 29791
      // plus the id.
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToEditDetailsCountryFragment(actionId=" + getActionId() + "){"
          + "requestKey=" + getRequestKey()
          + ", preSelected=" + getPreSelected()
          + "}";
    }
  }
}
