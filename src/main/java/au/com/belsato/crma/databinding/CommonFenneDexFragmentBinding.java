/*
 * Binds the common_aml_citizenship_fragment layout to typed fields. The layout is a
 * ConstraintLayout root with a toolbar, header and sub-header text, a scroll view, a recycler
 * list, an add-country button, a button-state view and a blur view. bind looks up eight ids in
 * order, throws on the first one absent, and reuses the root itself as contentLayout. inflate only
 * builds the hierarchy and calls bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.ButtonsStateView;
import au.com.belsato.crma.view.CrownToolbarView;
import au.com.belsato.crma.view.blur.BlurView;

/**
 * A view binding class for the layout 'common_aml_citizenship_fragment'. */
public final class CommonFenneDexFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button addCountryButton;

  public final BlurView blurLayout;

  public final ButtonsStateView buttonsStateView;

  public final TextView headerText;

  /**
   * Same object as rootView, not a separate child view.
   */
  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public final ScrollView scrollView;

  public final TextView subHeaderText;

  public final CrownToolbarView toolbar;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and contentLayout.
   */
  private CommonFenneDexFragmentBinding(ConstraintLayout rootView,
      Button addCountryButton, BlurView blurLayout,
      ButtonsStateView buttonsStateView, TextView headerText,
      ConstraintLayout contentLayout, RecyclerView recyclerView,
      ScrollView scrollView, TextView subHeaderText,
      CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.addCountryButton = addCountryButton;
    this.blurLayout = blurLayout;
    this.buttonsStateView = buttonsStateView;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.subHeaderText = subHeaderText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonFenneDexFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not parent, reaches bind; the root is
   * added afterwards only when attachToParent is true, which needs a non-null parent.
   */
  public static CommonFenneDexFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_aml_citizenship_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonFenneDexFragmentBinding bind(View rootView) {
    // Set before each lookup so the exception below names the view that failed.
    int id;
    // Any null lookup breaks to the exception. For example, if sub_header is absent, id is
    // R.id.sub_header and toolbar is never searched.
    missingId: {
      id = R.id.add_country_button;
      Button addCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (addCountryButton == null) {
        break missingId;
      }

      id = R.id.blur_layout;
      BlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      // Found by R.id.citizenshipButtonsView, an id that does not match the field name.
      id = R.id.citizenshipButtonsView;
      ButtonsStateView buttonsStateView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsStateView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // No lookup here: the root is cast and used as contentLayout, so id is left unchanged. A
      // root that is not a ConstraintLayout throws ClassCastException at this point, before
      // recycler is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for rootView, so it is the same object as contentLayout.
      return new CommonFenneDexFragmentBinding((ConstraintLayout) rootView, addCountryButton,
          blurLayout, buttonsStateView, headerText, contentLayout, recyclerView, scrollView,
          subHeaderText, toolbar);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
