/*
 * Declares the abstract data-binding type for the postal confirmation checkbox layout, which holds
 * its CheckBox and root ConstraintLayout, along with static factories that either bind a view that
 * is already inflated or inflate the layout and then bind it. Each overload without a component
 * argument hands off to one that takes a component and passes null for it. The real work is done
 * by ViewDataBinding.bind and ViewDataBinding.inflateInternal, keyed on the
 * view_registration_confirm_postal_checkbox_item layout resource, and each result is cast back to
 * this type.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;

public abstract class ViewRegistrationConfirmPostalCheckboxItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;

    /**
     * Called by the concrete subclass once its views have been mapped. _localFieldCount goes
     * straight through to ViewDataBinding, and the two views are kept in public final fields so
     * callers reach them without any further lookups.
     */
    protected ViewRegistrationConfirmPostalCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = constraintLayout;
    }

    public static ViewRegistrationConfirmPostalCheckboxItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithLayout(view, null);
    }

    /**
     * The cast holds only when the view came from view_registration_confirm_postal_checkbox_item,
     * because ViewDataBinding.bind picks the binding by that layout resource ID.
     */
    public static ViewRegistrationConfirmPostalCheckboxItemBinding bindWithLayout(View view, Object _bindingComponent) {
        return (ViewRegistrationConfirmPostalCheckboxItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.view_registration_confirm_postal_checkbox_item);
    }

    /**
     * Forwards to the deprecated four-argument overload with a null binding component, so both
     * paths end in the same inflateInternal call.
     */
    public static ViewRegistrationConfirmPostalCheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewRegistrationConfirmPostalCheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ViewRegistrationConfirmPostalCheckboxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_registration_confirm_postal_checkbox_item, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and never attaches, so the root's layout params are not resolved
     * against any container.
     */
    public static ViewRegistrationConfirmPostalCheckboxItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewRegistrationConfirmPostalCheckboxItemBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ViewRegistrationConfirmPostalCheckboxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_registration_confirm_postal_checkbox_item, null, false, _bindingComponent);
    }
}
