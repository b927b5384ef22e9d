/*
 * Gives typed access to the twenty required children of the reset_create_password_fragment layout,
 * whose root must be a LinearLayout. inflate creates the layout and hands its root to bind, which
 * resolves each child by ID in a fixed order and constructs the binding only after every lookup
 * has returned a view. The first lookup that fails stops the search and throws a
 * NullPointerException naming that resource, so no field of a constructed binding is null. The
 * object keeps only the references captured at bind time.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResetCreatePasswordFragmentBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout; bind's cast enforces that type.
     */
    private final LinearLayout rootView;

    public final Button createPasswordChangeButton;

    /**
     * Bound from R.id.createPasswordEnterInputLayout; the field and ID names differ, so searching
     * the layout by the field name will not find this entry.
     */
    public final TextInputLayout enterInputLayout;

    public final TextInputEditText createPasswordEnterOldInputText;

    public final TextInputEditText createPasswordFirstEditText;

    public final TextInputLayout firstPasswordLayout;

    public final Button createPasswordForgotButton;

    /**
     * A ConstraintLayout Group helper, which applies its visibility to the views it references. It
     * is looked up like any other child and must be present.
     */
    public final Group createPasswordForgotGroup;

    public final TextView headerDescriptionText;

    public final TextView headerText;

    /**
     * Bound from R.id.createPasswordHeaderText2.
     */
    public final TextView headerSecondText;

    public final LinearLayout oldPasswordLayout;

    public final NestedScrollView scrollView;

    public final TextInputEditText createPasswordSecondEditText;

    public final TextInputLayout secondPasswordLayout;

    public final Space topSpace;

    /**
     * Bound from R.id.resetPasswordToolbar, not R.id.toolbar as in the refresh confirm layout.
     */
    public final CrownToolbarView toolbar;

    /**
     * The four check boxes are declared last, but they are the first four lookups in bind and the
     * first four constructor parameters after the root.
     */
    public final MaterialCheckBox firstCheckBox;

    public final MaterialCheckBox secondCheckBox;

    public final MaterialCheckBox thirdCheckBox;

    public final MaterialCheckBox fourthCheckBox;

    /**
     * Parameter order matches the lookup order in bind, not the declaration order of the fields.
     * Several parameters share a type, such as the three TextInputEditText and three
     * TextInputLayout values, so a swap at the call site would still compile and silently bind the
     * wrong view.
     */
    private ResetCreatePasswordFragmentBinding(LinearLayout rootView, MaterialCheckBox firstCheckBox,
            MaterialCheckBox secondCheckBox, MaterialCheckBox thirdCheckBox, MaterialCheckBox fourthCheckBox,
            Button changeButton, TextInputLayout enterInputLayout, TextInputEditText oldPasswordText,
            TextInputEditText firstPasswordText, TextInputLayout firstPasswordLayout, Button forgotButton,
            Group forgotGroup, TextView headerDescriptionText, TextView headerText,
            TextView headerSecondText, LinearLayout oldPasswordLayout, NestedScrollView scrollView,
            TextInputEditText secondPasswordText, TextInputLayout secondPasswordLayout,
            Space topSpace, CrownToolbarView toolbar) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.createPasswordChangeButton = changeButton;
        this.enterInputLayout = enterInputLayout;
        this.createPasswordEnterOldInputText = oldPasswordText;
        this.createPasswordFirstEditText = firstPasswordText;
        this.firstPasswordLayout = firstPasswordLayout;
        this.createPasswordForgotButton = forgotButton;
        this.createPasswordForgotGroup = forgotGroup;
        this.headerDescriptionText = headerDescriptionText;
        this.headerText = headerText;
        this.headerSecondText = headerSecondText;
        this.oldPasswordLayout = oldPasswordLayout;
        this.scrollView = scrollView;
        this.createPasswordSecondEditText = secondPasswordText;
        this.secondPasswordLayout = secondPasswordLayout;
        this.topSpace = topSpace;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ResetCreatePasswordFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResetCreatePasswordFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Attaching is never delegated to the inflater; parent only supplies layout params, and a
        // true attachToRoot with a null parent fails at addView.
        View root = inflater.inflate(R.layout.reset_create_password_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // If bind throws after an attach, the root has already been added to parent.
        return bind(root);
    }

    /**
     * Each lookup result is cast to the declared local type at assignment. A child present under
     * the right ID but of another class therefore throws ClassCastException instead of the
     * missing-view error. The root itself must be a LinearLayout.
     */
    public static ResetCreatePasswordFragmentBinding bind(View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // A null from any of the twenty lookups breaks to the reporting code after this block,
        // with id left at the ID that failed. For example, if all four check boxes and the change
        // button are found but the enter layout is not, the message names
        // R.id.createPasswordEnterInputLayout. Later lookups never run, so only the first absent
        // view is reported.
        missingId: {
            id = R.id.checkBox1;
            MaterialCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.checkBox2;
            MaterialCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.checkBox3;
            MaterialCheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (thirdCheckBox == null) {
                break missingId;
            }

            id = R.id.checkBox4;
            MaterialCheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (fourthCheckBox == null) {
                break missingId;
            }

            id = R.id.createPasswordChangeButton;
            Button changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.createPasswordEnterInputLayout;
            TextInputLayout enterInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterInputLayout == null) {
                break missingId;
            }

            id = R.id.createPasswordEnterOldInputText;
            TextInputEditText oldPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordText == null) {
                break missingId;
            }

            // Unlike the surrounding IDs, this one is written with underscores, as its resource
            // entry is named.
            id = R.id.create_password_first_edit_text;
            TextInputEditText firstPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (firstPasswordText == null) {
                break missingId;
            }

            id = R.id.createPasswordFirstInputLayout;
            TextInputLayout firstPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstPasswordLayout == null) {
                break missingId;
            }

            id = R.id.createPasswordForgotButton;
            Button forgotButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotButton == null) {
                break missingId;
            }

            id = R.id.createPasswordForgotGroup;
            Group forgotGroup = ViewBindings.findChildViewById(rootView, id);
            if (forgotGroup == null) {
                break missingId;
            }

            id = R.id.createPasswordHeaderDescriptionText;
            TextView headerDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (headerDescriptionText == null) {
                break missingId;
            }

            id = R.id.createPasswordHeaderText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.createPasswordHeaderText2;
            TextView headerSecondText = ViewBindings.findChildViewById(rootView, id);
            if (headerSecondText == null) {
                break missingId;
            }

            id = R.id.createPasswordOldPassLayout;
            LinearLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordLayout == null) {
                break missingId;
            }

            id = R.id.createPasswordScroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.createPasswordSecondEditText;
            TextInputEditText secondPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (secondPasswordText == null) {
                break missingId;
            }

            id = R.id.createPasswordSecondInputLayout;
            TextInputLayout secondPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondPasswordLayout == null) {
                break missingId;
            }

            id = R.id.createPasswordTopSpace;
            Space topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.resetPasswordToolbar;
            CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded.
            return new ResetCreatePasswordFragmentBinding((LinearLayout) rootView, firstCheckBox,
                    secondCheckBox, thirdCheckBox, fourthCheckBox, changeButton, enterInputLayout,
                    oldPasswordText, firstPasswordText, firstPasswordLayout, forgotButton,
                    forgotGroup, headerDescriptionText, headerText, headerSecondText, oldPasswordLayout,
                    scrollView, secondPasswordText, secondPasswordLayout, topSpace, toolbar);
        }
        // getResourceName gives the package:type/entry form, so the message identifies the exact
        // child ID to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
