/*
 * View binding for a layout whose FrameLayout root has no child views looked up by id. inflate
 * builds the layout without attaching it, optionally adds it to the parent, then hands it to bind,
 * which only null-checks the root and casts it.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.belsato.crma.R;

public final class EditDetailsBottomFillerHolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private EditDetailsBottomFillerHolderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditDetailsBottomFillerHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditDetailsBottomFillerHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, so the returned root is
        // the inflated FrameLayout and never the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.edit_details_bottom_filler_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditDetailsBottomFillerHolderBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the view passed in is not a FrameLayout.
      return new EditDetailsBottomFillerHolderBinding((FrameLayout) rootView);
    }
}
