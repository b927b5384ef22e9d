/*
 * Binds the terms-and-conditions item layout to typed fields, so callers reach its linear layout,
 * title and web view without looking up ids themselves. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up the three views in a fixed order and returns
 * them together with the ConstraintLayout root. If any lookup yields null, binding stops with a
 * NullPointerException naming that view's resource, so a returned binding never holds a null view.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewDetailsTermsAndConditionItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout layout;

  public final TextView title;

  public final WebView fragmentDetailsTermsWebView;

  private ViewDetailsTermsAndConditionItemBinding(ConstraintLayout rootView,
      LinearLayout layout, TextView title, WebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.title = title;
    this.fragmentDetailsTermsWebView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the caller must add getRoot() to a hierarchy itself.
   */
  public static ViewDetailsTermsAndConditionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDetailsTermsAndConditionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params;
    // attaching is done below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_details_terms_and_condition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDetailsTermsAndConditionItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was missing; a
    // null title, for example, leaves id at fragmentDetailsTermsTitle and the web view is never
    // looked up.
    missingId: {
      id = R.id.fragmentDetailsTermsLayout;
      LinearLayout layout = ViewFinder.find(rootView, R.id.fragmentDetailsTermsLayout);
      if (layout == null) {
        break missingId;
      }
      id = R.id.fragmentDetailsTermsTitle;
      TextView title = ViewFinder.find(rootView, R.id.fragmentDetailsTermsTitle);
      if (title == null) {
        break missingId;
      }
      id = R.id.fragmentDetailsTermsWebView;
      WebView webView = ViewFinder.find(rootView, R.id.fragmentDetailsTermsWebView);
      if (webView == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ViewDetailsTermsAndConditionItemBinding((ConstraintLayout) rootView, layout, title,
          webView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
