/*
 * Holds typed references to the recycler view and toolbar of the state-of-country layout. Both
 * inflate overloads end in bind, which is the only place an instance is built, so a binding never
 * exists with a view missing.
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
import au.com.belsato.crma.view.CrownToolbarView;

/**
 * Typed references to the views of R.layout.fragment_state_of_country, rooted in a LinearLayout.
 * Both fields are non-null once an instance exists.
 */
public final class FragmentStateOfCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Private: bind has already checked each view for null before calling it.
   */
  private FragmentStateOfCountryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateOfCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateOfCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns the layout root itself, while the parent
    // still supplies layout params; attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_state_of_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateOfCountryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.stateOfCountryRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both look-ups succeed; the cast needs the given root to be a
      // LinearLayout.
      return new FragmentStateOfCountryBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // id still holds the id whose look-up returned null; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
