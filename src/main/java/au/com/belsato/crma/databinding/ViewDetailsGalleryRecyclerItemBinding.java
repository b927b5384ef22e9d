/*
 * Declares the data-binding type for the gallery row layout and exposes a RecyclerView field set
 * by the protected constructor. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component argument supply null. The concrete instance, and the view held in
 * recyclerView, come from the subclass constructor.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewDetailsGalleryRecyclerItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. In ViewDetailsGalleryRecyclerItemBindingImpl it is the
   * layout root itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ViewDetailsGalleryRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewDetailsGalleryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload that takes an Object component and passes null. The
    // value from getDefaultComponent is not used.
    return ViewDetailsGalleryRecyclerItemBinding.inflate(inflater, null);
  }

  @NonNull
  public static ViewDetailsGalleryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component, keeping root and
    // attachToRoot.
    return ViewDetailsGalleryRecyclerItemBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewDetailsGalleryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_details_gallery_recycler_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewDetailsGalleryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attach set to false mean the inflated row is returned detached.
    return ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_details_gallery_recycler_item, null, false, bindingComponent);
  }

  public static ViewDetailsGalleryRecyclerItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component. ViewDataBinding.bind decides the instance from the view and this
    // layout id.
    return ViewDetailsGalleryRecyclerItemBinding.bind(view, null);
  }

  public static ViewDetailsGalleryRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewDetailsGalleryRecyclerItemBinding)ViewDataBinding.bind(bindingComponent, view, au.com.belsato.crma.R.layout.view_details_gallery_recycler_item);
  }
}
