/*
 * Binds the unauthenticated member-id entry screen to an EnterMemberIdViewModel in both
 * directions. Four LiveData values from the view model are observed: the entered text, whether the
 * next button is enabled, a text colour resource and the error text visibility. Each change sets
 * one bit in mDirtyFlags and schedules executeBindings, which reads only the values whose bits are
 * set and pushes them to the views. Typing in memberIdInput flows back into the entered-text
 * LiveData through an inverse listener. Clicks on the input and on the next button reach the view
 * model by index through onItemClick. Until setViewModel is called, text changes and clicks are
 * dropped.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.com.belsato.crma.R;
import au.com.belsato.crma.data.api.ContentKey;
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.EnterMemberIdViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.IndexedClickListener;

public class FragmentPinUnauthMemberIdBindingImpl extends FragmentPinUnauthMemberIdBinding implements IndexedClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array: toolbar 5, container 6, info text 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinEnterIdToolbar, 5);
        sViewsWithIds.put(R.id.fragment_info_container, 6);
        sViewsWithIds.put(R.id.memberUnauthenticatedInfoText, 7);
    }
    private final LinearLayout rootLayout;
    /**
     * Built in the constructor with fixed indices 1 and 2; onItemClick uses these indices to tell
     * a click on the input from a click on the next button.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Runs on each text change of memberIdInput and writes the current text into the view model's
     * entered-text LiveData. That LiveData then marks bit 0x1, and the next pass binds the same
     * text back to the field. Nothing is written while the view model or its LiveData is null.
     */
    private InverseBindingListener enterMemberIdEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(FragmentPinUnauthMemberIdBindingImpl.this.memberIdInput);
            EnterMemberIdViewModel viewModel = FragmentPinUnauthMemberIdBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData textLiveData = viewModel.getEnterMemberIdText();
                if (textLiveData != null) {
                    textLiveData.setValue(textValue);
                }
            }
        }
    };
    /**
     * Bits waiting to be rebound: 0x1 entered text, 0x2 next enabled, 0x4 text colour, 0x8 error
     * visibility, 0x10 view model replaced, 0x20 full rebind including listeners and localized
     * texts. Each read and write happens under the instance lock.
     */
    private long mDirtyFlags = -1;
    public FragmentPinUnauthMemberIdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 8 slots, one per view in the layout, with the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPinUnauthMemberIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields this binding observes, matching localFieldId 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1],
                (ConstraintLayout) bindings[6], (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[7],
                (CrownToolbarView) bindings[5]);
        // Clears the tags mapBindings used to find these views.
        this.memberIdInput.setTag(null);
        this.memberIdLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback4 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings wires the listeners and localized
        // texts even before a view model is set.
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
            // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this one
            // bit already makes each block run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeEnterMemberIdText((MutableLiveData) object, fieldId);
        case 1 :
            return onChangeNextEnabled((LiveData) object, fieldId);
        case 2 :
            return onChangeTextColor((MutableLiveData) object, fieldId);
        case 3 :
            return onChangeErrorVisibility((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterMemberIdText(MutableLiveData enterMemberIdText, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and only that case marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(LiveData nextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(MutableLiveData textColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorVisibility(MutableLiveData errorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EnterMemberIdViewModel ViewModel) {
        // Sets 0x10, which every LiveData mask includes. The next pass therefore re-reads all four
        // values from the new view model and moves the observers to its LiveData, but it does not
        // redo the listeners and localized texts under 0x20.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelEnterMemberIdTextGetValue = null;
        androidx.lifecycle.LiveData ViewModelNextButtonEnabled = null;
        java.lang.Boolean viewModelNextEnabledGetValue = false;
        EnterMemberIdViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelErrorVisibilityGetValue = null;
        int viewModelErrorVisibilityGetValueI = 0;
        int viewModelTextColorGetValueI = 0;
        androidx.lifecycle.LiveData ViewModelErrorVisibility = null;
        java.lang.Integer viewModelTextColorGetValue = null;
        int viewModelTextColor = 0;
        androidx.lifecycle.LiveData ViewModelTextColor = null;
        MutableLiveData ViewModelEnterMemberIdText = null;

        // Example: if only the colour LiveData changed, dirtyFlags is 0x4. Then 0x4 & 0x31, 0x4 &
        // 0x32 and 0x4 & 0x38 are all zero, so only the colour block runs and the other views are
        // left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            ViewModelEnterMemberIdText = viewModel.getEnterMemberIdText();
                        }
                        // With no view model, null is registered, which drops any earlier observer
                        // for slot 0.
                        updateLiveDataRegistration(0, ViewModelEnterMemberIdText);
                if (ViewModelEnterMemberIdText != null) {
                        ViewModelEnterMemberIdTextGetValue = (java.lang.String) ViewModelEnterMemberIdText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            ViewModelNextButtonEnabled = viewModel.isNextButtonEnabled();
                        }
                        updateLiveDataRegistration(1, ViewModelNextButtonEnabled);
                if (ViewModelNextButtonEnabled != null) {
                        viewModelNextEnabledGetValue = (java.lang.Boolean) ViewModelNextButtonEnabled.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the button is disabled when no
                // value is present.
                viewModelNextEnabledGetValue = ViewDataBinding.safeUnbox(viewModelNextEnabledGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            ViewModelTextColor = viewModel.getEnterMemberIdTextColor();
                        }
                        updateLiveDataRegistration(2, ViewModelTextColor);

                if (ViewModelTextColor != null) {
                        viewModelTextColorGetValue = (java.lang.Integer) ViewModelTextColor.getValue();
                }
                viewModelTextColorGetValueI = ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
            // The colour LiveData holds a colour resource id, which is resolved here against the
            // root view's context.
            viewModelTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelTextColorGetValueI);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            ViewModelErrorVisibility = viewModel.getErrorVisibility();
                        }
                        updateLiveDataRegistration(3, ViewModelErrorVisibility);

                if (ViewModelErrorVisibility != null) {
                        viewModelErrorVisibilityGetValue = (java.lang.Integer) ViewModelErrorVisibility.getValue();
                }
                // safeUnbox turns a null Integer into 0.
                viewModelErrorVisibilityGetValueI = ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
            }
        }
        // Runs on the first pass and after invalidateAll: attaches the click and text listeners
        // and fills the hint, button label and title from localized content keys.
        if ((dirtyFlags & 0x20L) != 0) {
                        this.memberIdInput.setOnClickListener(mCallback4);
                        TextViewBindingAdapter.setTextWatcher(this.memberIdInput, null, null, null, enterMemberIdEditTextandroidTextAttrChanged);
                        this.memberIdLayout.setHint(
                                ContentKey.MemberUnAuthYourMemberID.getLocalizedContent());
                        this.nextButton.setOnClickListener(mCallback5);
                        TextViewBindingAdapter.setText(this.nextButton,
                                ContentKey.MemberUnAuthButtonTextNext.getLocalizedContent());
                        TextViewBindingAdapter.setText(this.titleText,
                                ContentKey.MemberUnAuthErrorText.getLocalizedContent());
                    }
        if ((dirtyFlags & 0x31L) != 0) {
                        TextViewBindingAdapter.setText(this.memberIdInput, ViewModelEnterMemberIdTextGetValue);
                    }
        if ((dirtyFlags & 0x34L) != 0) {
                        this.memberIdInput.setTextColor(viewModelTextColor);
                    }
        if ((dirtyFlags & 0x32L) != 0) {
                        nextButton.setEnabled(viewModelNextEnabledGetValue);
                    }
        if ((dirtyFlags & 0x38L) != 0) {
                        titleText.setVisibility(viewModelErrorVisibilityGetValueI);
                    }
    }
    /**
     * position is the index given to each IndexedClickListener. Index 1, the member-id input,
     * clears the error; index 2, the next button, hands the entered-text LiveData to the view
     * model.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1: {
                EnterMemberIdViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearError();
                }
                break;
            }
            case 2: {
                EnterMemberIdViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNextClicked(viewModel.getEnterMemberIdText());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell it was not set.
        if (au.com.belsato.crma.BR.viewModel == variableId) {
            setViewModel((EnterMemberIdViewModel) variable);
            return true;
        }
        return false;
    }
}
