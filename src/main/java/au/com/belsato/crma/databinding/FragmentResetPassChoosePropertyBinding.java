/*
 * Holds typed references to a property-choice screen: three buttons, a prompt text, a custom
 * toolbar and the root layout. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id in a fixed order, stops at the first one absent and reports it by
 * resource name. The layout field and getRoot return the same ConstraintLayout object, because
 * bind takes layout directly from the root.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentResetPassChoosePropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not through a child lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button melbourneButton;

  @NonNull
  public final Button perthButton;

  @NonNull
  public final Button sydneyButton;

  @NonNull
  public final TextView propertyText;

  @NonNull
  public final CrownToolbarView propertyToolbar;

  private FragmentResetPassChoosePropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Button melbourneButton,
      @NonNull Button perthButton, @NonNull Button sydneyButton, @NonNull TextView propertyText,
      @NonNull CrownToolbarView propertyToolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.melbourneButton = melbourneButton;
    this.perthButton = perthButton;
    this.sydneyButton = sydneyButton;
    this.propertyText = propertyText;
    this.propertyToolbar = propertyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPassChoosePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPassChoosePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. Because
    // addView is called by hand afterwards, a null parent with attachToParent true fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reset_pass_choose_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPassChoosePropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child id is present.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // Lookups run in the order Melbourne, Perth, Sydney, text, toolbar. If both the Perth button
      // and the toolbar are missing, only the Perth id is reported, because id is not reassigned
      // after the break.
      id = R.id.resetPassButtonMelbourne;
      Button melbourneButton = ViewBindings.findChildViewById(rootView, id);
      if (melbourneButton == null) {
        break missingId;
      }

      id = R.id.resetPassButtonPerth;
      Button perthButton = ViewBindings.findChildViewById(rootView, id);
      if (perthButton == null) {
        break missingId;
      }

      id = R.id.resetPassButtonSydney;
      Button sydneyButton = ViewBindings.findChildViewById(rootView, id);
      if (sydneyButton == null) {
        break missingId;
      }

      id = R.id.resetPassPropertyText;
      TextView propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      id = R.id.resetPassPropertyToolbar;
      CrownToolbarView propertyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (propertyToolbar == null) {
        break missingId;
      }

      return new FragmentResetPassChoosePropertyBinding((ConstraintLayout) rootView, layout,
          melbourneButton, perthButton, sydneyButton, propertyText, propertyToolbar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends
    // with something like id/resetPassButtonSydney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
