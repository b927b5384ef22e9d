/*
 * Declares the binding type for the fragment_pin_failure_page layout. It exposes public final
 * fields for the root layout, toolbar and message text, a ChangePinFailureViewModel read through
 * getViewModel, and static inflate and bind factories. The factories go through ViewDataBinding's
 * helpers, which return the concrete subclass for that layout id. setViewModel is left to that
 * subclass, FragmentPinFailurePageBindingImpl.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;

abstract public class FragmentPinFailurePageBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final au.com.belsato.crma.view.CrownToolbarView toolbar;
    public final android.widget.TextView messageText;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel and by executeBindings.
     */
    protected feature.pinchange.viewmodel.ChangePinFailureViewModel mViewModel;

    protected FragmentPinFailurePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , au.com.belsato.crma.view.CrownToolbarView toolbar
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    public abstract void setViewModel(feature.pinchange.viewmodel.ChangePinFailureViewModel ViewModel);

    public feature.pinchange.viewmodel.ChangePinFailureViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The default component is fetched and its result discarded; a null component is what reaches
     * inflateInternal.
     */
    public static FragmentPinFailurePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentPinFailurePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only uses root for
        // layout parameters.
        return ViewDataBinding.<FragmentPinFailurePageBinding>inflateInternal(inflater, R.layout.fragment_pin_failure_page, root, attachToRoot, component);
    }
    public static FragmentPinFailurePageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentPinFailurePageBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentPinFailurePageBinding>inflateInternal(inflater, R.layout.fragment_pin_failure_page, null, false, component);
    }
    /**
     * Like the other convenience overloads, this passes a null component.
     */
    public static FragmentPinFailurePageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast holds only if the view was inflated from fragment_pin_failure_page, because the
     * lookup is made by that layout id.
     */
    public static FragmentPinFailurePageBinding bind(View view, Object component) {
        return (FragmentPinFailurePageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pin_failure_page);
    }
}
