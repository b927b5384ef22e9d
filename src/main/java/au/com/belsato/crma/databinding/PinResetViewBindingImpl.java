/*
 * Keeps the PIN reset views in step with NewPinViewModel through three observed LiveData values
 * and one two-way text link. A LiveData change or a setViewModel call sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, then reruns only the
 * view updates whose mask matches: dot backgrounds from the state list, max length from the PIN
 * length, and text from the pin. Typing in pinEditText flows back through the inverse listener
 * into viewModel.getPin(), which in turn sets the text flag. Every read or write of mDirtyFlags
 * after construction holds the instance lock.
 */
package au.com.belsato.crma.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.com.belsato.crma.info.pinReset.auth.viewmodel.NewPinViewModel;

public class PinResetViewBindingImpl extends PinResetViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings receives no included layouts and no extra id map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener pinEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes. It reads the current text as a String and stores it
        // in viewModel.getPin(). If the model or its pin LiveData is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin().getValue()
            String pinEditTextAndroidText = TextViewBindingAdapter.getTextString(pinEditText);
            // viewModel
            NewPinViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                // read viewModel.getPin()
                MutableLiveData viewModelPin = viewModel.getPin();

                if (viewModelPin != null) {
                    // viewModel.getPin() takes the edited text
                    viewModelPin.setValue(pinEditTextAndroidText);
                }
            }
        }
    };
    // Constructor
    public PinResetViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the count of bound views. mapBindings fills bindings with the container at index
        // 0, the EditText at 1 and the four dots at 2 to 5, which is how the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PinResetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: one slot each for the state list, the PIN length and the
        // pin, registered in executeBindings as slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        // Tags are cleared once mapBindings has placed each view in its field.
        this.pinDotOne.setTag(null);
        this.pinDotTwo.setTag(null);
        this.pinDotThree.setTag(null);
        this.pinDotFour.setTag(null);
        this.container.setTag(null);
        this.pinEditText.setTag(null);
        // setRootTag ties this binding to root. invalidateAll then marks everything so the first
        // pass sets every view and installs the text watcher.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True while any flag bit is still waiting for executeBindings.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 4 (0x10) is set, but every mask tested in executeBindings includes 0x10,
            // so all update groups run. Assigning also replaces the all-ones value the field
            // starts with.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is the state list,
        // 1 the PIN length, 2 the pin. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onDrawablesChanged((MutableLiveData<int[]>) object, fieldId);
            case 1 :
                return onColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> pin, int fieldId) {
        // fieldId 0 stands for a change to the whole value. It sets flag 2 (0x4) so the text
        // update runs, and returning true tells the base to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawablesChanged(MutableLiveData<int[]> stateList, int fieldId) {
        // Sets flag 0 (0x1), which selects the four dot backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onColorChanged(MutableLiveData<Integer> viewPinLength, int fieldId) {
        // Sets flag 1 (0x2), which selects setMaxLength on the EditText from the view PIN length.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable au.com.belsato.crma.info.pinReset.auth.viewmodel.NewPinViewModel ViewModel) {
        // Flag 3 (0x8) is part of every update mask. A new model therefore refreshes dots, max
        // length and text, and re-registers all three LiveData slots against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property id 1 to listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewPinViewModel viewModel = mViewModel;
        int pinDotTwoState = 0;
        Drawable pinDotTwoDrawable;
        Drawable pinDotFourDrawable;
        Drawable pinDotOneDrawable;
        Drawable pinDotThreeDrawable;
        String viewModelPinGetValue;
        int viewModelViewPinLength;

        // 0x1f covers all five flags. When none is set, the locals stay null or 0 and no view is
        // touched below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines the state list, the model and full invalidation. For example, a new
            // array from getStateList() sets only 0x1, so only the dots are recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelStateList;
                if (viewModel != null) {
                    // read viewModel.getStateList()
                    viewModelStateList = viewModel.getStateList();
                } else {
                    viewModelStateList = null;
                }
                // Registering null, as happens with no model, replaces whatever LiveData slot 0
                // watched before.
                updateLiveDataRegistration(0, viewModelStateList);

                int[] viewModelStateListGetValue;
                if (viewModelStateList != null) {
                    // read viewModel.getStateList().getValue()
                    viewModelStateListGetValue = (int[]) viewModelStateList.getValue();
                } else {
                    viewModelStateListGetValue = null;
                }

                int pinDotFourState;
                int pinDotOneState;
                int pinDotThreeState;
                // Indices 0 to 3 drive dots one to four. getFromArray yields 0 for an index past
                // the end, so a two-element array leaves dots three and four at state 0.
                if (viewModelStateListGetValue != null) {
                    // read viewModel.getStateList().getValue()[1]
                    pinDotTwoState = ViewDataBinding.getFromArray(viewModelStateListGetValue, 1);
                    // read viewModel.getStateList().getValue()[3]
                    pinDotFourState = ViewDataBinding.getFromArray(viewModelStateListGetValue, 3);
                    // read viewModel.getStateList().getValue()[0]
                    pinDotOneState = ViewDataBinding.getFromArray(viewModelStateListGetValue, 0);
                    // read viewModel.getStateList().getValue()[2]
                    pinDotThreeState = ViewDataBinding.getFromArray(viewModelStateListGetValue, 2);
                } else {
                    // pinDotTwoState needs no reset here because it is already 0 where declared.
                    pinDotThreeState = 0;
                    pinDotFourState = 0;
                    pinDotOneState = 0;
                }

                // Each state value is used directly as a drawable resource id and resolved through
                // the root view's context.
                pinDotTwoDrawable = getRoot().getContext().getDrawable(pinDotTwoState);
                pinDotFourDrawable = getRoot().getContext().getDrawable(pinDotFourState);
                pinDotOneDrawable = getRoot().getContext().getDrawable(pinDotOneState);
                pinDotThreeDrawable = getRoot().getContext().getDrawable(pinDotThreeState);
            } else {
                pinDotThreeDrawable = null;
                pinDotFourDrawable = null;
                pinDotOneDrawable = null;
                pinDotTwoDrawable = null;
            }
            // 0x1a combines the PIN length, the model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelViewPinLengthData;
                if (viewModel != null) {
                    // read viewModel.getViewPinLength()
                    viewModelViewPinLengthData = viewModel.getViewPinLength();
                } else {
                    viewModelViewPinLengthData = null;
                }
                // Slot 1 ties PIN length changes to onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelViewPinLengthData);

                // read viewModel.getViewPinLength().getValue()
                viewModelViewPinLength = ViewDataBinding.safeUnbox(viewModelViewPinLengthData != null ? (Integer) viewModelViewPinLengthData.getValue() : null);
            } else {
                viewModelViewPinLength = 0;
            }
            // 0x1c combines the pin, the model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelPin;
                if (viewModel != null) {
                    // read viewModel.getPin()
                    viewModelPin = viewModel.getPin();
                } else {
                    viewModelPin = null;
                }
                // Slot 2 ties pin changes, including those written by the inverse listener, to
                // onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelPin);

                if (viewModelPin != null) {
                    // read viewModel.getPin().getValue()
                    viewModelPinGetValue = (String) viewModelPin.getValue();
                } else {
                    viewModelPinGetValue = null;
                }
            } else {
                viewModelPinGetValue = null;
            }
        } else {
            viewModelPinGetValue = null;
            pinDotThreeDrawable = null;
            pinDotFourDrawable = null;
            pinDotOneDrawable = null;
            pinDotTwoDrawable = null;
            viewModelViewPinLength = 0;
        }
        // Uses the same mask as the drawable computation, so backgrounds are applied only when
        // they were just recomputed and never from the null defaults of a skipped branch.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.pinDotOne, pinDotOneDrawable);
            ViewBindingAdapter.setBackground(this.pinDotTwo, pinDotTwoDrawable);
            ViewBindingAdapter.setBackground(this.pinDotThree, pinDotThreeDrawable);
            ViewBindingAdapter.setBackground(this.pinDotFour, pinDotFourDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // For example, a PIN length of 4 limits the field to four characters.
            TextViewBindingAdapter.setMaxLength(this.pinEditText, viewModelViewPinLength);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Pushes the model's pin into the EditText; with no model or pin LiveData, null is
            // passed.
            TextViewBindingAdapter.setText(this.pinEditText, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Tested against flag 4 alone, so the watcher is attached by the first pass and again
            // after each invalidateAll, not on every model or LiveData change.
            TextViewBindingAdapter.setTextWatcher(this.pinEditText, null, null, null, pinEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateList
        flag 1 (0x2L): viewModel.viewPinLength
        flag 2 (0x4L): viewModel.pin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes BR.viewModel to setViewModel. Any other id returns false, telling the caller this
        // layout does not use that variable.
        if (au.com.belsato.crma.BR.viewModel == variableId) {
            setViewModel((au.com.belsato.crma.info.pinReset.auth.viewmodel.NewPinViewModel) variable);
            return true;
        }
        return false;
    }
}
