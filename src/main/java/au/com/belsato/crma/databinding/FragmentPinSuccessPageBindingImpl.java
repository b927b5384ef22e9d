/*
 * Binds a ChangePinSuccessViewModel to the success page: info text fills titleText, the plain
 * sub-text fills subtitleText and the bold sub-text fills messageText. LiveData changes and
 * setViewModel set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, then re-reads and re-registers only the LiveData whose mask is hit. Local field ids 0, 1
 * and 2 link the three LiveData to onFieldChange and to flag bits 0x1, 0x2 and 0x4.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import au.com.belsato.crma.BR;
import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import feature.pinchange.viewmodel.ChangePinSuccessViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPinSuccessPageBindingImpl extends FragmentPinSuccessPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the toolbar, which has an id but no expression, gets
        // an extra slot (4) in the five-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinSuccessToolbar, 4);
    }

    public FragmentPinSuccessPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPinSuccessPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings is 0 root, 1 title, 2 message, 3 subtitle and 4 toolbar; the
        // 3 is the number of observed LiveData ids.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (CrownToolbarView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three texts.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so all three texts are refreshed on
            // the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 is info text, 1 is plain sub-text and
        // 2 is bold sub-text.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeBoldSubtitleData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleData(MutableLiveData<String> object, int fieldId) {
        // Only BR._all changes mark a text dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoldSubtitleData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChangePinSuccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads every LiveData and moves
            // all registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ChangePinSuccessViewModel viewModel = mViewModel;
        // viewModel.getInfoSubTextBold()
        MutableLiveData<String> viewModelInfoSubTextBold = null;
        // viewModel.getInfoText().getValue()
        String viewModelInfoTextDataE = null;
        // viewModel.getInfoSubTextPlain()
        MutableLiveData<String> viewModelInfoSubTextPlain = null;
        // viewModel.getInfoSubTextBold().getValue()
        String viewModelInfoSubTextBoldDataE = null;
        // viewModel.getInfoSubTextPlain().getValue()
        String viewModelInfoSubTextPlainDataE = null;
        // viewModel.getInfoText()
        MutableLiveData<String> viewModelInfoText = null;

        // 0x1f is any flag. Each inner mask pairs one LiveData bit with the view model (0x8) and
        // invalidate-all (0x10) bits; for example 0x1a = 0x2 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model the LiveData stays null, the registration under id 0
                    // is replaced by null, and titleText receives null text.
                    if (viewModel != null) {
                        // read viewModel.getInfoText()
                        viewModelInfoText = viewModel.getInfoText();
                    }
                updateLiveDataRegistration(0, viewModelInfoText);


                if (viewModelInfoText != null) {
                        // read viewModel.getInfoText().getValue()
                        viewModelInfoTextDataE = viewModelInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInfoSubTextPlain()
                        viewModelInfoSubTextPlain = viewModel.getInfoSubTextPlain();
                    }
                updateLiveDataRegistration(1, viewModelInfoSubTextPlain);


                if (viewModelInfoSubTextPlain != null) {
                        // read viewModel.getInfoSubTextPlain().getValue()
                        viewModelInfoSubTextPlainDataE = viewModelInfoSubTextPlain.getValue();
                }
            }
            // Example: only the bold LiveData changes, so the flags are 0x4; this block and the
            // messageText update run and the other two are skipped.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInfoSubTextBold()
                        viewModelInfoSubTextBold = viewModel.getInfoSubTextBold();
                    }
                updateLiveDataRegistration(2, viewModelInfoSubTextBold);


                if (viewModelInfoSubTextBold != null) {
                        // read viewModel.getInfoSubTextBold().getValue()
                        viewModelInfoSubTextBoldDataE = viewModelInfoSubTextBold.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // messageText shows the bold sub-text, not the info text.
            TextViewBindingAdapter.setText(this.messageText, viewModelInfoSubTextBoldDataE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelInfoSubTextPlainDataE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // titleText shows the info text, tracked by flag 0x1.
            TextViewBindingAdapter.setText(this.titleText, viewModelInfoTextDataE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoText
        flag 1 (0x2L): viewModel.infoSubTextPlain
        flag 2 (0x4L): viewModel.infoSubTextBold
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false; a value of the wrong type for viewModel throws
        // ClassCastException.
        if (au.com.belsato.crma.BR.viewModel == variableId) {
            setViewModel((ChangePinSuccessViewModel) variable);
            return true;
        }
        return false;
    }
}
