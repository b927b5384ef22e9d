/*
 * Binds the registration_country_code_item layout. inflate builds it and optionally adds the root
 * to a parent, then bind fetches the single TextView with ID textView so callers get labelText
 * directly. A missing label raises a NullPointerException carrying the resource name.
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

public final class RegistrationCountryCodeItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView labelText;

    private RegistrationCountryCodeItemBinding(LinearLayout rootView, TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RegistrationCountryCodeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegistrationCountryCodeItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Inflated without attaching, so that attachment happens only through addView and only
        // when requested.
        View root = inflater.inflate(R.layout.registration_country_code_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationCountryCodeItemBinding bind(View rootView) {
        // With a single lookup no labeled block is needed; the null check follows it directly.
        int id = R.id.textView;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout or this cast fails.
        return new RegistrationCountryCodeItemBinding((LinearLayout) rootView, labelText);
    }
}
