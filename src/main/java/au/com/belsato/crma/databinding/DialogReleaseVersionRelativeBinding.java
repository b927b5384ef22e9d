/*
 * Wraps the dialog_release_version_relative layout: a RelativeLayout holding an update button, an
 * update icon, a heading and a body. bind walks the required children in a fixed order and throws
 * with the resource name of the first one missing. The inflate overloads produce the view tree and
 * defer to bind for all lookups and casts. Because the root is both getRoot's value and a public
 * field, a caller holding either one holds the same view.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

/**
 * Binds R.layout.dialog_release_version_relative. layout and the root returned by getRoot() are the same
 * RelativeLayout.
 */
public final class DialogReleaseVersionRelativeBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Found under R.id.dialog_button_update and cast to Button, so the layout must use Button or a
     * subclass there.
     */
    public final Button updateButton;

    public final RelativeLayout layout;

    public final TextView body;

    public final TextView heading;

    public final ImageView updateIcon;

    private DialogReleaseVersionRelativeBinding(RelativeLayout rootView, Button updateButton,
            RelativeLayout layout, TextView body, TextView heading, ImageView updateIcon) {
        this.rootView = rootView;
        this.updateButton = updateButton;
        this.layout = layout;
        this.body = body;
        this.heading = heading;
        this.updateIcon = updateIcon;
    }

    /**
     * Lookups run in the order update button, body, heading, icon, and each needs the previous one
     * to have succeeded. id always carries the lookup in progress, so a null result exits with it:
     * if only icon_release_version_update is absent, all three earlier lookups succeed and the
     * exception names that icon.
     */
    public static DialogReleaseVersionRelativeBinding bind(View rootView) {
        int id;
        id = R.id.dialog_button_update;

        Button dialogButtonUpdate = (Button) ViewBindings.findChildViewById(rootView, id);

        if (dialogButtonUpdate != null) {
            // Taken by cast, not lookup, so it is never null here; a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-view exception.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.dialog_release_version_body;

            TextView dialogReleaseVersionBody = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (dialogReleaseVersionBody != null) {
                id = R.id.dialog_release_version_heading;

                TextView dialogReleaseVersionHeading = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (dialogReleaseVersionHeading != null) {
                    id = R.id.icon_release_version_update;

                    ImageView iconReleaseVersionUpdate = (ImageView) ViewBindings.findChildViewById(rootView, id);

                    if (iconReleaseVersionUpdate != null) {
                        return new DialogReleaseVersionRelativeBinding((RelativeLayout) rootView,
                                dialogButtonUpdate, layout, dialogReleaseVersionBody,
                                dialogReleaseVersionHeading, iconReleaseVersionUpdate);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogReleaseVersionRelativeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is told not to attach, so it returns the layout root; attaching is done with
     * addView only if requested, which needs a non-null parent.
     */
    public static DialogReleaseVersionRelativeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_release_version_relative, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
