/*
 * Concrete binding for the contact-edit header layout; the layout declares no variables, so its
 * rebind cycle tracks a single dirty bit. The constructor maps the root and the confirm-personal
 * text view into a two-slot array, tags the root and calls invalidateAll. invalidateAll sets the
 * flag and requests a rebind, and executeBindings then only clears the flag. mDirtyFlags is read
 * and written under the instance lock.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;

public class EditContactHeaderItemBindingImpl extends EditContactHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the text view's id to slot 1 of the bindings array; slot 0 holds the root, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_personal_text, 1);
    }

    /**
     * A non-zero value means a rebind is pending. It starts as all ones, invalidateAll resets it
     * to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public EditContactHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EditContactHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's view tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1l;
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
        // Always false because the constructor registers zero observable fields, so no field
        // change can call for a rebind.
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
