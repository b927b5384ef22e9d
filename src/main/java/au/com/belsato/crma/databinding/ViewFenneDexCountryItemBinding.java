/*
 * Binds a country row that has a name text view and a remove button. The inflate overloads create
 * the view from view_aml_citizenship_country_item unattached, optionally add it to a parent, then
 * call bind, which requires both children and a LinearLayout root.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class ViewFenneDexCountryItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView countryName;
    public final ImageView removeButton;

    private ViewFenneDexCountryItemBinding(LinearLayout linearLayout, TextView textView, ImageView imageView) {
        this.rootView = linearLayout;
        this.countryName = textView;
        this.removeButton = imageView;
    }

    /**
     * Looks up country_name, then remove_button; id changes only after the first lookup succeeds,
     * so a layout missing both reports country_name.
     */
    public static ViewFenneDexCountryItemBinding bind(View rootView) {
        int id = R.id.country_name;
        TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (countryName != null) {
            id = R.id.remove_button;
            ImageView removeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (removeButton != null) {

                LinearLayout linearLayout = (LinearLayout) rootView;
                return new ViewFenneDexCountryItemBinding(linearLayout, countryName, removeButton);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * Inflates view_aml_citizenship_country_item; bind then requires country_name and
     * remove_button in it. attachToParent true needs a non-null parent.
     */
    public static ViewFenneDexCountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_aml_citizenship_country_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ViewFenneDexCountryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
