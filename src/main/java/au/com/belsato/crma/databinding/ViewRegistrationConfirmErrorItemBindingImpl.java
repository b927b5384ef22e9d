/*
 * Concrete binding for the error item layout. mapBindings walks the root into a two-slot array,
 * with the root at slot 0 and the message text at slot 1. The constructor passes both to the
 * parent, clears the root's tag and requests a rebind. No variables are declared, so a rebind only
 * clears the dirty flag, and hasPendingBindings is true until that happens.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ViewRegistrationConfirmErrorItemBindingImpl extends ViewRegistrationConfirmErrorItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the message has an entry; the root takes slot 0 implicitly, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(au.com.belsato.crma.R.id.error_message, 1);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ViewRegistrationConfirmErrorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRegistrationConfirmErrorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root is reached through the parent's rootLayout field; clearing its tag comes before
        // setRootTag records this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the monitor shared with hasPendingBindings and executeBindings; 1, like
                // the initial -1, counts as pending.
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
        // The local field count is 0, so nothing is observed and no change is ever reported.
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
