/*
 * Keeps the PIN-reset code-entry screen in step with an EnterCodeViewModel. Ten LiveData values on
 * the model drive the texts, colour, visibility and enabled state of the views, while four clicks
 * and typing in the code field flow back into the model. setViewModel and the LiveData observers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads and re-registers each LiveData whose bit or the model bit is set,
 * then writes only the affected views. The constructor ends with invalidateAll, so the first pass
 * also installs the listeners and the fixed ContentKey texts.
 */
package au.com.belsato.crma.databinding;

import android.view.View;

import androidx.core.content.ContextCompat;

import au.com.belsato.crma.R;
import au.com.belsato.crma.data.api.ContentKey;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickHandler;

public class FragmentPinEnterCodeBindingImpl extends FragmentPinEnterCodeBinding implements ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get fixed slots 10 to 12 in the bindings
     * array, after the tagged views in slots 0 to 9; mapBindings uses this table to find them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pinEnterCodeToolbar, 10);
        sViewsWithIds.put(R.id.fragment_info_container, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The click listeners are built once in the constructor and attached only in the full pass
     * (bit 0x800), so replacing the view model leaves them in place.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener enterOtpEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits codeInput through the text watcher attached in the full pass.
        // It copies the current text into viewModel.enterOtpText and does nothing when the model
        // or that LiveData is null. The setValue then marks bit 0x100, and the next rebind writes
        // the same text back, which the text adapter skips because it is unchanged, so the round
        // trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.enterOtpText.getValue()
            //         is viewModel.enterOtpText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel
            au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enterOtpText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnterOtpText1 = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelEnterOtpText1 = viewModel.getEnterOtpText();
            }
            if (viewModelEnterOtpText1 != null) {
                // viewModel.enterOtpText.setValue((java.lang.String) callbackArg_0)
                viewModelEnterOtpText1.setValue(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array: tagged views at 0 to 9 and
     * the id-only views from sViewsWithIds at 10 to 12.
     */
    public FragmentPinEnterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPinEnterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of LiveData slots this binding can observe, matching
        // localFieldId 0 to 9 in onFieldChange. Each cast takes its view from a fixed slot, so
        // slot order here must match the layout's tags.
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (au.com.belsato.crma.view.CrownToolbarView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            );
        // The binding markers on the tagged views are cleared once their slots are known, and
        // setRootTag attaches this binding to the root.
        this.codeInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.codeInputLayout.setTag(null);
        this.resendText.setTag(null);
        this.submitButton.setTag(null);
        this.errorText.setTag(null);
        this.timerText.setTag(null);
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickHandler(this, 2);
        // Source ids feed the switch in _internalCallbackOnItemClick: 1 calls clearOtpError, 2
        // submitCode, 3 resendCode and 4 onNotMyDetailsClicked. The numbers do not follow the
        // order of the field names.
        mCallback16 = new ClickHandler(this, 3);
        mCallback17 = new ClickHandler(this, 4);
        mCallback14 = new ClickHandler(this, 1);
        // Replaces the all-ones initial flags with just 0x800. That bit is in every mask tested in
        // executeBindings, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, which drops any pending per-field bits; nothing is lost, because
     * 0x800 alone enables every branch of the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings zeroes the flags.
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
     * Storing the model sets bit 0x400, which is part of every per-field mask. The next pass
     * therefore re-reads and re-registers all ten LiveData from the new model, or unregisters them
     * when the model is null, but skips the 0x800 block of listeners and fixed texts.
     * notifyPropertyChanged(1) tells observers of this binding that property id 1 changed.
     */
    @Override
    public void setViewModel(au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings (0 is enabledNewCodeButton, 9 is
     * errorTextValue), and a true return makes the base class schedule a rebind. Unknown slots
     * return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledNewCodeButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsRememberButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoSendCodeTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEnterOtpTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLoaderVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelEnterOtpText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelErrorTextValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: fieldId 0, the whole-value change that LiveData
     * reports, sets that slot's own bit (0x1 here, up to 0x200 for slot 9) and returns true; any
     * other fieldId is ignored.
     */
    private boolean onChangeViewModelEnabledNewCodeButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabledNewCodeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsRememberButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailsRememberButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoSendCodeTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInfoSendCodeTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnterOtpTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEnterOtpTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit is also set while the user types, through the inverse listener's setValue, so
     * codeInput is then rewritten with its own text.
     */
    private boolean onChangeViewModelEnterOtpText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEnterOtpText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. For each LiveData whose mask matches, it reads the property from the
     * model, re-registers the observer at its slot and unboxes the value. It then writes the views
     * whose masks match. A null model or null LiveData leaves the locals at null, false or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel viewModel = mViewModel;
        // viewModel.enterOtpTextColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEnterOtpTextColor = null;
        // viewModel.enterOtpTextColor.getValue()
        int viewModelEnterOtpTextColorGetValue = 0;
        // colour resolved from viewModel.enterOtpTextColor.getValue()
        int viewModelEnterOtpTextColorResolved = 0;
        // viewModel.enabledNewCodeButton
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledNewCodeButton = null;
        // viewModel.errorVisibility.getValue()
        java.lang.Integer viewModelErrorVisibilityGetValue = null;
        // viewModel.errorTextValue.getValue()
        java.lang.String viewModelErrorTextValueGetValue = null;
        // viewModel.detailsRememberButtonText.getValue()
        java.lang.String viewModelDetailsRememberButtonTextGetValue = null;
        // viewModel.submitButtonEnable
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitButtonEnable = null;
        // viewModel.enabledNewCodeButton.getValue()
        java.lang.Boolean viewModelEnabledNewCodeButtonGetValue = null;
        // viewModel.enabledNewCodeButton.getValue()
        boolean viewModelEnabledNewCodeButtonGetValueUnboxed = false;
        // viewModel.detailsRememberButtonText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailsRememberButtonText = null;
        // viewModel.loaderVisibility.getValue()
        java.lang.Integer viewModelLoaderVisibilityGetValue = null;
        // viewModel.loaderVisibility.getValue()
        int viewModelLoaderVisibilityGetValueUnboxed = 0;
        // viewModel.infoText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfoText = null;
        // viewModel.submitButtonEnable.getValue()
        java.lang.Boolean viewModelSubmitButtonEnableGetValue = null;
        // viewModel.errorVisibility
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorVisibility = null;
        // viewModel.enterOtpTextColor.getValue()
        java.lang.Integer viewModelEnterOtpTextColorGetValue1 = null;
        // viewModel.infoText.getValue()
        java.lang.String viewModelInfoTextGetValue = null;
        // viewModel.infoSendCodeTextVisibility
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInfoSendCodeTextVisibility = null;
        // viewModel.loaderVisibility
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoaderVisibility = null;
        // viewModel.submitButtonEnable.getValue()
        boolean viewModelSubmitButtonEnableGetValueUnboxed = false;
        // viewModel.infoSendCodeTextVisibility.getValue()
        int viewModelInfoSendCodeTextVisibilityGetValue = 0;
        // viewModel.infoSendCodeTextVisibility.getValue()
        java.lang.Integer viewModelInfoSendCodeTextVisibilityGetValue1 = null;
        // viewModel.enterOtpText.getValue()
        java.lang.String viewModelEnterOtpTextGetValue = null;
        // viewModel.errorTextValue
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorTextValue = null;
        // viewModel.errorVisibility.getValue()
        int viewModelErrorVisibilityGetValueUnboxed = 0;
        // viewModel.enterOtpText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnterOtpText = null;

        // 0xfff covers all twelve bits. Each inner mask is one LiveData bit plus 0x400 (model
        // replaced) and 0x800 (full rebind). For example, after setViewModel dirtyFlags is 0x400,
        // so every inner block runs; after only errorTextValue changes it is 0x200, and only the
        // 0xe00 block runs.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledNewCodeButton
                    viewModelEnabledNewCodeButton = viewModel.getEnabledNewCodeButton();
                }
                // The call is made even when the LiveData is null, because it drops the observer
                // left on the previous model's LiveData, so a replaced model can no longer mark
                // this binding dirty.
                updateLiveDataRegistration(0, viewModelEnabledNewCodeButton);

                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // disables timerText instead of throwing.
                if (viewModelEnabledNewCodeButton != null) {
                    // read viewModel.enabledNewCodeButton.getValue()
                    viewModelEnabledNewCodeButtonGetValue = viewModelEnabledNewCodeButton.getValue();
                }
                // read viewModel.enabledNewCodeButton.getValue()
                viewModelEnabledNewCodeButtonGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledNewCodeButtonGetValue);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailsRememberButtonText
                    viewModelDetailsRememberButtonText = viewModel.getDetailsRememberButtonText();
                }
                updateLiveDataRegistration(1, viewModelDetailsRememberButtonText);

                if (viewModelDetailsRememberButtonText != null) {
                    // read viewModel.detailsRememberButtonText.getValue()
                    viewModelDetailsRememberButtonTextGetValue = viewModelDetailsRememberButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getInfoText();
                }
                updateLiveDataRegistration(2, viewModelInfoText);

                if (viewModelInfoText != null) {
                    // read viewModel.infoText.getValue()
                    viewModelInfoTextGetValue = viewModelInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoSendCodeTextVisibility
                    viewModelInfoSendCodeTextVisibility = viewModel.getInfoSendCodeTextVisibility();
                }
                updateLiveDataRegistration(3, viewModelInfoSendCodeTextVisibility);

                // A null Integer unboxes to 0, which as a visibility is View.VISIBLE.
                if (viewModelInfoSendCodeTextVisibility != null) {
                    // read viewModel.infoSendCodeTextVisibility.getValue()
                    viewModelInfoSendCodeTextVisibilityGetValue1 = viewModelInfoSendCodeTextVisibility.getValue();
                }
                // read viewModel.infoSendCodeTextVisibility.getValue()
                viewModelInfoSendCodeTextVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoSendCodeTextVisibilityGetValue1);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                }
                updateLiveDataRegistration(4, viewModelErrorVisibility);

                if (viewModelErrorVisibility != null) {
                    // read viewModel.errorVisibility.getValue()
                    viewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue())
                viewModelErrorVisibilityGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitButtonEnable
                    viewModelSubmitButtonEnable = viewModel.getSubmitButtonEnable();
                }
                updateLiveDataRegistration(5, viewModelSubmitButtonEnable);

                if (viewModelSubmitButtonEnable != null) {
                    // read viewModel.submitButtonEnable.getValue()
                    viewModelSubmitButtonEnableGetValue = viewModelSubmitButtonEnable.getValue();
                }
                // read viewModel.submitButtonEnable.getValue()
                viewModelSubmitButtonEnableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitButtonEnableGetValue);
            }
            // The unboxed value is passed to ContextCompat.getColor with the root view's context,
            // so it has to name a colour resource. The resolved ARGB int is what codeInput
            // receives.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enterOtpTextColor
                    viewModelEnterOtpTextColor = viewModel.getEnterOtpTextColor();
                }
                updateLiveDataRegistration(6, viewModelEnterOtpTextColor);

                if (viewModelEnterOtpTextColor != null) {
                    // read viewModel.enterOtpTextColor.getValue()
                    viewModelEnterOtpTextColorGetValue1 = viewModelEnterOtpTextColor.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enterOtpTextColor.getValue())
                viewModelEnterOtpTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnterOtpTextColorGetValue1);
                // the view model holds a colour resource id
                viewModelEnterOtpTextColorResolved = ContextCompat.getColor(getRoot().getContext(), viewModelEnterOtpTextColorGetValue);
            }
            // loaderVisibility is applied to fragmentContainer (slot 9); progressBar (slot 12)
            // gets no binding in this class.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loaderVisibility
                    viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                }
                updateLiveDataRegistration(7, viewModelLoaderVisibility);

                if (viewModelLoaderVisibility != null) {
                    // read viewModel.loaderVisibility.getValue()
                    viewModelLoaderVisibilityGetValue = viewModelLoaderVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisibility.getValue())
                viewModelLoaderVisibilityGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibilityGetValue);
            }
            // enterOtpText is read as a String and not unboxed, so a null value reaches the text
            // adapter as null.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enterOtpText
                    viewModelEnterOtpText = viewModel.getEnterOtpText();
                }
                updateLiveDataRegistration(8, viewModelEnterOtpText);

                if (viewModelEnterOtpText != null) {
                    // read viewModel.enterOtpText.getValue()
                    viewModelEnterOtpTextGetValue = viewModelEnterOtpText.getValue();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorTextValue
                    viewModelErrorTextValue = viewModel.getErrorTextValue();
                }
                updateLiveDataRegistration(9, viewModelErrorTextValue);

                if (viewModelErrorTextValue != null) {
                    // read viewModel.errorTextValue.getValue()
                    viewModelErrorTextValueGetValue = viewModelErrorTextValue.getValue();
                }
            }
        }
        // Only the full pass (bit 0x800, set by invalidateAll) attaches the four click listeners,
        // the watcher that feeds enterOtpText back and the fixed ContentKey texts. None of these
        // depends on the model, so setViewModel alone does not redo them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.codeInput.setOnClickListener(mCallback14);
            // The before, on and after hooks are null and only the inverse listener is passed, so
            // each edit ends in onChange above.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, enterOtpEditTextandroidTextAttrChanged);
            this.codeInputLayout.setHint(ContentKey.InfoChangeYourPinOtpHintText.getText());
            TextViewBindingAdapter.setText(this.resendText, ContentKey.InfoChangeYourPinOtpCodeSent.getText());
            this.submitButton.setOnClickListener(mCallback15);
            TextViewBindingAdapter.setText(this.submitButton, ContentKey.InfoChangeYourPinOtpButtonSubmit.getText());
            this.errorText.setOnClickListener(mCallback17);
            this.timerText.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setText(this.timerText, ContentKey.InfoChangeYourPinOtpButtonNewCode.getText());
        }
        // Setting text here while the watcher is attached also fires the inverse listener. The
        // extra rebind it causes finds the text unchanged, and the adapter returns early.
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, viewModelEnterOtpTextGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.codeInput.setTextColor(viewModelEnterOtpTextColorResolved);
        }
        // titleText takes its text from errorTextValue and its visibility from errorVisibility,
        // while errorText below shows detailsRememberButtonText.
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelErrorTextValueGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.titleText.setVisibility(viewModelErrorVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelInfoTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.resendText.setVisibility(viewModelInfoSendCodeTextVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitButtonEnableGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.errorText, viewModelDetailsRememberButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // timerText's click calls resendCode, and this enabled state from enabledNewCodeButton
            // decides whether the view accepts that click.
            this.timerText.setEnabled(viewModelEnabledNewCodeButtonGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.fragmentContainer.setVisibility(viewModelLoaderVisibilityGetValueUnboxed);
        }
    }

    /**
     * Receives clicks from the ClickHandler listeners by source id. Each case reads mViewModel
     * once into a local and calls it only when it is non-null, so a click before setViewModel, or
     * after the model is set to null, does nothing. Unknown ids have no effect.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2: submitButton.
            case 2: {
                // localize variables for thread safety
                // viewModel
                au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitCode();
                }
                break;
            }
            // Source 3: timerText.
            case 3: {
                // localize variables for thread safety
                // viewModel
                au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resendCode();
                }
                break;
            }
            // Source 4: errorText.
            case 4: {
                // localize variables for thread safety
                // viewModel
                au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotMyDetailsClicked();
                }
                break;
            }
            // Source 1: a click on codeInput itself.
            case 1: {
                // localize variables for thread safety
                // viewModel
                au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearOtpError();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabledNewCodeButton
        flag 1 (0x2L): viewModel.detailsRememberButtonText
        flag 2 (0x4L): viewModel.infoText
        flag 3 (0x8L): viewModel.infoSendCodeTextVisibility
        flag 4 (0x10L): viewModel.errorVisibility
        flag 5 (0x20L): viewModel.submitButtonEnable
        flag 6 (0x40L): viewModel.enterOtpTextColor
        flag 7 (0x80L): viewModel.loaderVisibility
        flag 8 (0x100L): viewModel.enterOtpText
        flag 9 (0x200L): viewModel.errorTextValue
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Returning false for any other id tells the caller this
        // layout has no such variable and nothing was stored.
        if (au.com.belsato.crma.BR.viewModel == variableId) {
            setViewModel((au.com.belsato.crma.info.pinReset.auth.viewmodel.EnterCodeViewModel) variable);
            return true;
        }
        return false;
    }
}
