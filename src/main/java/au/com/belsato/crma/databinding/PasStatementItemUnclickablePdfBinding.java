/*
 * Binds a PDF row variant with a LinearLayout root holding a FrameLayout, two TextViews and an
 * ImageView. It resolves pasDetailMerged and pasDetailPdfName, the same ids as the clickable PDF
 * row. In place of that row's pdfUrl image it has iconClickView and a tooltip icon. bind checks
 * all four children in a fixed order and builds the binding only if every one is present.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class PasStatementItemUnclickablePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found under the id iconClickView; it is the first child bind checks.
   */
  @NonNull
  public final FrameLayout iconClickView;

  /**
   * Resolved from pasDetailMerged, the same id used by the clickable PDF row.
   */
  @NonNull
  public final TextView merged;

  @NonNull
  public final TextView pdfName;

  /**
   * ImageView found under pasDetailTooltipIcon.
   */
  @NonNull
  public final ImageView pasDetailTooltipIcon;

  private PasStatementItemUnclickablePdfBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconClickView, @NonNull TextView merged, @NonNull TextView pdfName,
      @NonNull ImageView tooltipIcon) {
    this.rootView = rootView;
    this.iconClickView = iconClickView;
    this.merged = merged;
    this.pdfName = pdfName;
    // The constructor parameter tooltipIcon is stored under the field name pasDetailTooltipIcon.
    this.pasDetailTooltipIcon = tooltipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasStatementItemUnclickablePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasStatementItemUnclickablePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the row root for bind. If attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pas_statement_item_unclickable_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasStatementItemUnclickablePdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is iconClickView, merged, pdfName, tooltip icon. The first gap in that order is the
      // id reported.
      id = R.id.iconClickView;
      FrameLayout iconClickView = ViewBindings.findChildViewById(rootView, id);
      if (iconClickView == null) {
        break missingId;
      }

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

      id = R.id.pasDetailTooltipIcon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the lookups, after casting the root to
      // LinearLayout.
      return new PasStatementItemUnclickablePdfBinding((LinearLayout) rootView, iconClickView,
          merged, pdfName, tooltipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
