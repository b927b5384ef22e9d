/*
 * Abstract data binding for the contact-edit header layout, which exposes its text view and its
 * constraint root as final fields. Callers get an instance only through the static inflate and
 * bind overloads. Each overload ends in the library's ViewDataBinding inflateInternal or bind call
 * with R.layout.edit_contact_header_item and returns the result cast to this type. The overloads
 * without a component argument pass null as the component.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.belsato.crma.R;

public abstract class EditContactHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmPersonalText;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected EditContactHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmPersonalText, ConstraintLayout rootLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl
        // subclass passes 0 because this layout observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPersonalText = confirmPersonalText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static EditContactHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot is forwarded unchanged, so when it is true the inflated layout is added
        // under root, and root must then be non-null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static EditContactHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument lets a caller supply its own binding component in place of the
        // default one; null is accepted.
        return ViewDataBinding.<EditContactHeaderItemBinding>inflateInternal(inflater, R.layout.edit_contact_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static EditContactHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static EditContactHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<EditContactHeaderItemBinding>inflateInternal(inflater, R.layout.edit_contact_header_item, null, false, component);
    }

    public static EditContactHeaderItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static EditContactHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated edit_contact_header_item; the library
        // call matches it against that layout id and the cast returns it as this type.
        return (EditContactHeaderItemBinding)bind(component, view, R.layout.edit_contact_header_item);
    }
}
