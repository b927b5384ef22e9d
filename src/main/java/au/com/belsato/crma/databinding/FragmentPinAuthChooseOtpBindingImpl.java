/*
 * Connects the choose-contact layout to SelectContactViewModel through a bitmask of pending work.
 * LiveData change callbacks, setViewModel and invalidateAll each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the mask under the object lock,
 * re-registers and reads only the LiveData sources whose bits are set, and writes the matching
 * views. Clicks and radio checks flow the other way: four indexed listeners call onItemClick or
 * onItemChecked, which forward to the current view model when one is set. The lock guards only
 * mDirtyFlags; view writes happen outside it.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listeners.IndexedCheckedChangeListener;
import app.listeners.IndexedClickListener;

import au.com.belsato.crma.R;
import au.com.belsato.crma.data.api.ContentKey;
import au.com.belsato.crma.info.pinReset.auth.viewmodel.SelectContactViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

import feature.pinchange.viewmodel.ViewValues;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class FragmentPinAuthChooseOtpBindingImpl extends FragmentPinAuthChooseOtpBinding implements IndexedClickListener.ClickHandler, IndexedCheckedChangeListener.CheckedChangeHandler {

    /**
     * No included layouts, so mapBindings binds nothing recursively.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // These views are found by id rather than by binding tag; each number is the view's slot
        // in the bindings array, after the tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinAuthOptToolbar, 9);
        sViewsWithIds.put(R.id.fragment_info_container, 10);
        sViewsWithIds.put(R.id.pin_selection_group, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }

    /**
     * Layout root from slot 0, kept so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Each listener carries the index that onItemClick or onItemChecked switches on: mCallback10
     * is 1 (first option), mCallback11 is 2 (second option), mCallback12 is 3 (confirm button) and
     * mCallback13 is 4 (description text).
     */
    private final View.OnClickListener mCallback13;
    private final CompoundButton.OnCheckedChangeListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final CompoundButton.OnCheckedChangeListener mCallback10;

    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;


    public FragmentPinAuthChooseOtpBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 13 is the size of the bindings array: slots 0 to 8 from tagged views and 9 to 12 from
        // sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPinAuthChooseOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observer slot per watched LiveData, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[10]
            , (CrownToolbarView) bindings[9]
            , (Button) bindings[5]
            , (Group) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (RadioGroup) bindings[11]
            , (ProgressBar) bindings[12]
            , (FrameLayout) bindings[7]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's binding tags now that the views are held in fields; setRootTag then
        // stores this binding on the root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.optionsGroup.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.fragmentContainer.setTag(null);
        this.firstOptionButton.setTag(null);
        this.secondOptionButton.setTag(null);
        setRootTag(root);
        this.mCallback13 = new IndexedClickListener(this, 4);
        this.mCallback11 = new IndexedCheckedChangeListener(this, 2);
        this.mCallback12 = new IndexedClickListener(this, 3);
        this.mCallback10 = new IndexedCheckedChangeListener(this, 1);
        // Runs last, after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }
    /**
     * localFieldId follows the N slots used in executeBindings(): 0 is view values, 1 is loader visibility, 2 is
     * button enable and 3 is view visibility. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onContentChanged((MutableLiveData) object, fieldId);
        case 1 :
            return onFragmentVisibilityChanged((MutableLiveData) object, fieldId);
        case 2 :
            return onButtonEnabledChanged((MutableLiveData) object, fieldId);
        case 3 :
            return onGroupVisibilityChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; any other id is ignored. Returning true
     * tells the base class to schedule a rebind. The three handlers below follow the same pattern
     * with bits 0x2, 0x4 and 0x8.
     */
    private boolean onContentChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onFragmentVisibilityChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onButtonEnabledChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onGroupVisibilityChanged(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SelectContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask in executeBindings (0x31, 0x32, 0x34, 0x38), so a new
            // model re-registers and re-reads all four LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectContactViewModel viewModel = mViewModel;
        java.lang.String viewValuesInfoText = null;
        int viewModelLoaderVisibilityInt0 = 0;
        int viewModelViewVisibilityInt0 = 0;
        boolean viewModelButtonEnableBoolean0 = false;
        java.lang.String viewValuesSelectEmailText = null;
        java.lang.String viewValuesSelectPhoneText = null;
        java.lang.String viewValuesOnBackText = null;
        java.lang.String viewValuesConfirmButton = null;

        // 0x3f covers all six bits; each inner mask is one LiveData bit plus 0x10 and 0x20. For
        // example, a loader-visibility change sets only 0x2, which matches only 0x32, so only
        // fragmentContainer's visibility is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelViewValues = (viewModel != null) ? viewModel.getViewValues() : null;
                // Registering the current LiveData, or null, moves slot 0's observer onto this
                // model's source, so after a model swap the old source no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelViewValues);
                ViewValues viewModelViewValuesValues = (viewModelViewValues != null) ? (ViewValues) viewModelViewValues.getValue() : null;
                // A null model, LiveData or value leaves all five strings null, and the text views
                // below are then set to null.
                if (viewModelViewValuesValues != null) {
                    viewValuesOnBackText = viewModelViewValuesValues.getDetailsText();
                    viewValuesInfoText = viewModelViewValuesValues.getInfoText();
                    viewValuesSelectPhoneText = viewModelViewValuesValues.getPhoneText();
                    viewValuesSelectEmailText = viewModelViewValuesValues.getEmailText();
                    viewValuesConfirmButton = viewModelViewValuesValues.getButtonText();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelLoaderVisibility = (viewModel != null) ? viewModel.getLoaderVisibility() : null;
                updateLiveDataRegistration(1, viewModelLoaderVisibility);
                // safeUnbox turns a missing Integer into 0, which is View.VISIBLE, so an unset
                // visibility leaves the view shown.
                viewModelLoaderVisibilityInt0 = ViewDataBinding.safeUnbox((viewModelLoaderVisibility != null) ? (Integer) viewModelLoaderVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelButtonEnable = (viewModel != null) ? viewModel.getButtonEnable() : null;
                updateLiveDataRegistration(2, viewModelButtonEnable);
                // A missing Boolean unboxes to false, so the confirm button stays disabled until
                // the model supplies true.
                viewModelButtonEnableBoolean0 = ViewDataBinding.safeUnbox((viewModelButtonEnable != null) ? (Boolean) viewModelButtonEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelViewVisibility = (viewModel != null) ? viewModel.getViewVisibility() : null;
                updateLiveDataRegistration(3, viewModelViewVisibility);
                viewModelViewVisibilityInt0 = ViewDataBinding.safeUnbox((viewModelViewVisibility != null) ? (Integer) viewModelViewVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.confirmButton.setEnabled(viewModelButtonEnableBoolean0);
        }
        // Only the initial value and invalidateAll() set 0x20, so listeners and footer text are applied at
        // setup and not on later changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.confirmButton.setOnClickListener(mCallback12);
            this.descriptionText.setOnClickListener(mCallback13);
            ContentKey contentKey = ContentKey.ResetPinRemoteText;
            TextViewBindingAdapter.setText(this.footerText, contentKey.getLocalizedContent());
            CompoundButtonBindingAdapter.setListeners(this.firstOptionButton, mCallback10, null);
            CompoundButtonBindingAdapter.setListeners(this.secondOptionButton, mCallback11, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, viewValuesConfirmButton);
            TextViewBindingAdapter.setText(this.titleText, viewValuesInfoText);
            // descriptionText shows the details text, the first option shows the email text and
            // the second the phone text; the listeners on those views follow the same order.
            TextViewBindingAdapter.setText(this.descriptionText, viewValuesOnBackText);
            TextViewBindingAdapter.setText(this.firstOptionButton, viewValuesSelectEmailText);
            TextViewBindingAdapter.setText(this.secondOptionButton, viewValuesSelectPhoneText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // optionsGroup follows the view-visibility value, while fragmentContainer below
            // follows the loader-visibility value.
            this.optionsGroup.setVisibility(viewModelViewVisibilityInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.fragmentContainer.setVisibility(viewModelLoaderVisibilityInt0);
        }
    }
    @Override
    public final void onItemClick(int value, View view) {
        // Index 3 comes from the confirm button and 4 from the description text; with no model
        // set, the click does nothing.
        switch(value) {
            case 3: {
                SelectContactViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonNextClicked();
                }
                break;
            }
            case 4: {
                SelectContactViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotMyDetailsClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void onItemChecked(int value, CompoundButton buttonView, boolean checked) {
        // Acting only when checked is true means the button being unchecked in a radio switch
        // triggers nothing. Index 1 is the first option (email) and 2 is the second (phone).
        switch(value) {
            case 1: {
                SelectContactViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (checked && viewModelJavaLangObjectNull) {
                    viewModel.selectEmailContact();
                }
                break;
            }
            case 2: {
                SelectContactViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (checked && viewModelJavaLangObjectNull) {
                    viewModel.selectPhoneContact();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (au.com.belsato.crma.BR.viewModel == variableId) {
            setViewModel((SelectContactViewModel) variable);
            return true;
        }
        return false;
    }
}
