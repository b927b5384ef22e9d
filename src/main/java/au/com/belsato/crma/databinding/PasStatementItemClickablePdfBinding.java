/*
 * Binds a list row whose LinearLayout root holds two TextViews and an ImageView, exposed as
 * merged, pdfName and pdfUrl. Every inflate path delegates to bind. bind resolves the three
 * children in a fixed order and either returns a binding holding all of them or throws naming the
 * first id it could not find.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class PasStatementItemClickablePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under pasDetailMerged. The unclickable PDF row binding looks up the same id.
   */
  @NonNull
  public final TextView merged;

  @NonNull
  public final TextView pdfName;

  /**
   * An ImageView, found under the id pasDetailPdfUrl.
   */
  @NonNull
  public final ImageView pdfUrl;

  private PasStatementItemClickablePdfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merged, @NonNull TextView pdfName, @NonNull ImageView pdfUrl) {
    this.rootView = rootView;
    this.merged = merged;
    this.pdfName = pdfName;
    this.pdfUrl = pdfUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasStatementItemClickablePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the row root gets no parent layout params from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasStatementItemClickablePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the row itself rather than parent. A parent
    // passed with attachToParent true must be non-null.
    View root = inflater.inflate(R.layout.pas_statement_item_clickable_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasStatementItemClickablePdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is merged, then pdfName, then pdfUrl. That order decides which id the
      // exception names when several are missing.
      id = R.id.pasDetailMerged;
      TextView merged = ViewBindings.findChildViewById(rootView, id);
      if (merged == null) {
        break missingId;
      }

      id = R.id.pasDetailPdfName;
      TextView pdfName = ViewBindings.findChildViewById(rootView, id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.pasDetailPdfUrl;
      ImageView pdfUrl = ViewBindings.findChildViewById(rootView, id);
      if (pdfUrl == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type would fail here.
      return new PasStatementItemClickablePdfBinding((LinearLayout) rootView, merged, pdfName,
          pdfUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
