/*
 * Wraps the root LinearLayout of the inbox_loading_item layout so that callers can inflate it, or
 * adopt an existing view, through one typed object. Both inflate overloads end in bind, which only
 * checks for null and casts, because this layout exposes no child views.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class InboxLoadingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private InboxLoadingItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the inflater use the parent's
        // layout params without attaching. Attaching happens below, and a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.inbox_loading_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxLoadingItemBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new InboxLoadingItemBinding((LinearLayout) rootView);
    }
}
