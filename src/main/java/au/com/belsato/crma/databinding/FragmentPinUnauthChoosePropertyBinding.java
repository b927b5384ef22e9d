/*
 * Holds the view references and the view-model field for the fragment_pin_unauth_choose_property
 * layout, plus static factories that inflate or bind that layout through ViewDataBinding, which
 * returns the concrete subclass. A caller gets the binding from inflate or bind and then hands a
 * ChoosePropertyViewModel to setViewModel, whose implementation schedules the view update.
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
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.ChoosePropertyViewModel;
import au.com.belsato.crma.view.CrownToolbarView;

public abstract class FragmentPinUnauthChoosePropertyBinding extends ViewDataBinding {

    public final Button melbourneButton;
    public final Button perthButton;
    public final Button sydneyButton;
    public final ConstraintLayout rootLayout;
    public final TextView descriptionText;
    public final CrownToolbarView toolbar;
    protected ChoosePropertyViewModel viewModel;

    /**
     * Receives views already located by the subclass; _localFieldCount is how many LiveData
     * observer slots the subclass uses.
     */
    protected FragmentPinUnauthChoosePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button melbourneButton
        , Button perthButton
        , Button sydneyButton
        , ConstraintLayout rootLayout
        , TextView descriptionText
        , CrownToolbarView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.melbourneButton = melbourneButton;
        this.perthButton = perthButton;
        this.sydneyButton = sydneyButton;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(ChoosePropertyViewModel ViewModel);

    /**
     * The overloads without a component pass null as the binding component; the overloads taking
     * one are deprecated.
     */
    public static FragmentPinUnauthChoosePropertyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentPinUnauthChoosePropertyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentPinUnauthChoosePropertyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_unauth_choose_property, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root is not attached and no parent layout params apply.
     */
    public static FragmentPinUnauthChoosePropertyBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentPinUnauthChoosePropertyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentPinUnauthChoosePropertyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pin_unauth_choose_property, null, false, bindingComponent);
    }
    public static FragmentPinUnauthChoosePropertyBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindComponent(view, null);
    }
    /**
     * Casts whatever ViewDataBinding.bind returns for this view and layout id to this type.
     */
    public static FragmentPinUnauthChoosePropertyBinding bindComponent(View view, Object bindingComponent) {
        return (FragmentPinUnauthChoosePropertyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pin_unauth_choose_property);
    }
}
