/*
 * Stand-in for the ID-verification SDK's camera-permission dialog (com.prinovo vendor SDK, not
 * served by any registry), shown when the liveness feature's requirements are not met.
 */
package com.prinovo.faceliveness.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.prinovo.faceliveness.R;

public class PFLDialog extends AlertDialog {

    public PFLDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener, PFLDialogCallback callback) {
        super(activity, cancelable, cancelListener);
        setMessage(activity.getString(R.string.au10_fl_permission_denied_details));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.au10_fl_permission_denied_button), callback);
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), callback);
    }
}
