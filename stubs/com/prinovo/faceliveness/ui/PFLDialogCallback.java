/*
 * Stand-in for the ID-verification SDK's permission dialog handler (com.prinovo vendor SDK, not
 * served by any registry): the positive button opens the app's settings so that the camera can
 * be allowed; the negative one cancels the dialog.
 */
package com.prinovo.faceliveness.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PFLDialogCallback implements DialogInterface.OnClickListener {

    private final PFLPresenter presenter;

    public PFLDialogCallback(PFLPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            dialog.cancel();
            return;
        }
        dialog.dismiss();
        Activity activity = presenter.getFragment().getActivity();
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
