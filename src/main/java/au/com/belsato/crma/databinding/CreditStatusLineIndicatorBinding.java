/*
 * Binds the credit_status_line_indicator layout: a LinearLayout root holding a CrownProgressBar
 * and three TextViews for ratio, require and title. The inflate overloads feed bind, which finds
 * the progress bar first and then the three texts. It constructs the holder only when all four are
 * present, and otherwise throws naming the first missing id.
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
import au.com.belsato.crma.rewards.redesign.view.CrownProgressBar;

public final class CreditStatusLineIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView. bind casts it to the app's CrownProgressBar, so the
   * view under this id must be that class or a subclass.
   */
  @NonNull
  public final CrownProgressBar statusCreditIndicatorProgressBar;

  @NonNull
  public final TextView statusCreditIndicatorRatio;

  @NonNull
  public final TextView statusCreditIndicatorRequire;

  @NonNull
  public final TextView statusCreditIndicatorTitle;

  /**
   * Stores the four children in the order bind passes them. The three TextView parameters share a
   * type, so their order in the call must match this list.
   */
  private CreditStatusLineIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull CrownProgressBar statusCreditIndicatorProgressBar,
      @NonNull TextView statusCreditIndicatorRatio, @NonNull TextView statusCreditIndicatorRequire,
      @NonNull TextView statusCreditIndicatorTitle) {
    this.rootView = rootView;
    this.statusCreditIndicatorProgressBar = statusCreditIndicatorProgressBar;
    this.statusCreditIndicatorRatio = statusCreditIndicatorRatio;
    this.statusCreditIndicatorRequire = statusCreditIndicatorRequire;
    this.statusCreditIndicatorTitle = statusCreditIndicatorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditStatusLineIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters, which the caller is expected to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditStatusLineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The following addView does, and it needs a non-null parent
    // whenever attachToParent is true.
    @NonNull
    View root = inflater.inflate(R.layout.credit_status_line_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditStatusLineIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order is progress bar, ratio, require, then title. If only
      // statusCreditIndicatorRequire is absent, the first two lookups pass, the title is never
      // searched, and the error names statusCreditIndicatorRequire.
      id = R.id.statusCreditIndicatorProgressBar;
      CrownProgressBar statusCreditIndicatorProgressBar =
          (CrownProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (statusCreditIndicatorProgressBar == null) {
        break missingId;
      }

      id = R.id.statusCreditIndicatorRatio;
      TextView statusCreditIndicatorRatio =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusCreditIndicatorRatio == null) {
        break missingId;
      }

      id = R.id.statusCreditIndicatorRequire;
      TextView statusCreditIndicatorRequire =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusCreditIndicatorRequire == null) {
        break missingId;
      }

      id = R.id.statusCreditIndicatorTitle;
      TextView statusCreditIndicatorTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusCreditIndicatorTitle == null) {
        break missingId;
      }

      // All four children are non-null here. The root still has to be a LinearLayout for the cast
      // to pass.
      return new CreditStatusLineIndicatorBinding((LinearLayout) rootView,
          statusCreditIndicatorProgressBar, statusCreditIndicatorRatio, statusCreditIndicatorRequire,
          statusCreditIndicatorTitle);
    }
    // The resource name is taken from the id left by the failed lookup, so the thrown message
    // points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
