/*
 * Binds a header row whose LinearLayout root contains one TextView, exposed as headerText. With a
 * single child, bind checks its id inline instead of using a labelled block. Both inflate
 * overloads funnel into that check.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class PasStatementItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under pasDetailHeaderText. The section-name binding resolves the same id.
   */
  @NonNull
  public final TextView headerText;

  private PasStatementItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasStatementItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasStatementItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the header root itself. Attaching to parent, which must
    // be non-null then, follows separately.
    View root = inflater.inflate(R.layout.pas_statement_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasStatementItemHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.pasDetailHeaderText;
    TextView headerText = ViewBindings.findChildViewById(rootView, id);
    if (headerText == null) {
      // The int id is turned into its resource name so the message shows which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Assumes the header layout's root is a LinearLayout; otherwise the cast throws.
    return new PasStatementItemHeaderBinding((LinearLayout) rootView, headerText);
  }
}
