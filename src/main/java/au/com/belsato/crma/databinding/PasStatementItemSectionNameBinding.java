/*
 * Binds a section-name row with a LinearLayout root and a single TextView. bind resolves that
 * TextView under the same pasDetailHeaderText id the header binding uses, so both rows expose it
 * as headerText. A missing view produces a NullPointerException naming the id.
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

public final class PasStatementItemSectionNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its id, pasDetailHeaderText, with the header row binding even though the layout
   * differs.
   */
  @NonNull
  public final TextView headerText;

  private PasStatementItemSectionNameBinding(@NonNull LinearLayout rootView,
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
  public static PasStatementItemSectionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the root wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasStatementItemSectionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned view is the row root because attach is false here. A manual addView follows when
    // requested, with a non-null parent required.
    View root = inflater.inflate(R.layout.pas_statement_item_section_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasStatementItemSectionNameBinding bind(@NonNull View rootView) {
    int id = R.id.pasDetailHeaderText;
    TextView headerText = ViewBindings.findChildViewById(rootView, id);
    if (headerText == null) {
      // Reports the missing child by resource name instead of by raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new PasStatementItemSectionNameBinding((LinearLayout) rootView, headerText);
  }
}
