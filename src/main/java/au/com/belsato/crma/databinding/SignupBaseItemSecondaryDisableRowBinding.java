/*
 * Holds the signup_base_item_secondary_disable_row layout, a ConstraintLayout root with a single
 * value TextView and, unlike the secondary row, no icon field. bind finds the TextView by the
 * secondaryItemValue id and throws a NullPointerException naming that id if it is missing. Both
 * inflate overloads create the view and then call bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class SignupBaseItemSecondaryDisableRowBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;


    @androidx.annotation.NonNull
    public final TextView value;

    private SignupBaseItemSecondaryDisableRowBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemSecondaryDisableRowBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemSecondaryDisableRowBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout parameters; the optional attach
        // below requires a non-null parent.
        View root = inflater.inflate(R.layout.signup_base_item_secondary_disable_row, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemSecondaryDisableRowBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
    // Only one lookup happens, so a failure always reports secondaryItemValue.
    missingId:
        {
            id = R.id.secondaryItemValue;
            TextView value = ViewBindings.findChildViewById(rootView, R.id.secondaryItemValue);
            if (value == null) {
                break missingId;
            }

            // An icon with the secondaryItemIcon id may sit in the layout without harm, since this
            // bind never looks for it; the cast fails only if the root is not a ConstraintLayout.
            return new SignupBaseItemSecondaryDisableRowBinding((ConstraintLayout) rootView, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
