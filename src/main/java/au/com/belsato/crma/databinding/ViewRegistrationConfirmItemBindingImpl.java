/*
 * Concrete binding for the confirm item layout. mapBindings walks the root into a four-slot array:
 * slot 0 is the root LinearLayout, and slots 1 to 3 are the key, divider and value by id. The
 * constructor casts each slot to its type, passes the children up, and keeps the root as
 * mboundView0. Lacking variables, executeBindings only clears the dirty flag, so bindings count as
 * pending from construction until the first pass.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ViewRegistrationConfirmItemBindingImpl extends ViewRegistrationConfirmItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Key gets slot 1, divider 2 and value 3, and the constructor's casts index the array by
        // these numbers.
        sViewsWithIds.put(au.com.belsato.crma.R.id.detail_key, 1);
        sViewsWithIds.put(au.com.belsato.crma.R.id.detail_divider, 2);
        sViewsWithIds.put(au.com.belsato.crma.R.id.detail_value, 3);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout, held here because the parent type has no root field.
     */
    private final android.widget.LinearLayout mboundView0;

    public ViewRegistrationConfirmItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRegistrationConfirmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the monitor also used by hasPendingBindings and executeBindings. Any
                // non-zero value counts as pending until executeBindings writes 0.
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
        // No local fields are observed (count 0), so this never asks for a rebind.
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
