/*
 * Declares the abstract data-binding type for the fragment_pin_auth_choose_otp layout: twelve view
 * fields, including a radio group with two option buttons, a confirm button and several texts,
 * plus the SelectContactViewModel variable. A generated subclass supplies setViewModel and all
 * binding expressions; this class only stores the views and the model reference. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and
 * casts the result. The cast therefore succeeds only when that layout maps to a subclass of this
 * type.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import au.com.belsato.crma.R;
import au.com.belsato.crma.info.pinReset.auth.viewmodel.SelectContactViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

public abstract class FragmentPinAuthChooseOtpBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CrownToolbarView toolbar;
    public final Button confirmButton;
    public final Group optionsGroup;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final RadioGroup selectionGroup;
    public final ProgressBar progressBar;
    public final FrameLayout fragmentContainer;
    public final RadioButton firstOptionButton;
    public final RadioButton secondOptionButton;

    /**
     * Written only through the subclass's setViewModel; its binding code and click handlers read
     * it and do nothing while it is null.
     */
    protected SelectContactViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; the implementation passes
     * 4, one per LiveData it observes.
     */
    protected FragmentPinAuthChooseOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, CrownToolbarView toolbar, Button confirmButton,
            Group optionsGroup, TextView titleText, TextView descriptionText, TextView footerText,
            RadioGroup selectionGroup, ProgressBar progressBar, FrameLayout fragmentContainer,
            RadioButton firstOptionButton, RadioButton secondOptionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.optionsGroup = optionsGroup;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.selectionGroup = selectionGroup;
        this.progressBar = progressBar;
        this.fragmentContainer = fragmentContainer;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so every bound
     * view is refreshed from the new model.
     */
    public abstract void setViewModel(SelectContactViewModel viewModel);

    /**
     * The overloads without a component call DataBindingUtil.getDefaultComponent() first and then delegate with a null
     * component. The deprecated overloads that take a component skip that call.
     */
    public static FragmentPinAuthChooseOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * root may be null; with attachToRoot true the inflated view is added to root, otherwise it is
     * only used for layout params.
     */
    @Deprecated
    public static FragmentPinAuthChooseOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPinAuthChooseOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_auth_choose_otp, root, attachToRoot, component);
    }

    public static FragmentPinAuthChooseOtpBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentPinAuthChooseOtpBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the view is never attached and gets no parent layout params.
        return (FragmentPinAuthChooseOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_auth_choose_otp, null, false, component);
    }

    public static FragmentPinAuthChooseOtpBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * view must be the root of an inflated fragment_pin_auth_choose_otp layout; the binding reads
     * its tagged and id-marked children.
     */
    public static FragmentPinAuthChooseOtpBinding bind(View view, Object component) {
        return (FragmentPinAuthChooseOtpBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pin_auth_choose_otp);
    }

}
