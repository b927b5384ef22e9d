/*
 * Declares the data-binding type for the member row layout and exposes four views: two plain
 * Views, an ImageView and a TextView. The protected constructor receives them from the subclass,
 * which picks each one out of the mapped bindings array. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads without a component argument pass null.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDetailsMemberRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final View iconBackground;

  @NonNull
  public final TextView text;

  /**
   * The order is bottomLine, crownIcon, iconBackground, text. The subclass chooses binding slots
   * to fit this order, so reordering these parameters requires changing that call too.
   */
  protected ViewDetailsMemberRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView crownIcon, View iconBackground,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.crownIcon = crownIcon;
    this.iconBackground = iconBackground;
    this.text = text;
  }

  @NonNull
  public static ViewDetailsMemberRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload taking an Object component, passing null;
    // getDefaultComponent's result is discarded.
    return ViewDetailsMemberRecyclerItemBinding.inflate(inflater, null);
  }

  @NonNull
  public static ViewDetailsMemberRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return ViewDetailsMemberRecyclerItemBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewDetailsMemberRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns whatever inflateInternal builds for this layout id, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_details_member_recycler_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewDetailsMemberRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attach set to false mean the row is returned detached.
    return ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_details_member_recycler_item, null, false, bindingComponent);
  }

  public static ViewDetailsMemberRecyclerItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the two-argument bind.
    return ViewDetailsMemberRecyclerItemBinding.bind(view, null);
  }

  public static ViewDetailsMemberRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewDetailsMemberRecyclerItemBinding)ViewDataBinding.bind(bindingComponent, view, au.com.belsato.crma.R.layout.view_details_member_recycler_item);
  }
}
