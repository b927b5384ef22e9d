/*
 * View binding for a dialog layout with a LinearLayout root, a copy button and a Material text
 * input field. inflate produces the detached root and may attach it to a parent. bind looks up
 * btnCopy and then edtResult, builds the binding only if both exist, and otherwise throws with the
 * missing id's resource name.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBarcodeScannerResultListDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final TextInputEditText edtResult;

    /**
     * Private, so instances come only from bind with both children resolved.
     */
    private FragmentBarcodeScannerResultListDialogBinding(@NonNull LinearLayout rootView,
        @NonNull Button btnCopy, @NonNull TextInputEditText edtResult) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.edtResult = edtResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBarcodeScannerResultListDialogBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the dialog's caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarcodeScannerResultListDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because it receives the inflated
        // root.
        View root = inflater.inflate(R.layout.fragment_barcode_scanner_result_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBarcodeScannerResultListDialogBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.btnCopy;
        // Looked up first, so when both views are missing the error names btnCopy.
        Button btnCopy = ViewBindings.findChildViewById(rootView, id);
        if (btnCopy == null) {
          break missingId;
        }

        id = R.id.edtResult;
        // The generic lookup is assigned to a TextInputEditText, so a view of another class under
        // this id fails with ClassCastException rather than returning a binding.
        TextInputEditText edtResult = ViewBindings.findChildViewById(rootView, id);
        if (edtResult == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout.
        return new FragmentBarcodeScannerResultListDialogBinding((LinearLayout) rootView, btnCopy,
            edtResult);
      }
      // Runs only after a break, when id still holds the id that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
