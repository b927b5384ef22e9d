/*
 * Wraps the inflated R.layout.fragment_wallet_purchase_chips tree in an object whose final fields
 * hold typed references to its views. Callers either use inflate, which inflates the layout,
 * optionally adds it to a parent and then hands it to bind, or call bind directly on a tree they
 * already have. bind looks up each required child by ID in a fixed order. It then either builds
 * the binding through the private constructor or throws, naming the first ID it could not find.
 * The fields are set once, so a binding stays tied to the tree it was built from.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every other view is a public final field that is set once in the constructor and is
 * non-null whenever bind returns.
 */
public final class FragmentBeltaZaChipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout amountErrorLayout;

  @NonNull
  public final TextView availableFundsText;

  @NonNull
  public final TextView availableFundsValue;

  @NonNull
  public final ConstraintLayout chipsParent;

  @NonNull
  public final TextView depositFundsButton;

  /**
   * Typed as plain View, so bind needs no cast for it and accepts a view of any class that carries
   * this ID.
   */
  @NonNull
  public final View fundsDivider;

  /**
   * Exposed only through getRoot, and the same object is also published as rootContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so rootContainer and
   * getRoot() are the same object in every binding this class creates.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * The five purchaseChips fields are declared and passed in name order (100, 1000, 25, 50, 5000),
   * not numeric order. When adding one, keep the constructor arguments lined up by name.
   */
  @NonNull
  public final TextView purchaseChips100;

  @NonNull
  public final TextView purchaseChips1000;

  @NonNull
  public final TextView purchaseChips25;

  @NonNull
  public final TextView purchaseChips50;

  @NonNull
  public final TextView purchaseChips5000;

  @NonNull
  public final TextView purchaseHeaderBody;

  @NonNull
  public final TextView purchaseHeaderTitle;

  @NonNull
  public final ImageView requestAmountClearButton;

  @NonNull
  public final TextView requestAmountText;

  /**
   * The only editable view in this binding. It is cast to EditText, so if the layout gives this ID
   * to a plain TextView, bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText requestAmountValue;

  @NonNull
  public final ImageView requestWarningIcon;

  @NonNull
  public final TextView requestWarningText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView tableNumberScanButton;

  @NonNull
  public final TextView tableNumberText;

  @NonNull
  public final TextView tableNumberValue;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Private, so a binding can only come from bind, which finds every argument in one tree. The
   * constructor only stores references and does no checks of its own.
   */
  private FragmentBeltaZaChipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountErrorLayout, @NonNull TextView availableFundsText,
      @NonNull TextView availableFundsValue, @NonNull ConstraintLayout chipsParent,
      @NonNull TextView depositFundsButton, @NonNull View fundsDivider,
      @NonNull LinearLayout rootContainer, @NonNull TextView purchaseChips100,
      @NonNull TextView purchaseChips1000, @NonNull TextView purchaseChips25,
      @NonNull TextView purchaseChips50, @NonNull TextView purchaseChips5000,
      @NonNull TextView purchaseHeaderBody, @NonNull TextView purchaseHeaderTitle,
      @NonNull ImageView requestAmountClearButton, @NonNull TextView requestAmountText,
      @NonNull EditText requestAmountValue, @NonNull ImageView requestWarningIcon,
      @NonNull TextView requestWarningText, @NonNull Button submitButton,
      @NonNull ImageView tableNumberScanButton, @NonNull TextView tableNumberText,
      @NonNull TextView tableNumberValue, @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.amountErrorLayout = amountErrorLayout;
    this.availableFundsText = availableFundsText;
    this.availableFundsValue = availableFundsValue;
    this.chipsParent = chipsParent;
    this.depositFundsButton = depositFundsButton;
    this.fundsDivider = fundsDivider;
    this.rootContainer = rootContainer;
    this.purchaseChips100 = purchaseChips100;
    this.purchaseChips1000 = purchaseChips1000;
    this.purchaseChips25 = purchaseChips25;
    this.purchaseChips50 = purchaseChips50;
    this.purchaseChips5000 = purchaseChips5000;
    this.purchaseHeaderBody = purchaseHeaderBody;
    this.purchaseHeaderTitle = purchaseHeaderTitle;
    this.requestAmountClearButton = requestAmountClearButton;
    this.requestAmountText = requestAmountText;
    this.requestAmountValue = requestAmountValue;
    this.requestWarningIcon = requestWarningIcon;
    this.requestWarningText = requestWarningText;
    this.submitButton = submitButton;
    this.tableNumberScanButton = tableNumberScanButton;
    this.tableNumberText = tableNumberText;
    this.tableNumberValue = tableNumberValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeltaZaChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent-derived LayoutParams are applied and the view is left
    // unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeltaZaChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is
    // supplied only so the inflater can build matching LayoutParams. Attaching by hand below keeps
    // root as the layout's own root, whereas an attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.fragment_wallet_purchase_chips, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload never takes
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeltaZaChipsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the view that was
    // missing.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the shared error code
    // after the block, and only a fully successful pass reaches the return inside it.
    missingId: {
      id = R.id.amountErrorLayout;
      // Lookups run in this fixed order and stop at the first null, so only one missing ID is
      // reported. For example, if both availableFundsText and toolbar are absent, the message
      // names availableFundsText. A view that has the ID but the wrong class fails its cast with a
      // ClassCastException instead.
      LinearLayout amountErrorLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (amountErrorLayout == null) {
        break missingId;
      }

      id = R.id.availableFundsText;
      TextView availableFundsText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (availableFundsText == null) {
        break missingId;
      }

      id = R.id.availableFundsValue;
      TextView availableFundsValue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (availableFundsValue == null) {
        break missingId;
      }

      id = R.id.chipsParent;
      ConstraintLayout chipsParent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (chipsParent == null) {
        break missingId;
      }

      id = R.id.depositFundsButton;
      TextView depositFundsButton = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (depositFundsButton == null) {
        break missingId;
      }

      id = R.id.fundsDivider;
      View fundsDivider = ViewFinder.findChildViewById(rootView, id);
      if (fundsDivider == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so this step can't break out. If the root
      // is not a LinearLayout, the cast throws ClassCastException here, after the first six
      // lookups have already succeeded.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.purchaseChips100;
      TextView purchaseChips100 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (purchaseChips100 == null) {
        break missingId;
      }

      id = R.id.purchaseChips1000;
      TextView purchaseChips1000 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (purchaseChips1000 == null) {
        break missingId;
      }

      id = R.id.purchaseChips25;
      TextView purchaseChips25 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (purchaseChips25 == null) {
        break missingId;
      }

      id = R.id.purchaseChips50;
      TextView purchaseChips50 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (purchaseChips50 == null) {
        break missingId;
      }

      id = R.id.purchaseChips5000;
      TextView purchaseChips5000 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (purchaseChips5000 == null) {
        break missingId;
      }

      id = R.id.purchaseHeaderBody;
      TextView purchaseHeaderBody = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (purchaseHeaderBody == null) {
        break missingId;
      }

      id = R.id.purchaseHeaderTitle;
      TextView purchaseHeaderTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (purchaseHeaderTitle == null) {
        break missingId;
      }

      id = R.id.requestAmountClearButton;
      ImageView requestAmountClearButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (requestAmountClearButton == null) {
        break missingId;
      }

      id = R.id.requestAmountText;
      TextView requestAmountText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (requestAmountText == null) {
        break missingId;
      }

      id = R.id.requestAmountValue;
      EditText requestAmountValue = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (requestAmountValue == null) {
        break missingId;
      }

      id = R.id.requestWarningIcon;
      ImageView requestWarningIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (requestWarningIcon == null) {
        break missingId;
      }

      id = R.id.requestWarningText;
      TextView requestWarningText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (requestWarningText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tableNumberScanButton;
      ImageView tableNumberScanButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (tableNumberScanButton == null) {
        break missingId;
      }

      id = R.id.tableNumberText;
      TextView tableNumberText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tableNumberText == null) {
        break missingId;
      }

      id = R.id.tableNumberValue;
      TextView tableNumberValue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tableNumberValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CrownToolbarView toolbar = (CrownToolbarView) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts rootView again for the private root field, giving the same object that was stored as
      // rootContainer.
      return new FragmentBeltaZaChipsBinding((LinearLayout) rootView, amountErrorLayout,
          availableFundsText, availableFundsValue, chipsParent, depositFundsButton, fundsDivider,
          rootContainer, purchaseChips100, purchaseChips1000, purchaseChips25, purchaseChips50,
          purchaseChips5000, purchaseHeaderBody, purchaseHeaderTitle, requestAmountClearButton,
          requestAmountText, requestAmountValue, requestWarningIcon, requestWarningText,
          submitButton, tableNumberScanButton, tableNumberText, tableNumberValue, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object; apart
    // from the return inside the block, this is the method's only exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
