/*
 * Holds direct references to each view of the manual address form layout, so callers can read and
 * fill its fields without repeated lookups. Callers get an instance either from one of the inflate
 * overloads, which inflate the layout and hand the root to bind, or by calling bind on a view tree
 * that is already inflated. bind looks up each required view in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names its id. Every looked-up
 * field of a returned instance is therefore non-null, and getRoot and rootLayout return the same
 * ConstraintLayout object.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances can only come from bind, because the constructor is private and the class is final.
 */
public final class SignupAddressManuallyFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind also casts this same object into rootLayout.
   */
  private final ConstraintLayout rootView;

  public final Button addAddressButton;

  public final TextInputLayout addressManualCityLayout;

  public final TextInputEditText addressManualCityText;

  public final TextInputLayout addressManualCountryLayout;

  /**
   * Declared as plain View, and bind applies no cast to it, so any view type under this id is
   * accepted.
   */
  public final View addressManualCountryLayoutButton;

  public final TextInputEditText addressManualCountryText;

  public final TextInputLayout addressManualPostcodeLayout;

  public final TextInputEditText addressManualPostcodeText;

  public final LinearLayout addressManualSectionNameCity;

  public final LinearLayout addressManualSectionNameCountry;

  public final LinearLayout addressManualSectionNamePostcodeLayout;

  public final LinearLayout addressManualSectionNameState;

  public final LinearLayout addressManualSectionNameStreetOne;

  public final LinearLayout addressManualSectionNameStreetTwo;

  public final TextInputLayout addressManualStateLayout;

  /**
   * Like the country button, this is a plain View with no cast in bind, so its concrete type is
   * not checked.
   */
  public final View addressManualStateLayoutButton;

  public final TextInputEditText addressManualStateText;

  public final TextInputLayout addressManualStreetOneLayout;

  public final TextInputEditText addressManualStreetOneText;

  public final TextInputLayout addressManualStreetTwoLayout;

  public final TextInputEditText addressManualStreetTwoText;

  public final LinearLayout buttonsLayout;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always the same object that
   * getRoot returns.
   */
  public final ConstraintLayout rootLayout;

  public final TextView sectionNameCity;

  public final TextView sectionNameCountry;

  public final TextView sectionNamePostcode;

  public final TextView sectionNameState;

  public final TextView sectionNameStreetOne;

  public final TextView sectionNameStreetTwo;

  public final CrownToolbarView signupToolbar;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores each argument as given and
   * runs no checks of its own.
   */
  private SignupAddressManuallyFragmentBinding(ConstraintLayout rootView,
      Button addAddressButton, TextInputLayout addressManualCityLayout,
      TextInputEditText addressManualCityText,
      TextInputLayout addressManualCountryLayout,
      View addressManualCountryLayoutButton,
      TextInputEditText addressManualCountryText,
      TextInputLayout addressManualPostcodeLayout,
      TextInputEditText addressManualPostcodeText,
      LinearLayout addressManualSectionNameCity,
      LinearLayout addressManualSectionNameCountry,
      LinearLayout addressManualSectionNamePostcodeLayout,
      LinearLayout addressManualSectionNameState,
      LinearLayout addressManualSectionNameStreetOne,
      LinearLayout addressManualSectionNameStreetTwo,
      TextInputLayout addressManualStateLayout, View addressManualStateLayoutButton,
      TextInputEditText addressManualStateText,
      TextInputLayout addressManualStreetOneLayout,
      TextInputEditText addressManualStreetOneText,
      TextInputLayout addressManualStreetTwoLayout,
      TextInputEditText addressManualStreetTwoText, LinearLayout buttonsLayout,
      ConstraintLayout rootLayout, TextView sectionNameCity,
      TextView sectionNameCountry, TextView sectionNamePostcode,
      TextView sectionNameState, TextView sectionNameStreetOne,
      TextView sectionNameStreetTwo, CrownToolbarView signupToolbar) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressManualCityLayout = addressManualCityLayout;
    this.addressManualCityText = addressManualCityText;
    this.addressManualCountryLayout = addressManualCountryLayout;
    this.addressManualCountryLayoutButton = addressManualCountryLayoutButton;
    this.addressManualCountryText = addressManualCountryText;
    this.addressManualPostcodeLayout = addressManualPostcodeLayout;
    this.addressManualPostcodeText = addressManualPostcodeText;
    this.addressManualSectionNameCity = addressManualSectionNameCity;
    this.addressManualSectionNameCountry = addressManualSectionNameCountry;
    this.addressManualSectionNamePostcodeLayout = addressManualSectionNamePostcodeLayout;
    this.addressManualSectionNameState = addressManualSectionNameState;
    this.addressManualSectionNameStreetOne = addressManualSectionNameStreetOne;
    this.addressManualSectionNameStreetTwo = addressManualSectionNameStreetTwo;
    this.addressManualStateLayout = addressManualStateLayout;
    this.addressManualStateLayoutButton = addressManualStateLayoutButton;
    this.addressManualStateText = addressManualStateText;
    this.addressManualStreetOneLayout = addressManualStreetOneLayout;
    this.addressManualStreetOneText = addressManualStreetOneText;
    this.addressManualStreetTwoLayout = addressManualStreetTwoLayout;
    this.addressManualStreetTwoText = addressManualStreetTwoText;
    this.buttonsLayout = buttonsLayout;
    this.rootLayout = rootLayout;
    this.sectionNameCity = sectionNameCity;
    this.sectionNameCountry = sectionNameCountry;
    this.sectionNamePostcode = sectionNamePostcode;
    this.sectionNameState = sectionNameState;
    this.sectionNameStreetOne = sectionNameStreetOne;
    this.sectionNameStreetTwo = sectionNameStreetTwo;
    this.signupToolbar = signupToolbar;
  }

  /**
   * Narrows the View that ViewBinding declares to ConstraintLayout, so callers need no cast to use
   * constraint-specific APIs on the root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout params for the root, and
   * nothing is attached.
   */
  public static SignupAddressManuallyFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind runs after any attachment, so if a required view is missing, the exception is thrown
   * after the root has already been added to parent.
   */
  public static SignupAddressManuallyFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false. parent is passed only so the inflater can build
    // matching layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.signup_address_manually_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, but the root must be a ConstraintLayout. A view
   * that is found but has a different type than its cast fails with ClassCastException, not the
   * missing-view error.
   */
  public static SignupAddressManuallyFragmentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block past the return and reaches the error code. For
    // example, if both addressManualCityLayout and addressManualCityText are absent, id still
    // holds R.id.addressManualCityLayout at the break, so the error names that one and no later
    // lookup runs.
    missingId: {
      id = R.id.addAddressButton;
      Button addAddressButton = (Button) ViewFinder.findById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.addressManualCityLayout;
      TextInputLayout addressManualCityLayout = (TextInputLayout) ViewFinder.findById(rootView, id);
      if (addressManualCityLayout == null) {
        break missingId;
      }

      id = R.id.addressManualCityText;
      TextInputEditText addressManualCityText = (TextInputEditText) ViewFinder.findById(rootView, id);
      if (addressManualCityText == null) {
        break missingId;
      }

      id = R.id.addressManualCountryLayout;
      TextInputLayout addressManualCountryLayout = (TextInputLayout) ViewFinder.findById(rootView, id);
      if (addressManualCountryLayout == null) {
        break missingId;
      }

      id = R.id.addressManualCountryLayoutButton;
      // No cast here, matching the field's plain View type.
      View addressManualCountryLayoutButton = ViewFinder.findById(rootView, id);
      if (addressManualCountryLayoutButton == null) {
        break missingId;
      }

      id = R.id.addressManualCountryText;
      TextInputEditText addressManualCountryText = (TextInputEditText) ViewFinder.findById(rootView, id);
      if (addressManualCountryText == null) {
        break missingId;
      }

      id = R.id.addressManualPostcodeLayout;
      TextInputLayout addressManualPostcodeLayout = (TextInputLayout) ViewFinder.findById(rootView, id);
      if (addressManualPostcodeLayout == null) {
        break missingId;
      }

      id = R.id.addressManualPostcodeText;
      TextInputEditText addressManualPostcodeText = (TextInputEditText) ViewFinder.findById(rootView, id);
      if (addressManualPostcodeText == null) {
        break missingId;
      }

      id = R.id.addressManualSectionNameCity;
      LinearLayout addressManualSectionNameCity = (LinearLayout) ViewFinder.findById(rootView, id);
      if (addressManualSectionNameCity == null) {
        break missingId;
      }

      id = R.id.addressManualSectionNameCountry;
      LinearLayout addressManualSectionNameCountry = (LinearLayout) ViewFinder.findById(rootView, id);
      if (addressManualSectionNameCountry == null) {
        break missingId;
      }

      id = R.id.addressManualSectionNamePostcodeLayout;
      LinearLayout addressManualSectionNamePostcodeLayout = (LinearLayout) ViewFinder.findById(rootView, id);
      if (addressManualSectionNamePostcodeLayout == null) {
        break missingId;
      }

      id = R.id.addressManualSectionNameState;
      LinearLayout addressManualSectionNameState = (LinearLayout) ViewFinder.findById(rootView, id);
      if (addressManualSectionNameState == null) {
        break missingId;
      }

      id = R.id.addressManualSectionNameStreetOne;
      LinearLayout addressManualSectionNameStreetOne = (LinearLayout) ViewFinder.findById(rootView, id);
      if (addressManualSectionNameStreetOne == null) {
        break missingId;
      }

      id = R.id.addressManualSectionNameStreetTwo;
      LinearLayout addressManualSectionNameStreetTwo = (LinearLayout) ViewFinder.findById(rootView, id);
      if (addressManualSectionNameStreetTwo == null) {
        break missingId;
      }

      id = R.id.addressManualStateLayout;
      TextInputLayout addressManualStateLayout = (TextInputLayout) ViewFinder.findById(rootView, id);
      if (addressManualStateLayout == null) {
        break missingId;
      }

      id = R.id.addressManualStateLayoutButton;
      View addressManualStateLayoutButton = ViewFinder.findById(rootView, id);
      if (addressManualStateLayoutButton == null) {
        break missingId;
      }

      id = R.id.addressManualStateText;
      TextInputEditText addressManualStateText = (TextInputEditText) ViewFinder.findById(rootView, id);
      if (addressManualStateText == null) {
        break missingId;
      }

      id = R.id.addressManualStreetOneLayout;
      TextInputLayout addressManualStreetOneLayout = (TextInputLayout) ViewFinder.findById(rootView, id);
      if (addressManualStreetOneLayout == null) {
        break missingId;
      }

      id = R.id.addressManualStreetOneText;
      TextInputEditText addressManualStreetOneText = (TextInputEditText) ViewFinder.findById(rootView, id);
      if (addressManualStreetOneText == null) {
        break missingId;
      }

      id = R.id.addressManualStreetTwoLayout;
      TextInputLayout addressManualStreetTwoLayout = (TextInputLayout) ViewFinder.findById(rootView, id);
      if (addressManualStreetTwoLayout == null) {
        break missingId;
      }

      id = R.id.addressManualStreetTwoText;
      TextInputEditText addressManualStreetTwoText = (TextInputEditText) ViewFinder.findById(rootView, id);
      if (addressManualStreetTwoText == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = (LinearLayout) ViewFinder.findById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // The root itself is used, so id is not updated and there is no null check. A root that is
      // not a ConstraintLayout fails here with ClassCastException, after the lookups above have
      // passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sectionNameCity;
      TextView sectionNameCity = (TextView) ViewFinder.findById(rootView, id);
      if (sectionNameCity == null) {
        break missingId;
      }

      id = R.id.sectionNameCountry;
      TextView sectionNameCountry = (TextView) ViewFinder.findById(rootView, id);
      if (sectionNameCountry == null) {
        break missingId;
      }

      id = R.id.sectionNamePostcode;
      TextView sectionNamePostcode = (TextView) ViewFinder.findById(rootView, id);
      if (sectionNamePostcode == null) {
        break missingId;
      }

      id = R.id.sectionNameState;
      TextView sectionNameState = (TextView) ViewFinder.findById(rootView, id);
      if (sectionNameState == null) {
        break missingId;
      }

      id = R.id.sectionNameStreetOne;
      TextView sectionNameStreetOne = (TextView) ViewFinder.findById(rootView, id);
      if (sectionNameStreetOne == null) {
        break missingId;
      }

      id = R.id.sectionNameStreetTwo;
      TextView sectionNameStreetTwo = (TextView) ViewFinder.findById(rootView, id);
      if (sectionNameStreetTwo == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      // The custom toolbar is the last lookup. A view with this id that is not a CrownToolbarView
      // fails at the cast rather than at the null check.
      CrownToolbarView signupToolbar = (CrownToolbarView) ViewFinder.findById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Arguments go in the constructor's
      // parameter order, which mirrors the field order.
      return new SignupAddressManuallyFragmentBinding((ConstraintLayout) rootView, addAddressButton,
          addressManualCityLayout, addressManualCityText, addressManualCountryLayout,
          addressManualCountryLayoutButton, addressManualCountryText, addressManualPostcodeLayout,
          addressManualPostcodeText, addressManualSectionNameCity,
          addressManualSectionNameCountry, addressManualSectionNamePostcodeLayout,
          addressManualSectionNameState, addressManualSectionNameStreetOne,
          addressManualSectionNameStreetTwo, addressManualStateLayout,
          addressManualStateLayoutButton, addressManualStateText, addressManualStreetOneLayout,
          addressManualStreetOneText, addressManualStreetTwoLayout, addressManualStreetTwoText,
          buttonsLayout, rootLayout, sectionNameCity, sectionNameCountry, sectionNamePostcode,
          sectionNameState, sectionNameStreetOne, sectionNameStreetTwo, signupToolbar);
    }
    // Resources.getResourceName turns the numeric id of the first missing view into its full
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a layout-specific exception, so callers that catch it
    // see only the message to tell which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
