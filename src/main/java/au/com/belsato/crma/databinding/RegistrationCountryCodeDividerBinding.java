/*
 * Binds the registration_country_code_divider layout, whose LinearLayout root must contain one
 * TextView with ID textView. inflate creates the layout, and bind returns the binding or throws a
 * NullPointerException naming the missing ID.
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

public final class RegistrationCountryCodeDividerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView labelText;

    private RegistrationCountryCodeDividerBinding(LinearLayout rootView, TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RegistrationCountryCodeDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegistrationCountryCodeDividerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Attaching is left to the addView below, which requires a non-null parent whenever
        // attachToRoot is true.
        View root = inflater.inflate(R.layout.registration_country_code_divider, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationCountryCodeDividerBinding bind(View rootView) {
        // The same textView ID is used by the country code item layout, so both bindings look up
        // an identically named child.
        int id = R.id.textView;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new RegistrationCountryCodeDividerBinding((LinearLayout) rootView, labelText);
    }
}
