package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

/**
 * Binding for view_benefits_header with a single required title view.
 */
public final class ViewBenefitsHeaderBinding implements a_2 {
    private final ConstraintLayout rootView;
    public final TextView titleText;

    private ViewBenefitsHeaderBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.titleText = textView;
    }

    /**
     * Throws NullPointerException naming benefitsItemTitle when it is not found. The root must be
     * a ConstraintLayout or the cast throws.
     */
    public static ViewBenefitsHeaderBinding bind(View view) {
        int i = R.ViewIds.benefitsItemTitle;
        TextView textTitle = (TextView) b_2.a(view, i);
        if (textTitle != null) {
            return new ViewBenefitsHeaderBinding((ConstraintLayout) view, textTitle);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewBenefitsHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout a() {
        return this.rootView;
    }

    public static ViewBenefitsHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added only when attachToParent is true, which then
        // needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.view_benefits_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
