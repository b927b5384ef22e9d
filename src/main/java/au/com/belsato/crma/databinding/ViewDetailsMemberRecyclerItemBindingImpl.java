/*
 * Concrete binding for the member row, whose ConstraintLayout root holds four views found by plain
 * id. A static table gives each of those ids a slot from 1 to 4, and mapBindings fills a five-slot
 * array, with slot 0 for the tagged root. The constructor hands the four views to the parent
 * class, clears the root's tag, stores this binding on the root and marks it dirty. The layout has
 * no variables, so executeBindings only clears the flag.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;

public class ViewDetailsMemberRecyclerItemBindingImpl extends ViewDetailsMemberRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each plain-id view a fixed slot in the bindings array. These numbers must match
        // the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        ViewDetailsMemberRecyclerItemBindingImpl.sViewsWithIds.put(R.id.icon_background, 1);
        ViewDetailsMemberRecyclerItemBindingImpl.sViewsWithIds.put(R.id.crown_icon, 2);
        ViewDetailsMemberRecyclerItemBindingImpl.sViewsWithIds.put(R.id.text, 3);
        ViewDetailsMemberRecyclerItemBindingImpl.sViewsWithIds.put(R.id.bottom_line, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewDetailsMemberRecyclerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 for the root plus slots 1 to 4 assigned above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDetailsMemberRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.bottom_line maps to 4, so bindings[4] fills the first view parameter,
        // bottomLine. icon_background's slot 1 goes to the third parameter, iconBackground.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 1 and requests a rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so clearing the flag is all that runs;
        // hasPendingBindings then returns false.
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
