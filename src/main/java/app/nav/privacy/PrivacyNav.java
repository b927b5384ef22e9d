/*
 * Builds argument-free NavDirections for the goToSignUpPrivacyFragment action, creating a new
 * object on each call.
 */
package app.nav.privacy;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class PrivacyNav
{
    public static NavDirections privacyAction() { return new ActionOnlyNavDirections(R.id.goToSignUpPrivacyFragment); }
}
