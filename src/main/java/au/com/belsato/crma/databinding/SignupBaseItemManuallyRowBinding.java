/*
 * Holds the signup_base_item_manually_row layout: a FrameLayout root with an icon ImageView and a
 * value TextView. bind resolves the icon first and the value second and stops at the first one it
 * cannot find. inflate builds the layout and delegates to bind, so both entry points give the same
 * checked binding.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class SignupBaseItemManuallyRowBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final FrameLayout rootView;


    /**
     * Found by the secondaryItemIcon id, which the secondary row binding also uses; the root type
     * differs, FrameLayout here and ConstraintLayout there.
     */
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView value;

    private SignupBaseItemManuallyRowBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.value = value;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemManuallyRowBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemManuallyRowBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.signup_base_item_manually_row, parent, false);
        // attachToRoot stays false so the parent only provides layout parameters; a true
        // attachToParent needs a non-null parent for the addView below.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemManuallyRowBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
    // If secondaryItemIcon is found but secondaryItemValue is not, id has already moved on to
    // secondaryItemValue, so the exception names the value view.
    missingId:
        {
            id = R.id.secondaryItemIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.secondaryItemIcon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.secondaryItemValue;
            TextView value = ViewBindings.findChildViewById(rootView, R.id.secondaryItemValue);
            if (value == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. A root that is not a FrameLayout throws
            // ClassCastException here.
            return new SignupBaseItemManuallyRowBinding((FrameLayout) rootView, icon, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
