/*
 * Binds the statement screen layout: a LinearLayout root that must contain a RecyclerView, a
 * CrownToolbarView and a CrownSwipeRefreshLayout. Both inflate overloads go through bind. bind
 * checks the three children in the order recycler, toolbar, refresh layout and stops at the first
 * absent one. If several are missing, the exception names only the earliest in that order.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownSwipeRefreshLayout;
import au.com.belsato.crma.view.CrownToolbarView;

public final class PasStatementFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id pasDetailRecycler.
   */
  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final CrownToolbarView pasDetailToolbar;

  /**
   * Resolved from the id pasStatementSwipeRefreshLayout.
   */
  @NonNull
  public final CrownSwipeRefreshLayout swipeRefreshLayout;

  private PasStatementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailRecycler, @NonNull CrownToolbarView toolbar,
      @NonNull CrownSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.detailRecycler = detailRecycler;
    this.pasDetailToolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent-derived layout params are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that inflate returns the new root rather than parent.
    // This means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.pas_statement_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasStatementFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pasDetailRecycler;
      RecyclerView detailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycler == null) {
        break missingId;
      }

      // Reached only after the recycler is found, so a missing toolbar is reported only when the
      // recycler exists.
      id = R.id.pasDetailToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pasStatementSwipeRefreshLayout;
      CrownSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new PasStatementFragmentBinding((LinearLayout) rootView, detailRecycler, toolbar,
          swipeRefreshLayout);
    }
    // getResourceName converts the int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
