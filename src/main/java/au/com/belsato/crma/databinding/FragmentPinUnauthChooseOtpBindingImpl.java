/*
 * Binds the OTP-channel choice screen to a ChooseOtpChannelViewModel. Seven LiveData values from
 * the model drive the two radio buttons, the email and mobile inputs with their mask texts, the
 * submit button's enabled state and the progress container. Typed text flows back into the model's
 * input LiveData through two inverse listeners. Each observed LiveData change, a new view model or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, re-reads only the affected values and updates only the affected views, and
 * clicks on four views reach onItemClick by index and become view-model calls.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.com.belsato.crma.R;
import au.com.belsato.crma.data.api.ContentKey;
import au.com.belsato.crma.info.pinReset.auth.viewmodel.ContactOption;
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.ChooseOtpChannelViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.IndexedClickListener;

/**
 * One onItemClick method serves every IndexedClickListener built in the constructor; the index
 * each listener carries decides which view-model method runs.
 */
public class FragmentPinUnauthChooseOtpBindingImpl extends FragmentPinUnauthChooseOtpBinding implements IndexedClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. The three views reached only by resource id go to slots 11 to
     * 13 of the bindings array; slots 0 to 10 hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Field numbers do not match the indices. mCallback1 carries index 1 (email radio), mCallback2
     * index 4 (title text), mCallback3 index 3 (submit button) and mCallback4 index 2 (SMS radio).
     * onItemClick switches on the index, not the field name.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Inverse listeners for two-way binding of the two text inputs; they are attached as text
     * watchers only during a full bind.
     */
    private final InverseBindingListener emailInputAttrChanged;
    private final InverseBindingListener mobileInputAttrChanged;
    /**
     * Pending-work bits are 0x1 emailInputPart, 0x2 buttonEnable, 0x4 phoneMask, 0x8
     * selectedContact, 0x10 loaderVisibility, 0x20 phoneInputPart, 0x40 emailMask, 0x80 a new view
     * model and 0x100 a full bind. Outside the constructor the field is read and written under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinUnauthOtpToolbar, 11);
        sViewsWithIds.put(R.id.fragment_info_container, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    public FragmentPinUnauthChooseOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover views 0 to 10 plus the three id-mapped views at 11 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPinUnauthChooseOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, matching localFieldIds 0 to 6 in
        // updateLiveDataRegistration and onFieldChange. The casts depend on the slot order that
        // mapBindings produced for this layout.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[12]
                , (Button) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (CrownToolbarView) bindings[11]
                , (ProgressBar) bindings[13]
                , (FrameLayout) bindings[10]
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[7]
                , (TextView) bindings[6]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[5]
        );
        // Every bit is set so the binding counts as pending until invalidateAll below narrows it
        // to the full-bind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.progressContainer.setTag(null);
        this.emailInput.setTag(null);
        this.emailErrorText.setTag(null);
        this.mobileInput.setTag(null);
        this.mobileErrorText.setTag(null);
        this.emailRadioButton.setTag(null);
        this.smsRadioButton.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 4);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback4 = new IndexedClickListener(this, 2);
        // Runs on each edit of emailInput and pushes the text into the model's MutableLiveData.
        // With no model or no LiveData, the edit is dropped. The LiveData change then sets bit 0x1
        // and the same text is bound back. TextViewBindingAdapter.setText skips text that already
        // matches, so the round trip does not loop.
        this.emailInputAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the typed text back into viewModel.emailInputPart
                String emailInputText = TextViewBindingAdapter.getTextString(emailInput);
                ChooseOtpChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelEmailInputPart = viewModel.getEmailInputPartText();
                    if (viewModelEmailInputPart != null) {
                        viewModelEmailInputPart.setValue(emailInputText);
                    }
                }
            }
        };
        // Same round trip as the email listener, for mobileInput and phoneInputPart, whose change
        // sets bit 0x20.
        this.mobileInputAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the typed text back into viewModel.phoneInputPart
                String mobileInputText = TextViewBindingAdapter.getTextString(mobileInput);
                ChooseOtpChannelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelPhoneInputPart = viewModel.getPhoneInputPartText();
                    if (viewModelPhoneInputPart != null) {
                        viewModelPhoneInputPart.setValue(mobileInputText);
                    }
                }
            }
        };
        // The full-bind bit makes the first executeBindings also install listeners, localized
        // texts, hints and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed. 0x100 alone already passes every test
                // in executeBindings, because each block checks its own bit together with 0x180.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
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
    public void setViewModel(ChooseOtpChannelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 makes executeBindings re-read all seven values from the new model and move
            // every observer registration to it. It does not redo the texts, hints and listeners,
            // which need 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts to that
        // slot's LiveData type. Returning true makes the base class schedule a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onEmailInputChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onButtonEnableChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onPhoneMaskChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onSelectedContactChanged((MutableLiveData<ContactOption>) object, fieldId);
            case 4 :
                return onLoaderChanged((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onPhoneInputChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onEmailMaskChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole value changed
    private boolean onEmailInputChanged(MutableLiveData<String> EmailInput, int fieldId) {
        // Any other fieldId is ignored and no rebind follows; the six handlers below follow the
        // same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonEnableChanged(MutableLiveData<Boolean> ButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneMaskChanged(MutableLiveData<String> PhoneMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedContactChanged(MutableLiveData<ContactOption> SelectedContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoaderChanged(MutableLiveData<Integer> Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneInputChanged(MutableLiveData<String> PhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailMaskChanged(MutableLiveData<String> EmailMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are updating sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is applied only under the same mask that computes it, so a default reaches a
        // view only when the model or its value is null.
        String emailInputValue = null;
        String emailMaskValue = null;
        boolean buttonEnabled = false;
        int phoneMaskVisibility = 0;
        boolean channelIsEmail = false;
        String phoneMaskValue = null;
        String phoneInputValue = null;
        int loaderVisibility = 0;
        int mobileSelectedVisibility = 0;
        ChooseOtpChannelViewModel ViewModel = mViewModel;
        int emailSelectedVisibility = 0;
        boolean channelIsMobileNumber = false;
        int emailMaskVisibility = 0;

        // Each block tests its own bit plus 0x180, so a new model or a full bind re-reads all
        // seven values, while one LiveData change re-reads just one. For example, a buttonEnable
        // change sets 0x2, and only the 0x182 blocks run, ending in submitButton.setEnabled.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.emailInputPart
                LiveData<String> viewModelEmailInputPart = null;
                if (ViewModel != null) {
                    viewModelEmailInputPart = ViewModel.getEmailInputPartText();
                }
                // Moves slot 0's observer to this LiveData and drops any earlier one; a null
                // LiveData just clears the slot. Slots 1 to 6 below work the same way.
                updateLiveDataRegistration(0, viewModelEmailInputPart);
                emailInputValue = viewModelEmailInputPart != null ? viewModelEmailInputPart.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.buttonEnable
                LiveData<Boolean> viewModelButtonEnable = null;
                if (ViewModel != null) {
                    viewModelButtonEnable = ViewModel.getButtonEnable();
                }
                updateLiveDataRegistration(1, viewModelButtonEnable);
                // A missing LiveData or null value unboxes to false, which leaves the submit
                // button disabled.
                buttonEnabled = ViewDataBinding.safeUnbox(viewModelButtonEnable != null ? viewModelButtonEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.phoneMask
                LiveData<String> viewModelPhoneMask = null;
                if (ViewModel != null) {
                    viewModelPhoneMask = ViewModel.getPhoneMaskText();
                }
                updateLiveDataRegistration(2, viewModelPhoneMask);
                phoneMaskValue = viewModelPhoneMask != null ? viewModelPhoneMask.getValue() : null;
                dirtyFlags |= (phoneMaskValue == null) ? 0x1000L : 0x800L;
                // Only null hides the SMS radio button. Any non-null mask, even an empty one,
                // shows the button and becomes mobileErrorText's text.
                phoneMaskVisibility = (phoneMaskValue == null) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.selectedContact.value.channelName
                LiveData<ContactOption> viewModelSelectedContact = null;
                if (ViewModel != null) {
                    viewModelSelectedContact = ViewModel.getSelectedContact();
                }
                updateLiveDataRegistration(3, viewModelSelectedContact);
                ContactOption selectedContact = viewModelSelectedContact != null ? viewModelSelectedContact.getValue() : null;
                String channelName = selectedContact != null ? selectedContact.getChannelName() : null;
                // Exact, case-sensitive matches. "Email" shows the email input and error text,
                // checks the email radio and hides the mobile pair, and "MobileNumber" does the
                // reverse. Any other name, or no selection, hides both pairs and leaves both
                // radios unchecked.
                channelIsEmail = "Email".equals(channelName);
                channelIsMobileNumber = "MobileNumber".equals(channelName);
                dirtyFlags |= channelIsEmail ? 0x10000L : 0x8000L;
                dirtyFlags |= channelIsMobileNumber ? 0x400L : 0x200L;
                emailSelectedVisibility = channelIsEmail ? View.VISIBLE : View.GONE;
                mobileSelectedVisibility = channelIsMobileNumber ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.loaderVisibility
                LiveData<Integer> viewModelLoaderVisibility = null;
                if (ViewModel != null) {
                    viewModelLoaderVisibility = ViewModel.getLoaderVisibility();
                }
                updateLiveDataRegistration(4, viewModelLoaderVisibility);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so without a
                // model or value the progress container is shown.
                loaderVisibility = ViewDataBinding.safeUnbox(viewModelLoaderVisibility != null ? viewModelLoaderVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.phoneInputPart
                LiveData<String> viewModelPhoneInputPart = null;
                if (ViewModel != null) {
                    viewModelPhoneInputPart = ViewModel.getPhoneInputPartText();
                }
                updateLiveDataRegistration(5, viewModelPhoneInputPart);
                phoneInputValue = viewModelPhoneInputPart != null ? viewModelPhoneInputPart.getValue() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.emailMask
                LiveData<String> viewModelEmailMask = null;
                if (ViewModel != null) {
                    viewModelEmailMask = ViewModel.getEmailMaskText();
                }
                updateLiveDataRegistration(6, viewModelEmailMask);
                emailMaskValue = viewModelEmailMask != null ? viewModelEmailMask.getValue() : null;
                dirtyFlags |= (emailMaskValue == null) ? 0x4000L : 0x2000L;
                // As with the phone mask, only null hides the email radio button.
                emailMaskVisibility = (emailMaskValue == null) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.submitButton.setEnabled(buttonEnabled);
        }
        // Runs only after invalidateAll, so click listeners, localized ContentKey texts, hints and
        // text watchers are set once rather than on every model change.
        if ((dirtyFlags & 0x100L) != 0) {
                this.submitButton.setOnClickListener(mCallback3);
                TextViewBindingAdapter.setText(this.submitButton, ContentKey.ResetPinUnAuthSelectContentButtonText.getLocalizedContent());
                TextViewBindingAdapter.setText(this.descriptionText, ContentKey.ResetPinUnAuthSelectContentInfoText.getLocalizedContent());
                this.titleText.setOnClickListener(mCallback2);
                TextViewBindingAdapter.setText(this.titleText, ContentKey.ResetPinUnAuthSelectContentCantRemember.getLocalizedContent());
                this.emailInput.setHint(ContentKey.ResetPinUnAuthSelectContentEmailHint.getLocalizedContent());
                // With the three text callbacks null, the watcher only reports edits to the
                // inverse listener.
                TextViewBindingAdapter.setTextWatcher(this.emailInput, null,
            null,
            null,
            emailInputAttrChanged);
                this.mobileInput.setHint(ContentKey.ResetPinUnAuthSelectContentPhoneHint.getLocalizedContent());
                TextViewBindingAdapter.setTextWatcher(this.mobileInput, null,
            null,
            null,
            mobileInputAttrChanged);
                this.emailRadioButton.setOnClickListener(mCallback1);
                TextViewBindingAdapter.setText(this.emailRadioButton, ContentKey.ResetPinUnAuthSelectContentEmailAddress.getLocalizedContent());
                this.smsRadioButton.setOnClickListener(mCallback4);
                TextViewBindingAdapter.setText(this.smsRadioButton, ContentKey.ResetPinUnAuthSelectContentMobileNumber.getLocalizedContent());
        }
        if ((dirtyFlags & 0x190L) != 0) {
                this.progressContainer.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.emailInput, emailInputValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // The error texts follow their input's visibility, while the radio buttons' own
                // visibility comes from the masks below.
                this.emailInput.setVisibility(emailSelectedVisibility);
                this.emailErrorText.setVisibility(emailSelectedVisibility);
                this.mobileInput.setVisibility(mobileSelectedVisibility);
                this.mobileErrorText.setVisibility(mobileSelectedVisibility);
                CompoundButtonBindingAdapter.setChecked(this.emailRadioButton, channelIsEmail);
                CompoundButtonBindingAdapter.setChecked(this.smsRadioButton, channelIsMobileNumber);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                TextViewBindingAdapter.setText(this.emailErrorText, emailMaskValue);
                this.emailRadioButton.setVisibility(emailMaskVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                TextViewBindingAdapter.setText(this.mobileInput, phoneInputValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                TextViewBindingAdapter.setText(this.mobileErrorText, phoneMaskValue);
                this.smsRadioButton.setVisibility(phoneMaskVisibility);
        }
    }

    /**
     * The constructor's indices route clicks as follows: 1, the email radio, calls onSelectEmail;
     * 2, the SMS radio, calls onSelectPhone; 3, the submit button, calls onClickNext; 4, the title
     * text, calls onCannotRemember. A click with no model or an unknown index does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
            // localize variables for thread safety
            ChooseOtpChannelViewModel ViewModel = mViewModel;

            switch (id) {
                    case 3: {
                        if (ViewModel != null) {
                        ViewModel.onClickNext();
                    }
                break;
            }
                    case 1: {
                        if (ViewModel != null) {
                        ViewModel.onSelectEmail();
                    }
                break;
            }
                    case 2: {
                        if (ViewModel != null) {
                        ViewModel.onSelectPhone();
                    }
                break;
            }
                    case 4: {
                        if (ViewModel != null) {
                        ViewModel.onCannotRemember();
                    }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false, and an object of
        // the wrong type fails the cast.
        if (au.com.belsato.crma.BR.viewModel == variableId) {
            setViewModel((ChooseOtpChannelViewModel) variable);
            return true;
        }
        return false;
    }
}
