/*
 * Binds ChangePinFailureViewModel.infoText to messageText on the PIN failure page. setViewModel
 * and the single LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, re-reads infoText from the current model, re-registers
 * its observer in slot 0 and writes the text.
 */
package au.com.belsato.crma.databinding;

import android.view.View;

import au.com.belsato.crma.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPinFailurePageBindingImpl extends FragmentPinFailurePageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so mapBindings puts it in slot 2, after
        // the tagged root (0) and messageText (1).
        sViewsWithIds.put(R.id.pinFailurePageToolbar, 2);
    }

    public FragmentPinFailurePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPinFailurePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one LiveData slot is observed, hence the local field count of 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (au.com.belsato.crma.view.CrownToolbarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which satisfies the 0x7 mask, so the first
        // pass binds the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2 and notifies property id 1. The next pass then re-reads infoText from the new
     * model, or unregisters the observer when the model is null.
     */
    @Override
    public void setViewModel(feature.pinchange.viewmodel.ChangePinFailureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the infoText registration made in executeBindings; any other slot returns false
     * and does not trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change LiveData reports; it sets bit 0x1.
     */
    private boolean onChangeViewModelInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change arriving mid-pass
        // sets new bits and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        feature.pinchange.viewmodel.ChangePinFailureViewModel viewModel = mViewModel;
        // viewModel.infoText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfoText = null;
        // viewModel.infoText.getValue()
        java.lang.String viewModelInfoTextGetValue = null;

        // 0x7 is infoText changed (0x1), model replaced (0x2) and full rebind (0x4), so this block
        // runs on any pass with a pending bit. Registering a null LiveData removes the observer
        // left on the previous model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getInfoText();
                }
                updateLiveDataRegistration(0, viewModelInfoText);


                if (viewModelInfoText != null) {
                    // read viewModel.infoText.getValue()
                    viewModelInfoTextGetValue = viewModelInfoText.getValue();
                }
        }
        // This is the same mask as above, so the text is written exactly when infoText was read; a
        // null model or value passes null to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, viewModelInfoTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel returns false without storing anything.
        if (au.com.belsato.crma.BR.viewModel == variableId) {
            setViewModel((feature.pinchange.viewmodel.ChangePinFailureViewModel) variable);
            return true;
        }
        return false;
    }
}
