/*
 * Holds the signup_base_item_search layout: a FrameLayout root with a text field, an icon and a
 * ProgressBar. bind resolves the three children in that order, stops at the first absent id, and
 * only then casts the root and builds the binding. The public field names match the layout ids,
 * and the constructor's shorter parameter names map onto them one to one.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import au.com.belsato.crma.R;

public final class SignupBaseItemSearchBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final FrameLayout rootView;


    @androidx.annotation.NonNull
    public final EditText searchItemEditView;
    @androidx.annotation.NonNull
    public final ImageView searchItemIcon;
    @androidx.annotation.NonNull
    public final ProgressBar signupLoading;

    /**
     * Arguments come in the order edit field, icon, progress, the same order in which bind finds
     * them.
     */
    private SignupBaseItemSearchBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull EditText editText,
            @androidx.annotation.NonNull ImageView icon,
            @androidx.annotation.NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.searchItemEditView = editText;
        this.searchItemIcon = icon;
        this.signupLoading = progress;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemSearchBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemSearchBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent sets layout parameters only; when attachToParent is true it must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.signup_base_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemSearchBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
    // Even with all three children missing, id only reaches searchItemEditView, because the block
    // breaks on the first failure and never runs the later assignments.
    missingId:
        {
            id = R.id.searchItemEditView;
            EditText editText = ViewBindings.findChildViewById(rootView, R.id.searchItemEditView);
            if (editText == null) {
                break missingId;
            }

            id = R.id.searchItemIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.searchItemIcon);
            if (icon == null) {
                break missingId;
            }

            // The same signupLoading id appears in the loading item; here the search is limited to
            // this root's descendants.
            id = R.id.signupLoading;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.signupLoading);
            if (progress == null) {
                break missingId;
            }

            // The root cast follows the three lookups, so a non-FrameLayout root shows up as a
            // ClassCastException only once every child has been found.
            return new SignupBaseItemSearchBinding((FrameLayout) rootView, editText, icon, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
