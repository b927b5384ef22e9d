/*
 * Binds the fragment_inbox layout: a list, its pull-to-refresh wrapper and a toolbar found by ID,
 * plus the LinearLayout root exposed a second time as container. inflate creates the layout and
 * passes its root to bind, which throws a NullPointerException naming the first missing ID.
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

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID; bind sets it to the root itself, so container and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CrownSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CrownToolbarView toolbar;

  private FragmentInboxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recycler, @NonNull CrownSwipeRefreshLayout swipeRefreshLayout,
      @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding the root to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other children, this cast runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any missing ID could be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.inboxFragmentRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.inboxFragmentSwipeRefreshLayout;
      CrownSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Uses the ID R.id.toolbar; the view found under it must be a CrownToolbarView, or the
      // assignment fails with ClassCastException.
      id = R.id.toolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInboxBinding((LinearLayout) rootView, container, recycler,
          swipeRefreshLayout, toolbar);
    }
    // id still holds the last attempted lookup, so this names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
