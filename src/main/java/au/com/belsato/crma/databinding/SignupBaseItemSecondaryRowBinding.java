/*
 * Holds the signup_base_item_secondary_row layout: a ConstraintLayout root with an icon ImageView
 * and a value TextView. bind looks up the icon first, then the value, and throws a
 * NullPointerException with the first missing id. It casts the root only after both are found. The
 * two ids are the same ones the manually-row binding uses, but this layout's root is a
 * ConstraintLayout.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class SignupBaseItemSecondaryRowBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;


    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView value;

    private SignupBaseItemSecondaryRowBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.value = value;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemSecondaryRowBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemSecondaryRowBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout parameters only; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.signup_base_item_secondary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemSecondaryRowBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
    // If the icon exists but the value does not, id is secondaryItemValue when the break lands, so
    // the error names the value view.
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

            // Reached only after both lookups pass; a root of another type fails this cast with
            // ClassCastException.
            return new SignupBaseItemSecondaryRowBinding((ConstraintLayout) rootView, icon, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
