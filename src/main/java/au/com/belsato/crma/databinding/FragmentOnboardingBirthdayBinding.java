/*
 * Gives typed, final references to the views of the fragment_onboarding_birthday layout, whose
 * root is a ScrollView. Under that root are a MotionLayout, two frame layouts, a date picker,
 * labels, a done button and a toolbar. inflate builds the layout and calls bind, which finds ten
 * children by id, reuses the root as scrollView, and passes everything to the private constructor.
 * An absent child makes bind throw with the first missing id's resource name.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.onboarding.screens.CrownDatePicker;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentOnboardingBirthdayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * This field is filled from the constructor's dateLayout parameter, which bind finds under id
   * birthdayDateLayout.
   */
  @NonNull
  public final FrameLayout birthdayDateLayout;

  @NonNull
  public final CrownDatePicker datePicker;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final MotionLayout parentLayout;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CrownToolbarView toolbar;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameters come in a different order from the fields, with dateLayout first and bottomLayout
   * sixth. Because those two share a type, as do the four TextViews, swapping any of them in bind
   * would still compile but bind the wrong views.
   */
  private FragmentOnboardingBirthdayBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout dateLayout, @NonNull CrownDatePicker datePicker,
      @NonNull TextView dateText, @NonNull TextView dateValue, @NonNull FrameLayout bottomLayout,
      @NonNull TextView detailsLabel, @NonNull Button doneButton, @NonNull ScrollView scrollView,
      @NonNull CrownToolbarView toolbar, @NonNull MotionLayout parentLayout,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.birthdayDateLayout = dateLayout;
    this.datePicker = datePicker;
    this.dateText = dateText;
    this.dateValue = dateValue;
    this.doneButton = doneButton;
    this.detailsLabel = detailsLabel;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.parentLayout = parentLayout;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true, parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_onboarding_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBirthdayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.birthdayDateLayout;
      FrameLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.birthdayDatePicker;
      CrownDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.birthday_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.birthday_date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The root is reused as the scroll view with no lookup. The cast throws ClassCastException
      // if the root is not a ScrollView, and it does so before the toolbar lookup runs.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.onboardingBirthdayToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The MotionLayout is found as a child under id parent; it is not the root.
      id = R.id.parent;
      MotionLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new FragmentOnboardingBirthdayBinding((ScrollView) rootView, dateLayout, datePicker,
          dateText, dateValue, bottomLayout, detailsLabel, doneButton, scrollView, toolbar,
          parentLayout, titleLabel);
    }
    // For example, if doneButton is absent, id still holds R.id.doneButton when break jumps here,
    // and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
