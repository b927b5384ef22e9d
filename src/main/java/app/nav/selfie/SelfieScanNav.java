/*
 * Builds argument-free NavDirections for the actionToSelfieScan action, creating a new object on
 * each call.
 */
package app.nav.selfie;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class SelfieScanNav
{
    public static NavDirections selfieScanAction() { return new ActionOnlyNavDirections(R.id.actionToSelfieScan); }
}
