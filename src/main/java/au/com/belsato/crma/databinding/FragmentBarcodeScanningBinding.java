/*
 * View binding for the barcode-scanning layout, whose FrameLayout root has no child views looked
 * up by id, so bind only null-checks the root and casts it.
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

public final class FragmentBarcodeScanningBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentBarcodeScanningBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_barcode_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBarcodeScanningBinding bind(@NonNull View rootView) {
      // @NonNull is not enforced at runtime, so this check makes a null view fail here with the
      // message rootView.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the view is not a FrameLayout.
      return new FragmentBarcodeScanningBinding((FrameLayout) rootView);
    }
}
