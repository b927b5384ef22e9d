/*
 * Binds the fragment_rewards_recycler layout, whose root is the RecyclerView itself, so bind does
 * no child lookup and only checks and casts the root.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.belsato.crma.R;

/**
 * Typed handle to the fragment_rewards_recycler layout, whose root is the RecyclerView itself:
 * recyclerView and the root are the same view.
 */
public final class FragmentRewardsRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRewardsRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the RecyclerView itself; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_rewards_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsRecyclerBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored in both fields; here it fails at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not a RecyclerView throws ClassCastException; the same instance then fills
    // both rootView and recyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new FragmentRewardsRecyclerBinding(recyclerView, recyclerView);
  }
}
