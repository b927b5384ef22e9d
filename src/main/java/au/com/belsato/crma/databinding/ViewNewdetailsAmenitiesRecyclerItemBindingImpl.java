/*
 * Concrete binding for the amenities item layout. The constructor has mapBindings walk the root
 * into a three-slot array, where slot 0 is the root and slots 1 and 2 are the icon and name found
 * by id. It hands those views to the abstract parent, then marks itself dirty and requests a
 * rebind. The layout has no variables, so executeBindings only clears the dirty flag.
 * hasPendingBindings therefore reports true from construction until that first pass runs.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ViewNewdetailsAmenitiesRecyclerItemBindingImpl extends ViewNewdetailsAmenitiesRecyclerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers fix which bindings index each view lands in, and the constructor's
        // casts rely on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(au.com.belsato.crma.R.id.amenities_icon, 1);
        sViewsWithIds.put(au.com.belsato.crma.R.id.amenities_name, 2);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ViewNewdetailsAmenitiesRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNewdetailsAmenitiesRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses this instance's monitor because hasPendingBindings and executeBindings read
                // and write the same flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
