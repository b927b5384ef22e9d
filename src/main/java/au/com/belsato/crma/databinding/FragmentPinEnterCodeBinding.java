/*
 * Declares the abstract data-binding type for the fragment_pin_enter_code layout: twelve view
 * fields, among them a code input with its layout, resend, timer and error texts and a submit
 * button, plus the EnterCodeViewModel variable. A generated subclass implements setViewModel and
 * the binding logic; this class only stores the views and the model reference. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_pin_enter_code layout id and casts the result. The cast therefore succeeds only when
 * that layout maps to a subclass of this type.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import au.com.belsato.crma.R;
import au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPinEnterCodeBinding extends ViewDataBinding {
    public final TextInputEditText codeInput;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextInputLayout codeInputLayout;
    public final CrownToolbarView toolbar;
    public final TextView resendText;
    public final Button submitButton;
    public final TextView errorText;
    public final TextView timerText;
    public final ProgressBar progressBar;
    public final FrameLayout fragmentContainer;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
     * set.
     */
    protected EnterCodeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentPinEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText codeInput, ConstraintLayout rootLayout, TextView titleText,
        TextView descriptionText, TextInputLayout codeInputLayout, CrownToolbarView toolbar,
        TextView resendText, Button submitButton, TextView errorText, TextView timerText,
        ProgressBar progressBar, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.codeInputLayout = codeInputLayout;
        this.toolbar = toolbar;
        this.resendText = resendText;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.timerText = timerText;
        this.progressBar = progressBar;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * The implementation is expected to store the model and schedule a rebind so bound views pick
     * up its values.
     */
    public abstract void setViewModel(EnterCodeViewModel viewModel);

    /**
     * A plain field read: it returns the model last passed to setViewModel, or null before any,
     * and triggers no rebind.
     */
    public EnterCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component call DataBindingUtil.getDefaultComponent() first and then delegate with a null
     * component. The deprecated component overloads skip that call.
     */
    public static FragmentPinEnterCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentPinEnterCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPinEnterCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_enter_code, root, attachToRoot, component);
    }

    public static FragmentPinEnterCodeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentPinEnterCodeBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the view is never attached and gets no parent layout params.
        return (FragmentPinEnterCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_enter_code, null, false, component);
    }

    public static FragmentPinEnterCodeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * view must be the root of an inflated fragment_pin_enter_code layout so the binding can
     * locate its children.
     */
    public static FragmentPinEnterCodeBinding bind(View view, Object component) {
        return (FragmentPinEnterCodeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pin_enter_code);
    }

}
