/*
 * Holds the signup_base_item_section_name layout, a LinearLayout root with one TextView for the
 * section name. bind finds that TextView by the sectionNameItemName id and throws a
 * NullPointerException naming the id if it is absent. The inflate overloads create the view and
 * then call bind.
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

public final class SignupBaseItemSectionNameBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;


    /**
     * Looked up under sectionNameItemName; the field name is shorter than the id.
     */
    @androidx.annotation.NonNull
    public final TextView name;

    private SignupBaseItemSectionNameBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemSectionNameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemSectionNameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; a true attachToParent needs a non-null
        // parent for the addView that follows.
        View root = inflater.inflate(R.layout.signup_base_item_section_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemSectionNameBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
    // With a single lookup, any failure reports sectionNameItemName.
    missingId:
        {
            id = R.id.sectionNameItemName;
            TextView name = ViewBindings.findChildViewById(rootView, R.id.sectionNameItemName);
            if (name == null) {
                break missingId;
            }

            // The LinearLayout cast runs after the lookup, so a wrongly typed root with the name
            // present throws ClassCastException here.
            return new SignupBaseItemSectionNameBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
