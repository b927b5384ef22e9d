package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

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

/**
 * Holds the twenty views of reset_create_password_fragment. The root is a LinearLayout, and
 * oldPasswordLayout is a second, separate LinearLayout.
 */
public final class ResetCreatePasswordFragmentBinding implements a_2 {
    private final LinearLayout rootView;

    public final Button changeButton;

    public final TextInputLayout enterInputLayout;

    public final TextInputEditText oldPasswordText;

    public final TextInputEditText firstPasswordText;

    public final TextInputLayout firstPasswordLayout;

    public final Button forgotButton;

    public final Group forgotGroup;

    public final TextView headerDescriptionText;

    public final TextView headerText;

    public final TextView headerSecondText;

    public final LinearLayout oldPasswordLayout;

    public final NestedScrollView scrollView;

    public final TextInputEditText secondPasswordText;

    public final TextInputLayout secondPasswordLayout;

    public final Space topSpace;

    public final CrownToolbarView toolbar;

    public final MaterialCheckBox firstCheckBox;

    public final MaterialCheckBox secondCheckBox;

    public final MaterialCheckBox thirdCheckBox;

    public final MaterialCheckBox fourthCheckBox;

    /**
     * Many parameters share a type: four MaterialCheckBox, three TextInputEditText, three
     * TextInputLayout, three TextView, two Button and two LinearLayout. A reordered argument in
     * bind compiles and silently binds the wrong view, so keep this order and the call in step.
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
        this.changeButton = changeButton;
        this.enterInputLayout = enterInputLayout;
        this.oldPasswordText = oldPasswordText;
        this.firstPasswordText = firstPasswordText;
        this.firstPasswordLayout = firstPasswordLayout;
        this.forgotButton = forgotButton;
        this.forgotGroup = forgotGroup;
        this.headerDescriptionText = headerDescriptionText;
        this.headerText = headerText;
        this.headerSecondText = headerSecondText;
        this.oldPasswordLayout = oldPasswordLayout;
        this.scrollView = scrollView;
        this.secondPasswordText = secondPasswordText;
        this.secondPasswordLayout = secondPasswordLayout;
        this.topSpace = topSpace;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout a() {
        return rootView;
    }

    public static ResetCreatePasswordFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResetCreatePasswordFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false makes the call return the layout root. It is then
        // added to parent by hand, and parent must be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.reset_create_password_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResetCreatePasswordFragmentBinding bind(View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // The lookups run in this order, and the first null ends the block. A missing checkBox1 is
        // reported even if later views are also absent.
        missingId: {
            id = R.ViewIds.checkBox1;
            MaterialCheckBox firstCheckBox = b_2.a(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.ViewIds.checkBox2;
            MaterialCheckBox secondCheckBox = b_2.a(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.ViewIds.checkBox3;
            MaterialCheckBox thirdCheckBox = b_2.a(rootView, id);
            if (thirdCheckBox == null) {
                break missingId;
            }

            id = R.ViewIds.checkBox4;
            MaterialCheckBox fourthCheckBox = b_2.a(rootView, id);
            if (fourthCheckBox == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordChangeButton;
            Button changeButton = b_2.a(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordEnterInputLayout;
            TextInputLayout enterInputLayout = b_2.a(rootView, id);
            if (enterInputLayout == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordEnterOldInputText;
            TextInputEditText oldPasswordText = b_2.a(rootView, id);
            if (oldPasswordText == null) {
                break missingId;
            }

            // This id uses snake_case, unlike its neighbours. Renaming it in the layout means
            // renaming it here too.
            id = R.ViewIds.create_password_first_edit_text;
            TextInputEditText firstPasswordText = b_2.a(rootView, id);
            if (firstPasswordText == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordFirstInputLayout;
            TextInputLayout firstPasswordLayout = b_2.a(rootView, id);
            if (firstPasswordLayout == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordForgotButton;
            Button forgotButton = b_2.a(rootView, id);
            if (forgotButton == null) {
                break missingId;
            }

            // A constraint Group is looked up like any other view. A null result aborts the bind
            // in the same way.
            id = R.ViewIds.createPasswordForgotGroup;
            Group forgotGroup = b_2.a(rootView, id);
            if (forgotGroup == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordHeaderDescriptionText;
            TextView headerDescriptionText = b_2.a(rootView, id);
            if (headerDescriptionText == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordHeaderText;
            TextView headerText = b_2.a(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordHeaderText2;
            TextView headerSecondText = b_2.a(rootView, id);
            if (headerSecondText == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordOldPassLayout;
            LinearLayout oldPasswordLayout = b_2.a(rootView, id);
            if (oldPasswordLayout == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordScroll;
            NestedScrollView scrollView = b_2.a(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordSecondEditText;
            TextInputEditText secondPasswordText = b_2.a(rootView, id);
            if (secondPasswordText == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordSecondInputLayout;
            TextInputLayout secondPasswordLayout = b_2.a(rootView, id);
            if (secondPasswordLayout == null) {
                break missingId;
            }

            id = R.ViewIds.createPasswordTopSpace;
            Space topSpace = b_2.a(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // The toolbar field is bound from the resetPasswordToolbar id, so the field name and
            // the id differ.
            id = R.ViewIds.resetPasswordToolbar;
            CrownToolbarView toolbar = b_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise, even
            // after all twenty lookups succeeded.
            return new ResetCreatePasswordFragmentBinding((LinearLayout) rootView, firstCheckBox,
                    secondCheckBox, thirdCheckBox, fourthCheckBox, changeButton, enterInputLayout,
                    oldPasswordText, firstPasswordText, firstPasswordLayout, forgotButton,
                    forgotGroup, headerDescriptionText, headerText, headerSecondText, oldPasswordLayout,
                    scrollView, secondPasswordText, secondPasswordLayout, topSpace, toolbar);
        }
        // id still holds the view that failed, so the message names that view's entry, for example
        // id/createPasswordTopSpace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
