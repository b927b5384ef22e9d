/*
 * Builds a new argument-less ActionOnlyNavDirections for the action_birthday action on every call.
 */
package feature.memberlogin;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class BirthdayDirections {
    public static NavDirections toBirthday() {
        return new ActionOnlyNavDirections(R.id.action_birthday);
    }
}
