/*
 * Wraps the edit_address_auto_complit_text_view layout: a LinearLayout with a title and a text
 * view. bind finds both children, title second, and throws naming the missing one. The inflate
 * overloads inflate the layout and hand the root to bind. The field names drop the editAddress
 * prefix of their ids.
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

public final class EditAddressAutoComplitTextViewBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView dropDownText;

    public final TextView dropDownTitle;

    private EditAddressAutoComplitTextViewBinding(LinearLayout rootView, TextView dropDownText,
            TextView dropDownTitle) {
        this.rootView = rootView;
        this.dropDownText = dropDownText;
        this.dropDownTitle = dropDownTitle;
    }

    /**
     * If the text view is missing, the title is never looked up and the exception names
     * editAddressDropDownText; if only the title is missing, it names editAddressDropDownTitle.
     * Only after both lookups succeed is the root cast to LinearLayout.
     */
    public static EditAddressAutoComplitTextViewBinding bind(View rootView) {
        int id;
        id = R.id.editAddressDropDownText;

        TextView editAddressDropDownText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (editAddressDropDownText != null) {
            id = R.id.editAddressDropDownTitle;

            TextView editAddressDropDownTitle = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (editAddressDropDownTitle != null) {
                return new EditAddressAutoComplitTextViewBinding((LinearLayout) rootView,
                        editAddressDropDownText, editAddressDropDownTitle);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a null parent, the root's layout params are not resolved against any container.
     */
    public static EditAddressAutoComplitTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflated root is attached manually only on request, and parent must be non-null then.
     */
    public static EditAddressAutoComplitTextViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_address_auto_complit_text_view, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
