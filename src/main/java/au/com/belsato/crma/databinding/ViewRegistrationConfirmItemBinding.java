/*
 * Gives typed access to the key text, value text and a Guideline named detailDivider in the
 * registration confirm item layout. Static bind and inflate helpers resolve to this type through
 * ViewDataBinding with that layout's resource id. Variants without a component forward null
 * onward. The three final fields are assigned once by the implementing class's constructor.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ViewRegistrationConfirmItemBinding extends ViewDataBinding {

   
    /**
     * Typed as a ConstraintLayout Guideline; the subclass supplies it from mapped slot 2.
     */
    public final Guideline detailDivider;
   
    public final TextView detailKey;
   
    public final TextView detailValue;

    /**
     * The arguments come as divider, key, value, matching slots 2, 1, 3 in the subclass.
     * Reordering only one side would cast views to the wrong types.
     */
    protected ViewRegistrationConfirmItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline detailDivider
        , TextView detailKey
        , TextView detailValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailDivider = detailDivider;
        this.detailKey = detailKey;
        this.detailValue = detailValue;
    }

    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBinding bind(View view) {
        // The component is fetched but unused; binding continues with null.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from view_registration_confirm_item.
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBinding)ViewDataBinding.bind(component, view, au.com.belsato.crma.R.layout.view_registration_confirm_item);
    }

    /**
     * With attachToRoot false, a given root only supplies layout parameters.
     */
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_registration_confirm_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBinding inflate(LayoutInflater inflater, Object component) {
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_registration_confirm_item, null, false, component);
    }

}
