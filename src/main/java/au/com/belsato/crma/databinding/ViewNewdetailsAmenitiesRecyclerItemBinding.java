/*
 * Holds typed references to the icon, name text and root ConstraintLayout of the amenities list
 * item layout. It also offers static bind and inflate entry points, which resolve to this type
 * through ViewDataBinding using that layout's resource id. The overloads without a component
 * argument forward with a null component. A concrete subclass fills the three final fields once
 * from its constructor, and callers read them after a factory returns.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ViewNewdetailsAmenitiesRecyclerItemBinding extends ViewDataBinding {

   
    /**
     * Icon view; the implementing class supplies it from mapped slot 1.
     */
    public final ImageView amenitiesIcon;
   
    public final TextView amenitiesName;
   
    public final ConstraintLayout rootLayout;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the three
     * views; being final, they stay fixed for the binding's lifetime.
     */
    protected ViewNewdetailsAmenitiesRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView amenitiesIcon
        , TextView amenitiesName
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amenitiesIcon = amenitiesIcon;
        this.amenitiesName = amenitiesName;
        this.rootLayout = rootLayout;
    }

    public static au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding bind(View view) {
        // The returned component is not kept; binding continues with a null component argument.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from view_newdetails_amenities_recycler_item.
        return (au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding)ViewDataBinding.bind(component, view, au.com.belsato.crma.R.layout.view_newdetails_amenities_recycler_item);
    }

    /**
     * A root passed with attachToRoot false still supplies layout parameters, while attaching is
     * left to the caller.
     */
    public static au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_newdetails_amenities_recycler_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the item is inflated detached and without parent layout parameters.
     */
    public static au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
   @Deprecated
    public static au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding inflate(LayoutInflater inflater, Object component) {
        return (au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, au.com.belsato.crma.R.layout.view_newdetails_amenities_recycler_item, null, false, component);
    }

}
