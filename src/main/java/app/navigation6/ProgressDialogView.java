/*
 * Describes a view that shows or hides progress and handles a close action and dismissal. The
 * nested helper applies default arguments from a bit mask, then calls the real method.
 */
package app.navigation6;

import au.com.belsato.crma.analytics.IScreenName;

public interface ProgressDialogView {
  abstract class ActivityListenerDefaults {
     public static void closePressed(
        ProgressDialogView progressDialogView,
        String actionName,
        IScreenName screenName,
        boolean observeLog,
        int mask,
        Object obj) {
        // A non-null marker signals a super call with defaults, which is rejected.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closePressed");
        }

        // Each bit marks one argument as defaulted: 1 actionName, 2 screenName, 4 observeLog. For
        // example, mask 5 gives a null actionName and observeLog false.
        if ((mask & 1) != 0) actionName = null;
        if ((mask & 2) != 0) screenName = null;
        if ((mask & 4) != 0) observeLog = false;

        progressDialogView.closePressed(actionName, screenName, observeLog);
    }

     public static void showOrHideProgress(
        ProgressDialogView progressDialogView,
        boolean isVisible,
        ScreenMessage screenMessage,
        int mask,
        Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showOrHideProgress");
        }

        // Only bit 2 is read, because isVisible has no default; for example, mask 2 sets
        // screenMessage to null.
        if ((mask & 2) != 0) screenMessage = null;

        progressDialogView.showOrHideProgress(isVisible, screenMessage);
    }
  }

  void closePressed(String actionName, IScreenName screenName, boolean observeLog);

  void showOrHideProgress(boolean isVisible, ScreenMessage screenMessage);

  void onDismiss();
}
