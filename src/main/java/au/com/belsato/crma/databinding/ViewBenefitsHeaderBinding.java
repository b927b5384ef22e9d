/*
 * Binds the view_benefits_header layout, whose only required child is the title text view under
 * benefitsItemTitle. inflate creates the view unattached, adds it to the parent only when asked,
 * then calls bind, which throws naming the ID if the title is absent.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewBenefitsHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleText;

    private ViewBenefitsHeaderBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.titleText = textView;
    }

    /**
     * A single lookup, so a failure always reports benefitsItemTitle. The root must be a
     * ConstraintLayout or the cast throws.
     */
    public static ViewBenefitsHeaderBinding bind(View view) {
        int id = R.id.benefitsItemTitle;
        TextView textTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (textTitle != null) {
            return new ViewBenefitsHeaderBinding((ConstraintLayout) view, textTitle);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewBenefitsHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToParent true requires a non-null parent for addView.
     */
    public static ViewBenefitsHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.view_benefits_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
