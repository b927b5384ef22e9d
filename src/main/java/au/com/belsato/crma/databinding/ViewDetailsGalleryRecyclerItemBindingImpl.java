/*
 * Concrete binding for the gallery row, whose root is the RecyclerView exposed by the parent
 * class. The constructor maps the single root view, clears its tag, stores this binding on the
 * root and marks it dirty. No variables or expressions are declared, so executeBindings only
 * resets the dirty flag that hasPendingBindings reads under the same lock.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewDetailsGalleryRecyclerItemBindingImpl extends ViewDetailsGalleryRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-mapped views, so the single binding slot is the tagged
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewDetailsGalleryRecyclerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewDetailsGalleryRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so recyclerView and getRoot refer to the same RecyclerView.
        super(bindingComponent, root, 0,(RecyclerView) bindings[0]
        );
        // Clears the tag that marked the root for mapping, before setRootTag stores this binding
        // there.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial dirty value with 1 and schedules a rebind, which
        // executeBindings then clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returning false means no observed field change ever triggers a rebind; the local field
        // count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
