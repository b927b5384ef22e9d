/*
 * Checks connectivity through the application context held by CrownApplication, not a caller's
 * context. showDialogIfOffline shows the network-unavailable dialog when offline and returns true
 * exactly when it did, so callers can return early.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import au.com.belsato.crma.app.CrownApplication;
import au.com.belsato.crma.utility.DialogHelperKt;

public abstract class NetworkUtils {

    public static final boolean isNetworkAvailable() {
        Context app = CrownApplication.AppContextHolder.getInstance();

        Object service = app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing or unexpected service counts as no network, and the method returns false.
        ConnectivityManager connectivityManager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;

        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

            // The active network must exist, be available and be connected; if any one check
            // fails, the device is treated as offline.
            return activeNetwork != null &&
                    activeNetwork.isAvailable() &&
                    activeNetwork.isConnected();
        }

        return false;
    }

    public static final boolean showDialogIfOffline(Context context) {
        if (!isNetworkAvailable()) {
            DialogHelperKt.showNetworkUnavailableDialog(context);
            return true;
        }

        return false;
    }
}
