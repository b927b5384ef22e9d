/*
 * Connects the three property buttons to a ChoosePropertyViewModel. All three share one click
 * target, onPropertyClicked, which receives the clicked view, and all three become clickable or
 * not from the model's single clickableState LiveData. mDirtyFlags uses 0x1 for a clickableState
 * change, 0x2 for a new model and 0x4 for the full first bind. executeBindings takes and clears
 * the flags, sets the localized texts only on a full bind, and re-applies listeners with the
 * clickable flag whenever any bit is set.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.com.belsato.crma.R;
import au.com.belsato.crma.data.api.ContentKey;
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.ChoosePropertyViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.IndexedClickListener;

public class FragmentPinUnauthChoosePropertyBindingImpl extends FragmentPinUnauthChoosePropertyBinding implements IndexedClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 5; slots 0 to 4 hold the root layout,
        // description text and three buttons.
        sViewsWithIds.put(R.id.unauthPropertyToolbar, 5);
    }

    public FragmentPinUnauthChoosePropertyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPinUnauthChoosePropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData observer slot, used by clickableState.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (CrownToolbarView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.melbourneButton.setTag(null);
        this.perthButton.setTag(null);
        this.sydneyButton.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback7 = new IndexedClickListener(this, 2);
        this.mCallback8 = new IndexedClickListener(this, 3);
        this.mCallback6 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test too, so a full bind also reads clickableState and
                // installs the listeners.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(ChoosePropertyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads clickableState from the new model and re-registers slot 0 without
            // resetting the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is clickableState; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onClickableStateChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole value changed
    private boolean onClickableStateChanged(MutableLiveData<Boolean> ClickableState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change during this pass set a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelClickableState = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox = false;
        ChoosePropertyViewModel ViewModel = viewModel;

        // 0x7 covers all three bits, so every pass re-reads clickableState and moves the slot 0
        // observer to the current LiveData, or clears it when there is none.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.clickableState
                    viewModelClickableState = ViewModel.getClickableState();
                }
                updateLiveDataRegistration(0, viewModelClickableState);


                // Without a model, LiveData or value, the flag stays false.
                if (viewModelClickableState != null) {
                    // read viewModel.clickableState.value
                    androidxDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelClickableState.getValue());
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                TextViewBindingAdapter.setText(this.melbourneButton, ContentKey.ResetPinPropertyMelbourne.getLocalizedContent());
                TextViewBindingAdapter.setText(this.perthButton, ContentKey.ResetPinPropertyPerth.getLocalizedContent());
                TextViewBindingAdapter.setText(this.sydneyButton, ContentKey.ResetPinPropertySydney.getLocalizedContent());
                TextViewBindingAdapter.setText(this.descriptionText, ContentKey.InfoChangeYourPinPropertyText.getLocalizedContent());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // setClickListener installs the listener and then sets the view's clickable state
                // to the flag. With clickableState false or absent, the buttons keep their
                // listener but are not clickable.
                ViewBindingAdapter.setClickListener(this.melbourneButton, this.mCallback6, androidxDatabindingViewDataBindingSafeUnbox);
                ViewBindingAdapter.setClickListener(this.perthButton, this.mCallback7, androidxDatabindingViewDataBindingSafeUnbox);
                ViewBindingAdapter.setClickListener(this.sydneyButton, this.mCallback8, androidxDatabindingViewDataBindingSafeUnbox);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
            // localize variables for thread safety
            ChoosePropertyViewModel ViewModel = viewModel;

            // All three indices call onPropertyClicked with the clicked view, so the model tells
            // the buttons apart by the view, not by the index; with no model nothing is called.
            switch (id) {
                    case 2: {
                        if (ViewModel != null) {
                        ViewModel.onPropertyClicked(view);
                    }
                break;
            }
                    case 3: {
                        if (ViewModel != null) {
                        ViewModel.onPropertyClicked(view);
                    }
                break;
            }
                    case 1: {
                        if (ViewModel != null) {
                        ViewModel.onPropertyClicked(view);
                    }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; other ids return false.
        if (au.com.belsato.crma.BR.viewModel == variableId) {
            setViewModel((ChoosePropertyViewModel) variable);
            return true;
        }
        return false;
    }
}
