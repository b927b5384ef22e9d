/*
 * Holds the signup_base_item_text_style_holder layout, a LinearLayout root with one TextView. bind
 * finds the TextView by the id named text and throws a NullPointerException naming that id when it
 * is absent. The inflate overloads build the view and then call bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class SignupBaseItemTextStyleHolderBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;


    @androidx.annotation.NonNull
    public final TextView text;

    private SignupBaseItemTextStyleHolderBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemTextStyleHolderBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemTextStyleHolderBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only sets layout parameters at this point; it receives the view
        // below when attachToParent is true, which then needs it to be non-null.
        View root = inflater.inflate(R.layout.signup_base_item_text_style_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemTextStyleHolderBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
    // The single lookup means a failure always reports the text id.
    missingId:
        {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                break missingId;
            }

            // The LinearLayout cast happens after the TextView is found; a root of another type
            // throws ClassCastException here.
            return new SignupBaseItemTextStyleHolderBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
