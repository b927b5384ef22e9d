/*
 * Gives final-field access to the key text, value text and next icon of the one-line registration
 * confirm edit item layout. Static bind and inflate helpers resolve to this type through
 * ViewDataBinding with that layout's resource id. The helpers without a component pass null
 * onward, so every path ends in ViewDataBinding.bind or inflateInternal. The implementing subclass
 * assigns the fields once in its constructor.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ViewRegistrationConfirmEditOneLineItemBinding extends ViewDataBinding {

   
    /**
     * Key label, filled from mapped slot 1 by the implementing class.
     */
    public final TextView detailKey;
   
    /**
     * Next icon, filled from slot 3 even though it is the second constructor argument.
     */
    public final ImageView detailNextIcon;
   
    public final TextView detailValue;

    /**
     * Arguments arrive as key, icon, value while the subclass reads slots 1, 3, 2. Changing the
     * order on only one side would assign views to the wrong fields.
     */
    protected ViewRegistrationConfirmEditOneLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailKey
        , ImageView detailNextIcon
        , TextView detailValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailKey = detailKey;
        this.detailNextIcon = detailNextIcon;
        this.detailValue = detailValue;
    }

    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding bind(View view) {
        // The returned component is unused; binding continues with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding bind(View view, Object component) {
        // The cast holds only for views inflated from
        // view_registration_confirm_edit_one_line_item.
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding)ViewDataBinding.bind(component, view, au.com.belsato.crma.R.layout.view_registration_confirm_edit_one_line_item);
    }

    /**
     * A root with attachToRoot false provides layout parameters without attaching the item.
     */
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_registration_confirm_edit_one_line_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the item is detached and has no parent layout parameters.
     */
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding inflate(LayoutInflater inflater, Object component) {
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmEditOneLineItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_registration_confirm_edit_one_line_item, null, false, component);
    }

}
