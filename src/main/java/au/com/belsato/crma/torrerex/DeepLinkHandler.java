/*
 * Declares the deep-link handler: whether a link was handled, whether the app has started, the
 * pending link Uri, and methods to update a link or handle it for a given user state. The two
 * shorter updateDeepLink overloads fill in missing arguments through DefaultImpls. DefaultImpls
 * picks each default by a bit mask and then calls the two-argument form.
 */
package au.com.belsato.crma.torrerex;

import android.net.Uri;

import au.com.belsato.crma.data.api.rx.errors.ErrorNames;

public interface DeepLinkHandler {
     boolean isDeepLinkHandled();

     boolean isAppStarted();

     @androidx.annotation.Nullable Uri getDeepLinkUri();

     void updateDeepLink(Uri uri, boolean loggedOut);

     /**
      * Mask 3 sets both bits, so the call becomes updateDeepLink(null, false).
      */
     default void updateDeepLink() { DefaultImpls.updateDeepLink$default(this, null, false, 3, null); }

     /**
      * Mask 2 keeps the given uri and defaults loggedOut to false.
      */
     default void updateDeepLink(Uri uri) { DefaultImpls.updateDeepLink$default(this, uri, false, 2, null); }

     void handleDeepLink(Uri uri, ErrorNames userState);

     abstract class DefaultImpls {
          // Bit 0 of the mask selects the default uri (null), bit 1 the default loggedOut (false)
          public static void updateDeepLink$default(DeepLinkHandler handler, Uri uri, boolean loggedOut, int mask, Object superCall) {
               // Any non-null superCall is rejected with UnsupportedOperationException; both
               // overloads pass null here.
               if (superCall != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: update");
               }
               handler.updateDeepLink((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? false : loggedOut);
          }
     }
}
