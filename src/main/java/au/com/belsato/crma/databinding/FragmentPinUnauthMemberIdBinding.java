/*
 * Holds the view references and the view-model field for the fragment_pin_unauth_member_id layout,
 * plus static factories that inflate or bind that layout through ViewDataBinding, which returns
 * the concrete subclass. A caller gets the binding from inflate or bind and then supplies an
 * EnterMemberIdViewModel through setViewModel, which a subclass implements.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.EnterMemberIdViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPinUnauthMemberIdBinding extends ViewDataBinding {

    public final TextInputEditText memberIdInput;
    public final TextInputLayout memberIdLayout;
    public final ConstraintLayout rootLayout;
    public final Button nextButton;
    public final TextView titleText;
    public final TextView descriptionText;
    public final CrownToolbarView toolbar;
    protected EnterMemberIdViewModel viewModel;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of LiveData
     * observer slots the subclass uses.
     */
    protected FragmentPinUnauthMemberIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText memberIdInput
        , TextInputLayout memberIdLayout
        , ConstraintLayout rootLayout
        , Button nextButton
        , TextView titleText
        , TextView descriptionText
        , CrownToolbarView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberIdInput = memberIdInput;
        this.memberIdLayout = memberIdLayout;
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(EnterMemberIdViewModel ViewModel);

    /**
     * Passes a null binding component; the overload that takes a component is deprecated.
     */
    public static FragmentPinUnauthMemberIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentPinUnauthMemberIdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentPinUnauthMemberIdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_unauth_member_id, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root is not attached and no parent layout params apply.
     */
    public static FragmentPinUnauthMemberIdBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentPinUnauthMemberIdBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentPinUnauthMemberIdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_unauth_member_id, null, false, bindingComponent);
    }
    public static FragmentPinUnauthMemberIdBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindComponent(view, null);
    }
    /**
     * Casts whatever ViewDataBinding.bind returns for this view and the member-id layout to this
     * type.
     */
    public static FragmentPinUnauthMemberIdBinding bindComponent(View view, Object bindingComponent) {
        return (FragmentPinUnauthMemberIdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pin_unauth_member_id);
    }
}
