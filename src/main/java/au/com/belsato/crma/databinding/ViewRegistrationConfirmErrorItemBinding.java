/*
 * Exposes the error message text and root ConstraintLayout of the registration confirm error item
 * layout as final fields. Static bind and inflate helpers resolve to this type via ViewDataBinding
 * using that layout's resource id. Forms without a component forward null, so the two public
 * inflate variants end in inflateInternal and the two bind variants in ViewDataBinding.bind. A
 * subclass constructor sets both fields once.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ViewRegistrationConfirmErrorItemBinding extends ViewDataBinding {

   
    /**
     * Message view, taken from mapped slot 1 by the implementing class.
     */
    public final TextView errorMessage;
   
    public final ConstraintLayout rootLayout;

    /**
     * Passes the component, root and field count up, then stores the message view and the root
     * layout in that order.
     */
    protected ViewRegistrationConfirmErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView errorMessage
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.rootLayout = rootLayout;
    }

    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding bind(View view) {
        // The result is not kept; binding goes on with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding bind(View view, Object component) {
        // The cast requires the view to have been inflated from
        // view_registration_confirm_error_item.
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding)ViewDataBinding.bind(component, view, au.com.belsato.crma.R.layout.view_registration_confirm_error_item);
    }

    /**
     * attachToRoot false with a non-null root keeps root's layout parameters but leaves adding the
     * view to the caller.
     */
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_registration_confirm_error_item, root, attachToRoot, component);
    }

    /**
     * Inflates detached and without a parent.
     */
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding inflate(LayoutInflater inflater, Object component) {
        return (au.com.belsato.crma.databinding.ViewRegistrationConfirmErrorItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_registration_confirm_error_item, null, false, component);
    }

}
