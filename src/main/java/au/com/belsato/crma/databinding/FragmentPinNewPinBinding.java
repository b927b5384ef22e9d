/*
 * Declares the binding type for fragment_pin_new_pin. It exposes public final fields for the
 * included pin-reset view's binding, the root layout, toolbar, heading and message texts, progress
 * bar and info container, plus a NewPinViewModel slot set through the abstract setViewModel.
 * Static inflate and bind factories look up the concrete binding through ViewDataBinding by that
 * layout id, and the non-deprecated ones pass a null component.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;

abstract public class FragmentPinNewPinBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The included layout is exposed as its own PinResetViewBinding rather than as a View, so its
     * views are reached through that object.
     */
    public final au.com.belsato.crma.databinding.PinResetViewBinding pinResetView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final au.com.belsato.crma.view.CrownToolbarView toolbar;
    public final android.widget.TextView headingText;
    public final android.widget.TextView messageText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.FrameLayout infoContainer;
    /**
     * No getter is declared here, unlike the failure-page binding; subclasses read mViewModel
     * directly.
     */
    protected au.com.belsato.crma.info.pinReset.auth.viewmodel.NewPinViewModel mViewModel;

    protected FragmentPinNewPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , au.com.belsato.crma.databinding.PinResetViewBinding pinResetView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , au.com.belsato.crma.view.CrownToolbarView toolbar
        , android.widget.TextView headingText
        , android.widget.TextView messageText
        , android.widget.ProgressBar progressBar
        , android.widget.FrameLayout infoContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinResetView = pinResetView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.headingText = headingText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.infoContainer = infoContainer;
    }

    public abstract void setViewModel(au.com.belsato.crma.info.pinReset.auth.viewmodel.NewPinViewModel ViewModel);

    /**
     * The default component is fetched and discarded, and the call continues with a null
     * component.
     */
    public static FragmentPinNewPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentPinNewPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<FragmentPinNewPinBinding>inflateInternal(inflater, R.layout.fragment_pin_new_pin, root, attachToRoot, component);
    }
    public static FragmentPinNewPinBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentPinNewPinBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentPinNewPinBinding>inflateInternal(inflater, R.layout.fragment_pin_new_pin, null, false, component);
    }
    /**
     * Passes a null component, like the other convenience overloads.
     */
    public static FragmentPinNewPinBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public static FragmentPinNewPinBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from fragment_pin_new_pin, because the
        // lookup is made by that layout id.
        return (FragmentPinNewPinBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pin_new_pin);
    }
}
