/*
 * Holds the signup_base_item_primary_row layout: a ConstraintLayout root with a field-name label,
 * an icon and a value text. inflate creates the view tree and passes it to bind. bind searches for
 * the three children in a fixed order and builds the binding only when all three are present;
 * otherwise it throws with the first id that is missing. Callers then read or set the three public
 * views directly.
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

public final class SignupBaseItemPrimaryRowBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;


    @androidx.annotation.NonNull
    public final TextView fieldName;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView value;

    private SignupBaseItemPrimaryRowBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull TextView fieldName,
            @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView value) {
        this.rootView = rootView;
        this.fieldName = fieldName;
        this.icon = icon;
        this.value = value;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemPrimaryRowBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemPrimaryRowBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout parameters here; it receives the view below when
        // attachToParent is true, which requires it to be non-null.
        View root = inflater.inflate(R.layout.signup_base_item_primary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemPrimaryRowBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
    // Lookups run name, then icon, then value, and id is reassigned before each. For example, a
    // layout lacking both icon and value reports primaryItemIcon, the first one reached.
    missingId:
        {
            id = R.id.primaryItemFieldName;
            TextView fieldName = ViewBindings.findChildViewById(rootView, R.id.primaryItemFieldName);
            if (fieldName == null) {
                break missingId;
            }

            id = R.id.primaryItemIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.primaryItemIcon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.primaryItemValue;
            TextView value = ViewBindings.findChildViewById(rootView, R.id.primaryItemValue);
            if (value == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of the wrong
            // type with a missing child reports the missing child rather than a
            // ClassCastException.
            return new SignupBaseItemPrimaryRowBinding((ConstraintLayout) rootView, fieldName, icon,
                    value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
