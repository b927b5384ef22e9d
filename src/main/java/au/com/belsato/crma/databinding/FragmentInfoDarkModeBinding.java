/*
 * Gives typed, final references to the views of the fragment_info_dark_mode layout: three radio
 * buttons, a radio group, a title, a toolbar and the root. inflate builds the layout and calls
 * bind, which finds six children by id and passes them to the private constructor. The first
 * absent child makes bind throw with its resource name, and later lookups never run. The root is
 * stored twice, as rootView and as contentLayout.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentInfoDarkModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton darkModeButton;

  @NonNull
  public final RadioButton lightModeButton;

  @NonNull
  public final RadioButton systemModeButton;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * This is the same object as the root, because bind assigns it from rootView; any change made
   * through one shows on the other.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RadioGroup modeRadioGroup;

  /**
   * Parameter order must match the argument order in bind: the three buttons come first, then the
   * toolbar, content layout, title and group.
   */
  private FragmentInfoDarkModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton darkModeButton, @NonNull RadioButton lightModeButton,
      @NonNull RadioButton systemModeButton, @NonNull CrownToolbarView toolbar,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView pageTitle,
      @NonNull RadioGroup modeRadioGroup) {
    this.rootView = rootView;
    this.darkModeButton = darkModeButton;
    this.lightModeButton = lightModeButton;
    this.systemModeButton = systemModeButton;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.pageTitle = pageTitle;
    this.modeRadioGroup = modeRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, parent must not be null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_info_dark_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDarkModeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button_mode_dark;
      RadioButton darkModeButton = ViewBindings.findChildViewById(rootView, id);
      if (darkModeButton == null) {
        break missingId;
      }

      id = R.id.button_mode_light;
      RadioButton lightModeButton = ViewBindings.findChildViewById(rootView, id);
      if (lightModeButton == null) {
        break missingId;
      }

      id = R.id.button_mode_system;
      RadioButton systemModeButton = ViewBindings.findChildViewById(rootView, id);
      if (systemModeButton == null) {
        break missingId;
      }

      id = R.id.darkModeToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself serves as the content layout, so there is no lookup or null check. The
      // cast throws ClassCastException if the root is not a ConstraintLayout, and it does so
      // before the title and group lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.night_mode_page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The group is searched from the root like the buttons, so each button is found by its own
      // id whether or not it sits inside this group.
      id = R.id.night_mode_radio_group;
      RadioGroup modeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeRadioGroup == null) {
        break missingId;
      }

      return new FragmentInfoDarkModeBinding((ConstraintLayout) rootView, darkModeButton,
          lightModeButton, systemModeButton, toolbar, contentLayout, pageTitle, modeRadioGroup);
    }
    // For example, if night_mode_page_title is absent, id still holds it when break jumps here,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
