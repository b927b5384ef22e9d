/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding's root. inflate checks the parent, inflates into it and binds on the parent.
 * bind then looks up the live-events RecyclerView by id and throws a NullPointerException naming
 * the id if that view is absent.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;

public final class ViewLiveEventCollectionViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in; no cast to a layout
   * class is made.
   */
  private final View rootView;

  public final RecyclerView liveEvents;

  private ViewLiveEventCollectionViewBinding(View rootView,
      RecyclerView liveEvents) {
    this.rootView = rootView;
    this.liveEvents = liveEvents;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because the inflated children are placed directly into the
   * parent.
   */
  public static ViewLiveEventCollectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.view_live_event_collection_view, parent);
    // Binds on parent, not on the inflated result, so getRoot() returns the caller's own view
    // group.
    return bind(parent);
  }

  public static ViewLiveEventCollectionViewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.liveEventsRecyclerView;
      RecyclerView liveEvents = ViewFinder.find(rootView, R.id.liveEventsRecyclerView);
      if (liveEvents == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view that contains liveEventsRecyclerView can be bound.
      return new ViewLiveEventCollectionViewBinding(rootView, liveEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
