/*
 * Declares the view references and factory methods for the PIN success page layout; the concrete
 * subclass assigns the views through this constructor and implements setViewModel. Every inflate
 * and bind overload ends in the library's inflateInternal or bind call with
 * R.layout.fragment_pin_success_page, passing a null component when none is given.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import feature.pinchange.viewmodel.ChangePinSuccessViewModel;

public abstract class FragmentPinSuccessPageBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView messageText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final CrownToolbarView toolbar;

    /**
     * Holds the view model for the subclass, which assigns it in setViewModel and reads it during
     * binding.
     */
    protected ChangePinSuccessViewModel mViewModel;

    protected FragmentPinSuccessPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView messageText
        , TextView subtitleText
        , TextView titleText
        , CrownToolbarView toolbar
    ) {
        // _localFieldCount tells the base class how many observed field ids to reserve; the
        // concrete subclass passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(ChangePinSuccessViewModel viewModel);

    public static FragmentPinSuccessPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned component is not used; the overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentPinSuccessPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Used by both inflate forms that take a component; the ones without one pass null here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_success_page, root, attachToRoot, component);
    }
    public static FragmentPinSuccessPageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentPinSuccessPageBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_success_page, null, false, component);
    }
    public static FragmentPinSuccessPageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes view was inflated from fragment_pin_success_page, whose layout id the
     * library uses to pick the binding class.
     */
    public static FragmentPinSuccessPageBinding bind(View view, Object component) {
        return (FragmentPinSuccessPageBinding) bind(component, view, R.layout.fragment_pin_success_page);
    }
}
