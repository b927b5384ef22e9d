/*
 * Binds the fragment_contact_address_manually layout to typed references to its views. Both
 * inflate overloads build the view tree and end in bind, which looks up fifteen child views by id
 * under the root and hands them, with the root, to the private constructor. The first lookup that
 * yields null aborts binding with a NullPointerException naming that resource, so a binding object
 * exists only when every listed child was found. The root must be a LinearLayout, since bind casts
 * it. Callers then read the public final fields and getRoot, none of which change after
 * construction.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class FragmentContactAddressManuallyBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object bind received,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText contactDetailsPostcodeText;

  @NonNull
  public final TextInputLayout contactManualDetailsCityLayout;

  @NonNull
  public final TextInputEditText contactManualDetailsCityText;

  @NonNull
  public final TextInputLayout contactManualDetailsCountryLayout;

  /**
   * Declared as plain View, so bind asks nothing narrower of whatever widget the layout uses for
   * this id.
   */
  @NonNull
  public final View contactManualDetailsCountryLayoutButton;

  @NonNull
  public final TextInputEditText contactManualDetailsCountryText;

  @NonNull
  public final TextInputLayout contactManualDetailsPostcodeLayout;

  @NonNull
  public final TextInputLayout contactManualDetailsStateLayout;

  /**
   * Also a plain View, for the same reason as the country button.
   */
  @NonNull
  public final View contactManualDetailsStateLayoutButton;

  @NonNull
  public final TextInputEditText contactManualDetailsStateText;

  @NonNull
  public final TextInputLayout contactManualDetailsStreetOneLayout;

  @NonNull
  public final TextInputEditText contactManualDetailsStreetOneText;

  @NonNull
  public final TextInputLayout contactManualDetailsStreetTwoLayout;

  @NonNull
  public final TextInputEditText contactManualDetailsStreetTwoText;

  @NonNull
  public final CrownToolbarView contactManualToolbar;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * view passed in was checked for null; the views are stored exactly as given.
   */
  private FragmentContactAddressManuallyBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText contactDetailsPostcodeText,
      @NonNull TextInputLayout contactManualDetailsCityLayout,
      @NonNull TextInputEditText contactManualDetailsCityText,
      @NonNull TextInputLayout contactManualDetailsCountryLayout,
      @NonNull View contactManualDetailsCountryLayoutButton,
      @NonNull TextInputEditText contactManualDetailsCountryText,
      @NonNull TextInputLayout contactManualDetailsPostcodeLayout,
      @NonNull TextInputLayout contactManualDetailsStateLayout,
      @NonNull View contactManualDetailsStateLayoutButton,
      @NonNull TextInputEditText contactManualDetailsStateText,
      @NonNull TextInputLayout contactManualDetailsStreetOneLayout,
      @NonNull TextInputEditText contactManualDetailsStreetOneText,
      @NonNull TextInputLayout contactManualDetailsStreetTwoLayout,
      @NonNull TextInputEditText contactManualDetailsStreetTwoText,
      @NonNull CrownToolbarView contactManualToolbar) {
    this.rootView = rootView;
    this.contactDetailsPostcodeText = contactDetailsPostcodeText;
    this.contactManualDetailsCityLayout = contactManualDetailsCityLayout;
    this.contactManualDetailsCityText = contactManualDetailsCityText;
    this.contactManualDetailsCountryLayout = contactManualDetailsCountryLayout;
    this.contactManualDetailsCountryLayoutButton = contactManualDetailsCountryLayoutButton;
    this.contactManualDetailsCountryText = contactManualDetailsCountryText;
    this.contactManualDetailsPostcodeLayout = contactManualDetailsPostcodeLayout;
    this.contactManualDetailsStateLayout = contactManualDetailsStateLayout;
    this.contactManualDetailsStateLayoutButton = contactManualDetailsStateLayoutButton;
    this.contactManualDetailsStateText = contactManualDetailsStateText;
    this.contactManualDetailsStreetOneLayout = contactManualDetailsStreetOneLayout;
    this.contactManualDetailsStreetOneText = contactManualDetailsStreetOneText;
    this.contactManualDetailsStreetTwoLayout = contactManualDetailsStreetTwoLayout;
    this.contactManualDetailsStreetTwoText = contactManualDetailsStreetTwoText;
    this.contactManualToolbar = contactManualToolbar;
  }

  /**
   * Returns the object bind was given as rootView, not a new or copied view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static FragmentContactAddressManuallyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactAddressManuallyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, because with true LayoutInflater would return the
    // parent rather than the inflated root, and bind would then search for ids from the wrong
    // view. The parent is still passed so that layout params for the root can be made from it.
    View root = inflater.inflate(R.layout.fragment_contact_address_manually, parent, false);
    // Attaching by hand gives the same placement as inflating with attach true, but it needs a
    // non-null parent: attachToParent true together with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths bind the inflated root, never the parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, and the first null lookup decides which id the exception names.
   * Example: if the layout lacked both contactManualDetailsCityText and contactManualToolbar, the
   * walk reaches the city text first, so only that id appears in the message.
   */
  @NonNull
  public static FragmentContactAddressManuallyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labelled block gives every failed lookup one shared exit: break skips the return below
    // and falls through to the error code, with id still holding the id that failed.
    missingId: {
      id = R.id.contactDetailsPostcodeText;
      TextInputEditText contactDetailsPostcodeText = ViewFinder.findChildViewById(rootView, id);
      if (contactDetailsPostcodeText == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsCityLayout;
      TextInputLayout contactManualDetailsCityLayout = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsCityLayout == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsCityText;
      TextInputEditText contactManualDetailsCityText = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsCityText == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsCountryLayout;
      TextInputLayout contactManualDetailsCountryLayout = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsCountryLayout == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsCountryLayoutButton;
      View contactManualDetailsCountryLayoutButton = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsCountryLayoutButton == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsCountryText;
      TextInputEditText contactManualDetailsCountryText = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsCountryText == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsPostcodeLayout;
      TextInputLayout contactManualDetailsPostcodeLayout = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsPostcodeLayout == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsStateLayout;
      TextInputLayout contactManualDetailsStateLayout = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsStateLayout == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsStateLayoutButton;
      View contactManualDetailsStateLayoutButton = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsStateLayoutButton == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsStateText;
      TextInputEditText contactManualDetailsStateText = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsStateText == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsStreetOneLayout;
      TextInputLayout contactManualDetailsStreetOneLayout = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsStreetOneLayout == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsStreetOneText;
      TextInputEditText contactManualDetailsStreetOneText = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsStreetOneText == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsStreetTwoLayout;
      TextInputLayout contactManualDetailsStreetTwoLayout = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsStreetTwoLayout == null) {
        break missingId;
      }

      id = R.id.contactManualDetailsStreetTwoText;
      TextInputEditText contactManualDetailsStreetTwoText = ViewFinder.findChildViewById(rootView, id);
      if (contactManualDetailsStreetTwoText == null) {
        break missingId;
      }

      id = R.id.contactManualToolbar;
      CrownToolbarView contactManualToolbar = ViewFinder.findChildViewById(rootView, id);
      if (contactManualToolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout, so a layout with a different root
      // type fails here rather than with the missing-view message.
      return new FragmentContactAddressManuallyBinding((LinearLayout) rootView,
          contactDetailsPostcodeText, contactManualDetailsCityLayout, contactManualDetailsCityText,
          contactManualDetailsCountryLayout, contactManualDetailsCountryLayoutButton,
          contactManualDetailsCountryText, contactManualDetailsPostcodeLayout,
          contactManualDetailsStateLayout, contactManualDetailsStateLayoutButton,
          contactManualDetailsStateText, contactManualDetailsStreetOneLayout,
          contactManualDetailsStreetOneText, contactManualDetailsStreetTwoLayout,
          contactManualDetailsStreetTwoText, contactManualToolbar);
    }
    // id is always set on this path because every break follows an assignment to it.
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/contactManualToolbar when the toolbar was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind and both inflate overloads never hand back a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
