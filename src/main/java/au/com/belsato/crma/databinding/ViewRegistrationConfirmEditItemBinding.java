/*
 * Exposes the key text, value text and trailing next icon of the registration confirm edit item
 * layout as final fields. Static bind and inflate methods resolve to this type through
 * ViewDataBinding using that layout's resource id. Overloads without a component forward with
 * null, so each inflate path ends in inflateInternal and each bind path ends in
 * ViewDataBinding.bind. A subclass constructor sets the fields once.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ViewRegistrationConfirmEditItemBinding extends ViewDataBinding {

   
    /**
     * Key label; the subclass supplies it from mapped slot 1.
     */
    public final TextView detailKey;
   
    public final ImageView detailNextIcon;
   
    public final TextView detailValue;

    /**
     * The argument order is key, icon, value, which differs from the slot order 1, 3, 2 the
     * subclass reads them from. Reordering either side would put views into the wrong fields.
     */
    protected ViewRegistrationConfirmEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailKey
        , ImageView detailNextIcon
        , TextView detailValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailKey = detailKey;
        this.detailNextIcon = detailNextIcon;
        this.detailValue = detailValue;
    }

    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding bind(View view) {
        // The result is discarded; delegation continues with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding bind(View view, Object component) {
        // The cast assumes the view came from view_registration_confirm_edit_item.
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding)ViewDataBinding.bind(component, view, au.com.belsato.crma.R.layout.view_registration_confirm_edit_item);
    }

    /**
     * A non-null root with attachToRoot false still supplies layout parameters but leaves
     * attaching to the caller.
     */
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_registration_confirm_edit_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached.
     */
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding inflate(LayoutInflater inflater, Object component) {
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmEditItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_registration_confirm_edit_item, null, false, component);
    }

}
