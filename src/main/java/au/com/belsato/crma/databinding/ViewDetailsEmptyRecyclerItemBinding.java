/*
 * Declares the data-binding type for the empty row layout, which exposes no child views and only
 * carries the root. Every static entry point leads to one of two ViewDataBinding calls, each keyed
 * by the same layout resource id. inflateInternal builds a new binding, and ViewDataBinding.bind
 * wraps an existing view. Overloads without a component argument pass null for it.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDetailsEmptyRecyclerItemBinding extends ViewDataBinding {
  protected ViewDetailsEmptyRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDetailsEmptyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The value from getDefaultComponent is discarded. inflate(inflater, null) resolves to the
    // two-argument overload that takes an Object component, so null becomes the component.
    DataBindingUtil.getDefaultComponent();
    return ViewDetailsEmptyRecyclerItemBinding.inflate(inflater, null);
  }

  @NonNull
  public static ViewDetailsEmptyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged to the four-argument overload, with a null
    // component.
    return ViewDetailsEmptyRecyclerItemBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewDetailsEmptyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns whatever inflateInternal builds for this layout id, typed as this class by
    // inference.
    return ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_details_empty_recycler_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewDetailsEmptyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attach set to false, the inflated row comes back detached.
    return ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_details_empty_recycler_item, null, false, bindingComponent);
  }

  public static ViewDetailsEmptyRecyclerItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the binding component, like the inflate overloads that take none.
    return ViewDetailsEmptyRecyclerItemBinding.bind(view, null);
  }

  public static ViewDetailsEmptyRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewDetailsEmptyRecyclerItemBinding)ViewDataBinding.bind(bindingComponent, view, au.com.belsato.crma.R.layout.view_details_empty_recycler_item);
  }
}
