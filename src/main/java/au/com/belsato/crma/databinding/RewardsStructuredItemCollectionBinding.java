/*
 * Holds typed references to the views of the _rewards_structured_item_collection layout: a
 * standard RecyclerView and two text views under a ConstraintLayout root. The inflate overloads
 * create the layout and always finish with bind, and bind can also be given a view inflated
 * elsewhere. bind finds the three children by ID in a fixed order. It returns a binding only when
 * all exist and otherwise throws, naming the first missing ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class RewardsStructuredItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain RecyclerView, so any RecyclerView subclass placed under this ID also
   * satisfies the lookup.
   */
  @NonNull
  public final RecyclerView structuredCollectionItemRecycler;

  @NonNull
  public final TextView structuredCollectionItemText;

  @NonNull
  public final TextView structuredCollectionItemTitle;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private RewardsStructuredItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView structuredCollectionItemRecycler,
      @NonNull TextView structuredCollectionItemText,
      @NonNull TextView structuredCollectionItemTitle) {
    this.rootView = rootView;
    this.structuredCollectionItemRecycler = structuredCollectionItemRecycler;
    this.structuredCollectionItemText = structuredCollectionItemText;
    this.structuredCollectionItemTitle = structuredCollectionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsStructuredItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsStructuredItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (third argument false). Parent is passed so the root can take
    // layout params from it, and addView does any attaching. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout._rewards_structured_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsStructuredItemCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run recycler, text, then title, and the first null result breaks out with id set to
    // that view's ID. For example, if the recycler is missing, id stays
    // R.id.structuredCollectionItemRecycler and neither text view is searched.
    missingId: {
      id = R.id.structuredCollectionItemRecycler;
      RecyclerView structuredCollectionItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (structuredCollectionItemRecycler == null) {
        break missingId;
      }

      id = R.id.structuredCollectionItemText;
      TextView structuredCollectionItemText = ViewBindings.findChildViewById(rootView, id);
      if (structuredCollectionItemText == null) {
        break missingId;
      }

      id = R.id.structuredCollectionItemTitle;
      TextView structuredCollectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (structuredCollectionItemTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new RewardsStructuredItemCollectionBinding((ConstraintLayout) rootView,
          structuredCollectionItemRecycler, structuredCollectionItemText,
          structuredCollectionItemTitle);
    }
    // Reached only through a break, so id is the first missing view's ID, and the message reports
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
