/*
 * Binds the item_state_of_country layout, whose LinearLayout root holds a divider view and a name
 * TextView. bind finds both by id in order and throws, naming the first absent one, rather than
 * returning a partly filled binding.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class ItemStateOfCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Any view class is accepted here, because the divider lookup does no cast.
     */
    @NonNull
    public final View stateOfCountryDivider;

    @NonNull
    public final TextView name;

    private ItemStateOfCountryBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.stateOfCountryDivider = divider;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStateOfCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStateOfCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. Attaching is done by the addView below when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_state_of_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStateOfCountryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.stateOfCountryDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The name field comes from R.id.stateOfCountryName, not from an id called name.
            id = R.id.stateOfCountryName;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemStateOfCountryBinding((LinearLayout) rootView, divider, name);
        }
        // Reached only through a break. id then holds either the divider id or the name id,
        // whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
