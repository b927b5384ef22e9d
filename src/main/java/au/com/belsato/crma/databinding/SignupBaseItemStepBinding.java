/*
 * Holds the signup_base_item_step layout: a LinearLayout root with a header TextView and a step
 * TextView. bind finds the header first, then the step, and throws a NullPointerException naming
 * the first one missing. It builds the binding only when both exist. inflate creates the view and
 * passes it to bind.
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

public final class SignupBaseItemStepBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;


    @androidx.annotation.NonNull
    public final TextView headerTextView;
    @androidx.annotation.NonNull
    public final TextView stepTextView;

    /**
     * Parameters header and step fill headerTextView and stepTextView in that order, matching the
     * lookup order in bind.
     */
    private SignupBaseItemStepBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView header, @androidx.annotation.NonNull TextView step) {
        this.rootView = rootView;
        this.headerTextView = header;
        this.stepTextView = step;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemStepBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemStepBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only sets layout parameters; attaching below needs a non-null parent.
        View root = inflater.inflate(R.layout.signup_base_item_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemStepBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
    // id moves from headerTextView to stepTextView before the second search. For example, a layout
    // with only the header reports stepTextView.
    missingId:
        {
            id = R.id.headerTextView;
            TextView header = ViewBindings.findChildViewById(rootView, R.id.headerTextView);
            if (header == null) {
                break missingId;
            }

            id = R.id.stepTextView;
            TextView step = ViewBindings.findChildViewById(rootView, R.id.stepTextView);
            if (step == null) {
                break missingId;
            }

            // The root is cast last, so a missing TextView is reported before any mismatch in root
            // type.
            return new SignupBaseItemStepBinding((LinearLayout) rootView, header, step);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
