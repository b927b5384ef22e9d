/*
 * Declares the data-binding base for the PIN reset layout. It holds view fields for four dot
 * views, the ConstraintLayout container and the PIN EditText, plus the NewPinViewModel variable.
 * Unlike the ViewBinding classes, inflating and binding go through ViewDataBinding, which creates
 * the concrete subclass. setViewModel is left abstract for that subclass. The non-deprecated
 * overloads forward to the deprecated ones with a null component.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;
import au.com.belsato.crma.info.pinReset.auth.viewmodel.NewPinViewModel;

public abstract class PinResetViewBinding extends ViewDataBinding {
  @NonNull
  public final View pinDotOne;

  @NonNull
  public final View pinDotTwo;

  @NonNull
  public final View pinDotThree;

  @NonNull
  public final View pinDotFour;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText pinEditText;

  /**
   * Held for the subclass, which reads it when binding views and when writing edited text back
   * into the model.
   */
  protected NewPinViewModel mViewModel;

  protected PinResetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View pinDotOne, View pinDotTwo, View pinDotThree, View pinDotFour,
      ConstraintLayout container, EditText pinEditText) {
    // _localFieldCount sizes the observable slots the base tracks. The implementation passes 3,
    // one per observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.pinDotOne = pinDotOne;
    this.pinDotTwo = pinDotTwo;
    this.pinDotThree = pinDotThree;
    this.pinDotFour = pinDotFour;
    this.container = container;
    this.pinEditText = pinEditText;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable NewPinViewModel viewModel);

  @NonNull
  public static PinResetViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with no parent and a null component.
    return PinResetViewBinding.inflate(inflater, null);
  }

  @NonNull
  public static PinResetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return PinResetViewBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PinResetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pin_reset_view and returns the binding object created for it, cast
    // to this base type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pin_reset_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PinResetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pin_reset_view, null, false, component);
  }

  @NonNull
  public static PinResetViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return PinResetViewBinding.bind(view, null);
  }

  @NonNull
  public static PinResetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for view against pin_reset_view. The
    // result is cast to this base type.
    return (PinResetViewBinding)ViewDataBinding.bind(component, view, R.layout.pin_reset_view);
  }
}
