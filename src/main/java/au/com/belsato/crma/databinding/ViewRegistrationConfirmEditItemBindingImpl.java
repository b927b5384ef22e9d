/*
 * Concrete binding for the edit item layout. mapBindings walks the root into a four-slot array:
 * slot 0 is the root, and slots 1 to 3 hold the key, value and icon found by id. The constructor
 * passes the children to the parent in key, icon, value order and keeps the root separately as
 * mboundView0. With no variables or observed fields, a rebind only clears the dirty flag.
 * hasPendingBindings is therefore true from construction until the first executeBindings.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ViewRegistrationConfirmEditItemBindingImpl extends ViewRegistrationConfirmEditItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide the bindings index for each view, and the constructor's casts depend
        // on this exact numbering.
        sViewsWithIds.put(au.com.belsato.crma.R.id.detail_key, 1);
        sViewsWithIds.put(au.com.belsato.crma.R.id.detail_value, 2);
        sViewsWithIds.put(au.com.belsato.crma.R.id.detail_next_icon, 3);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout, held only here because the parent type declares no root field.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRegistrationConfirmEditItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRegistrationConfirmEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag ahead of setRootTag, which then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so replacing the initial -1 with 1 keeps
                // hasPendingBindings true until executeBindings runs.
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
        // With zero local fields nothing is observed, so this reports no change.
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
