/*
 * Binds the view_aml_header_text_item layout, a ConstraintLayout holding a text view and a
 * question-mark icon. inflate creates the view unattached, adds it to the parent only on request,
 * then delegates to bind, which fails fast if either child is absent.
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

public final class ViewAmlHeaderTextItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView itemText;
    public final ImageView amlQuestionMarkIcon;

    private ViewAmlHeaderTextItemBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.itemText = textView;
        this.amlQuestionMarkIcon = imageView;
    }

    /**
     * Looks up the text view first, then the icon. Because id is overwritten only after a
     * successful lookup, a layout missing both reports amlItemTextView. The root must be a
     * ConstraintLayout for the final cast.
     */
    public static ViewAmlHeaderTextItemBinding bind(View rootView) {
        int id = R.id.amlItemTextView;
        TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (itemText != null) {
            id = R.id.amlQuestionMarkIcon;
            ImageView questionMarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionMarkIcon != null) {
                return new ViewAmlHeaderTextItemBinding((ConstraintLayout) rootView, itemText, questionMarkIcon);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    public static ViewAmlHeaderTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_aml_header_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAmlHeaderTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
