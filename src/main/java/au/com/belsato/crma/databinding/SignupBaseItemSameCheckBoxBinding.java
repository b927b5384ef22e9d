/*
 * Holds the signup_base_item_same_check_box layout, a LinearLayout root containing one CheckBox.
 * bind finds the CheckBox by the checkboxItemView id and throws a NullPointerException naming that
 * id if it is absent. Both inflate overloads finish by calling bind on the new view.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import au.com.belsato.crma.R;

public final class SignupBaseItemSameCheckBoxBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;


    /**
     * The only public handle on the check state; the root stays private and is reached through
     * getRoot.
     */
    @androidx.annotation.NonNull
    public final CheckBox checkBox;

    private SignupBaseItemSameCheckBoxBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemSameCheckBoxBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemSameCheckBoxBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only sets layout parameters; adding the view is left
        // to the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.signup_base_item_same_check_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemSameCheckBoxBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
    // On failure control jumps past the return to the exception, with id still naming
    // checkboxItemView.
    missingId:
        {
            id = R.id.checkboxItemView;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkboxItemView);
            if (checkBox == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails this cast after the CheckBox lookup
            // has passed.
            return new SignupBaseItemSameCheckBoxBinding((LinearLayout) rootView, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
