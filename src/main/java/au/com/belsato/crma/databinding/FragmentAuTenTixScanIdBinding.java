/*
 * View binding for an ID-scan screen whose ConstraintLayout root holds an image view and a start
 * button. The inflate overloads inflate fragment_au_ten_tix_scan_id detached, optionally attach it
 * to a parent, and delegate to bind. bind resolves both children by id before it constructs the
 * binding.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class FragmentAuTenTixScanIdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView idFrontIv;

    @NonNull
    public final Button scanIdStartButton;

    /**
     * Private, so every instance comes from bind with views already resolved.
     */
    private FragmentAuTenTixScanIdBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView idFrontIv, @NonNull Button scanIdStartButton) {
        this.rootView = rootView;
        this.idFrontIv = idFrontIv;
        this.scanIdStartButton = scanIdStartButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuTenTixScanIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuTenTixScanIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.fragment_au_ten_tix_scan_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuTenTixScanIdBinding bind(@NonNull View rootView) {
      // Tracks the id under lookup so that the failure path below can name it.
      int id;
      missingId: {
        id = R.id.id_front_iv;
        // id_front_iv is looked up first, so if both views are missing the error names
        // id_front_iv.
        ImageView idFrontIv = ViewBindings.findChildViewById(rootView, id);
        if (idFrontIv == null) {
          break missingId;
        }

        id = R.id.scanIdStartButton;
        Button scanIdStartButton = ViewBindings.findChildViewById(rootView, id);
        if (scanIdStartButton == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new FragmentAuTenTixScanIdBinding((ConstraintLayout) rootView, idFrontIv,
            scanIdStartButton);
      }
      // getResourceName returns the package-qualified name, so a missing button gives a message
      // ending in id/scanIdStartButton.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
