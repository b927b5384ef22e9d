/*
 * Binds the view_wallet_item_button layout, a ConstraintLayout root holding one required Button
 * with ID button. bind finds that child and wraps it together with the root; a missing button ends
 * in a NullPointerException naming the ID. The inflate overloads inflate unattached, optionally
 * add the result to a parent, then call bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewWalletItemButtonBinding implements ViewBinding {
    public final Button button;
    private final ConstraintLayout rootView;

    private ViewWalletItemButtonBinding(ConstraintLayout constraintLayout, Button button) {
        this.rootView = constraintLayout;
        this.button = button;
    }

    public static ViewWalletItemButtonBinding bind(View view) {
        // Stored in id so a missing button is reported by its resource name.
        int id = R.id.button;
        Button button = (Button) ViewFinder.findChildViewById(view, id);
        if (button != null) {
            // The root is cast only after the button is found, so a wrong root type throws
            // ClassCastException instead of the missing-ID error.
            return new ViewWalletItemButtonBinding((ConstraintLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewWalletItemButtonBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the result is detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewWalletItemButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A true attachToParent calls addView, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_wallet_item_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
