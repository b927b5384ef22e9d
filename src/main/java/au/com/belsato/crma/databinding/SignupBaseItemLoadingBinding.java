/*
 * Holds the signup_base_item_loading layout, a FrameLayout root around one ProgressBar. Both
 * inflate overloads end in bind, which finds the ProgressBar by the signupLoading id and throws a
 * NullPointerException naming that id when it is absent.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import au.com.belsato.crma.R;

public final class SignupBaseItemLoadingBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final FrameLayout rootView;


    @androidx.annotation.NonNull
    public final ProgressBar progress;

    private SignupBaseItemLoadingBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemLoadingBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemLoadingBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only sets the layout parameters at this step; the view is added
        // to it next, and only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.signup_base_item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemLoadingBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
    // id is recorded before the search so that the exception below can turn it into a readable
    // resource name.
    missingId:
        {
            id = R.id.signupLoading;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.signupLoading);
            if (progress == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root of another type with a ProgressBar
            // present raises ClassCastException instead of the missing-view error.
            return new SignupBaseItemLoadingBinding((FrameLayout) rootView, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
