/*
 * Declares the views of the fragment_pin_unauth_choose_otp layout: email and mobile inputs with
 * their error texts, one radio button for each of email and SMS, a submit button, and a progress
 * bar inside a container. The concrete subclass assigns these fields through the constructor and
 * implements setViewModel. The static inflate and bind overloads reach it through the library
 * using this layout id.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.ChooseOtpChannelViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

public abstract class FragmentPinUnauthChooseOtpBinding extends ViewDataBinding {

    /**
     * Each view field is final, set once in the constructor from the subclass's mapped views, and
     * fixed for the life of the binding.
     */
    public final ConstraintLayout rootLayout;

    public final Button submitButton;

    public final TextView titleText;

    public final TextView descriptionText;

    public final CrownToolbarView toolbar;

    public final ProgressBar progressBar;

    public final FrameLayout progressContainer;

    public final EditText emailInput;

    public final TextView emailErrorText;

    public final EditText mobileInput;

    public final TextView mobileErrorText;

    public final RadioButton emailRadioButton;

    public final RadioButton smsRadioButton;

    /**
     * Stores the view model for the concrete subclass; this class never reads it.
     */
    protected ChooseOtpChannelViewModel mViewModel;

    protected FragmentPinUnauthChooseOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Button submitButton
        , TextView titleText
        , TextView descriptionText
        , CrownToolbarView toolbar
        , ProgressBar progressBar
        , FrameLayout progressContainer
        , EditText emailInput
        , TextView emailErrorText
        , EditText mobileInput
        , TextView mobileErrorText
        , RadioButton emailRadioButton
        , RadioButton smsRadioButton
    ) {
        // _localFieldCount tells the base class how many observed field ids the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.emailInput = emailInput;
        this.emailErrorText = emailErrorText;
        this.mobileInput = mobileInput;
        this.mobileErrorText = mobileErrorText;
        this.emailRadioButton = emailRadioButton;
        this.smsRadioButton = smsRadioButton;
    }
    public abstract void setViewModel(ChooseOtpChannelViewModel viewModel);

    /**
     * The returned default component is unused, and null is passed to the overload that takes a
     * component.
     */
    public static FragmentPinUnauthChooseOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentPinUnauthChooseOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_unauth_choose_otp, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is not attached to any view group.
     */
    public static FragmentPinUnauthChooseOtpBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentPinUnauthChooseOtpBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_unauth_choose_otp, null, false, component);
    }
    public static FragmentPinUnauthChooseOtpBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Assumes view was inflated from fragment_pin_unauth_choose_otp, since the cast targets this
     * binding type.
     */
    public static FragmentPinUnauthChooseOtpBinding bind(View view, Object component) {
        return (FragmentPinUnauthChooseOtpBinding) bind(component, view, R.layout.fragment_pin_unauth_choose_otp);
    }
}
