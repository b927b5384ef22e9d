/*
 * Connects a NewPinViewModel to the new-PIN screen. Its error text drives headingText and that
 * view's visibility, its info text drives messageText, its loader visibility drives infoContainer,
 * and the same view model is handed to the included pin_reset_view binding. Each change source
 * sets one bit in mDirtyFlags under the object's lock. executeBindings later takes and clears
 * those bits in one step and updates only the views whose masks they hit. Local field ids 0, 1 and
 * 3 are the three LiveData and id 2 is the include, so onFieldChange, updateLiveDataRegistration
 * and the flag mapping must agree on those numbers.
 */
package au.com.belsato.crma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import au.com.belsato.crma.BR;
import au.com.belsato.crma.R;
import au.com.belsato.crma.info.pinReset.auth.viewmodel.NewPinViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPinNewPinBindingImpl extends FragmentPinNewPinBinding {

    /**
     * Layout metadata shared by all instances. sIncludes says the root (slot 0) holds a
     * pin_reset_view include whose binding goes into slot 4. sViewsWithIds puts the toolbar and
     * progress bar, which have ids but no bound expressions, into slots 5 and 6 of the same
     * seven-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"pin_reset_view"}, new int[]{4}, new int[]{R.layout.pin_reset_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newPinToolbar, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public FragmentPinNewPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array; slots 0 to 3 hold
        // the tagged views (root, heading, message, info container), matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPinNewPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local field ids (three LiveData plus the include),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (PinResetViewBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (CrownToolbarView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[6]
            , (FrameLayout) bindings[3]
            );
        // Registers the include as a child binding, so it shares this binding's dirty checks and
        // lifecycle.
        setContainedBinding(this.pinResetView);
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.headingText.setTag(null);
        this.messageText.setTag(null);
        this.infoContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here too, because executeBindings runs
        // the include's bindings at its end.
        if (pinResetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x20 alone is enough, because every mask tested in executeBindings contains it,
            // so all blocks run on the next pass.
            mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        pinResetView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include's LiveData observers follow the same lifecycle as
        // this binding's.
        pinResetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings: 0 is info text, 1 is
        // error text and 3 is loader visibility; 2 is the include.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeErrorData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangePinResetView((PinResetViewBinding) object, fieldId);
            case 3 :
                return onChangeVisibilityData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleData(MutableLiveData<String> object, int fieldId) {
        // Only whole-object changes (BR._all) set a bit; any other field id returns false and
        // marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x31, so only messageText is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x32, so only headingText's text and visibility are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinResetView(PinResetViewBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in no mask tested by executeBindings; the include's own updates
                    // come through executeBindingsOn at the end of that pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityData(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is only in mask 0x38, so just infoContainer's visibility is
                    // refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NewPinViewModel viewModel) {
        // The field is written before the flag is set. Bit 0x10 is in every data mask, so the next
        // pass re-reads all three LiveData and hands the new view model to the include.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        NewPinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getErrorText()
        MutableLiveData<String> viewModelErrorData = null;
        // viewModel.getInfoText()
        MutableLiveData<String> viewModelInfoTextData = null;
        // viewModel.getLoaderVisibility()
        MutableLiveData<Integer> viewModelLoaderVisibility = null;
        // viewModel.getInfoText().getValue()
        String viewModelInfoTextDataE = null;
        // viewModel.getErrorText().getValue()
        String viewModelErrorDataE = null;
        // viewModel.getLoaderVisibility().getValue()
        Integer viewModelLoaderVisibilityE = null;
        // viewModel.getErrorText().getValue() is null or empty
        boolean viewModelErrorDataEEmpty = false;
        // Holds headingText's visibility: GONE when the error text is null or empty, VISIBLE
        // otherwise. It is only computed and used under mask 0x32.
        int viewModelErrorTextJavaLangStringHeadingTextAndroidViewViewGONEHeadingTextAndroidViewViewVISIBLE1 = 0;

        // 0x3f covers flags 0 to 5, so the null check runs whenever any block below may need the
        // view model.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
        }


        // 0x31 is info text (0x1) | view model (0x10) | invalidate all (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModelJavaLangObjectNull) {
                    // read viewModel.getInfoText()
                    viewModelInfoTextData = viewModel.getInfoText();
            }
            // This runs even when the view model is null, so the registration under id 0 is
            // replaced and the old LiveData stops dirtying this binding.
            updateLiveDataRegistration(0, viewModelInfoTextData);


            if (viewModelInfoTextData != null) {
                    // read viewModel.getInfoText().getValue()
                    viewModelInfoTextDataE = viewModelInfoTextData.getValue();
            }
        }
        // 0x32 is error text (0x2) | view model | invalidate all. Example: null text gives
        // viewModelErrorDataEEmpty true and View.GONE; any non-empty text gives View.VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModelJavaLangObjectNull) {
                    // read viewModel.getErrorText()
                    viewModelErrorData = viewModel.getErrorText();
            }
            updateLiveDataRegistration(1, viewModelErrorData);


            if (viewModelErrorData != null) {
                    // read viewModel.getErrorText().getValue()
                    viewModelErrorDataE = viewModelErrorData.getValue();
            }


                // read viewModel.getErrorText().getValue() is null or empty
                viewModelErrorDataEEmpty = viewModelErrorDataE == null || viewModelErrorDataE.isEmpty();
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelErrorDataEEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.getErrorText() is null or empty ? View.GONE : View.VISIBLE
                viewModelErrorTextJavaLangStringHeadingTextAndroidViewViewGONEHeadingTextAndroidViewViewVISIBLE1 = ((viewModelErrorDataEEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0x38 is loader visibility (0x8) | view model | invalidate all. safeUnbox turns a null
        // value into 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModelJavaLangObjectNull) {
                    // read viewModel.getLoaderVisibility()
                    viewModelLoaderVisibility = viewModel.getLoaderVisibility();
            }
            updateLiveDataRegistration(3, viewModelLoaderVisibility);


            if (viewModelLoaderVisibility != null) {
                    // read viewModel.getLoaderVisibility().getValue()
                    viewModelLoaderVisibilityE = viewModelLoaderVisibility.getValue();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoaderVisibility().getValue())
                viewModelLoaderVisibilityE = ViewDataBinding.safeUnbox(viewModelLoaderVisibilityE);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on 0x30 (view model or invalidate all), so after such a pass the include holds
            // the same view model as this binding.
            this.pinResetView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text and visibility come from the same read of the error LiveData.
            TextViewBindingAdapter.setText(this.headingText, viewModelErrorDataE);
            this.headingText.setVisibility(viewModelErrorTextJavaLangStringHeadingTextAndroidViewViewGONEHeadingTextAndroidViewViewVISIBLE1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, viewModelInfoTextDataE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only infoContainer's visibility is bound; progress_bar itself gets no binding.
            this.infoContainer.setVisibility(viewModelLoaderVisibilityE);
        }
        // Runs the include's pending bindings after this pass, so it sees the view model set
        // above.
        ViewDataBinding.executeBindingsOn(pinResetView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoText
        flag 1 (0x2L): viewModel.errorText
        flag 2 (0x4L): pinResetView
        flag 3 (0x8L): viewModel.loaderVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.errorText is not empty ? View.VISIBLE
        flag 7 (0x80L): viewModel.errorText is null or empty ? View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // NewPinViewModel throws ClassCastException.
        if (au.com.belsato.crma.BR.viewModel == variableId) {
            setViewModel((NewPinViewModel) variable);
            return true;
        }
        return false;
    }
}
