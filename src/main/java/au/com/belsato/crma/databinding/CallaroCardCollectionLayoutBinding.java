/*
 * Binds callaro_card_collection_layout_, whose root is itself an OrientationRecyclerView, so the
 * binding needs no child lookups. bind checks the root for null and casts it once for each field.
 * The constructor stores the same object as both rootView and recyclerView.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.base.view.OrientationRecyclerView;

public final class CallaroCardCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final OrientationRecyclerView rootView;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final OrientationRecyclerView recyclerView;

  private CallaroCardCollectionLayoutBinding(@NonNull OrientationRecyclerView rootView,
      @NonNull OrientationRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public OrientationRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallaroCardCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallaroCardCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callaro_card_collection_layout_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallaroCardCollectionLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected here before the cast, giving a NullPointerException with message rootView;
    // a root of another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OrientationRecyclerView recyclerView = (OrientationRecyclerView) rootView;

    return new CallaroCardCollectionLayoutBinding((OrientationRecyclerView) rootView, recyclerView);
  }
}
