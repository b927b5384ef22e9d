/*
 * Binds the location_request_view_holder layout, a ConstraintLayout root with an ImageView, a
 * Button, two TextViews and a LinearLayout. inflate creates the tree, and bind resolves the five
 * children in order, casting each to its field type and building the binding only if all exist.
 * Callers read the public final fields directly and use getRoot for the whole tree.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class LocationRequestViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Backed by R.id.locationPermissionRequestView and cast to ImageView.
     */
    @NonNull
    public final ImageView permissionRequestView;

    /**
     * A Button from R.id.locationRequestCta. The cast fails with ClassCastException if the layout
     * puts another view class under this id.
     */
    @NonNull
    public final Button requestCta;

    @NonNull
    public final TextView requestMessage;

    @NonNull
    public final TextView titleText;

    /**
     * A LinearLayout from R.id.verticalContent.
     */
    @NonNull
    public final LinearLayout verticalContent;

    private LocationRequestViewHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView permissionRequestView, @NonNull Button requestCta,
            @NonNull TextView requestMessage, @NonNull TextView titleText,
            @NonNull LinearLayout verticalContent) {
        this.rootView = rootView;
        this.permissionRequestView = permissionRequestView;
        this.requestCta = requestCta;
        this.requestMessage = requestMessage;
        this.titleText = titleText;
        this.verticalContent = verticalContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationRequestViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationRequestViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the correct layout params while leaving
        // attachment to the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.location_request_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationRequestViewHolderBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break, it is the first one that found
        // nothing.
        int id;
        missingId: {
            id = R.id.locationPermissionRequestView;
            ImageView permissionRequestView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (permissionRequestView == null) {
                break missingId;
            }

            id = R.id.locationRequestCta;
            Button requestCta = (Button) ViewBindings.findChildViewById(rootView, id);
            if (requestCta == null) {
                break missingId;
            }

            id = R.id.locationRequestMessage;
            TextView requestMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (requestMessage == null) {
                break missingId;
            }

            // titleText and verticalContent use plain ids, without the location prefix that the
            // first three lookups use.
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.verticalContent;
            LinearLayout verticalContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (verticalContent == null) {
                break missingId;
            }

            return new LocationRequestViewHolderBinding((ConstraintLayout) rootView,
                permissionRequestView, requestCta, requestMessage, titleText, verticalContent);
        }
        // Example: with the image, button and message present but titleText absent, three checks
        // pass and the fourth breaks. verticalContent is never looked up, and the exception names
        // the titleText resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
