/*
 * Binds callaro_search_empty_item. inflate builds the LinearLayout tree and optionally attaches
 * it, and bind fetches the query and title TextViews, throwing on the first absent one and
 * otherwise constructing the binding around the root.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

/**
 * Binding for callaro_search_empty_item: a query text and a title text, both required.
 */
public final class CallaroSearchEmptyItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView searchEmptyQueryText;

  public final TextView searchEmptyTitleText;

  private CallaroSearchEmptyItemBinding(LinearLayout rootView,
      TextView searchEmptyQueryText, TextView searchEmptyTitleText) {
    this.rootView = rootView;
    this.searchEmptyQueryText = searchEmptyQueryText;
    this.searchEmptyTitleText = searchEmptyTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallaroSearchEmptyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroSearchEmptyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that parent supplies layout params, then
    // attaches by hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.callaro_search_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroSearchEmptyItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The query text is checked first, so if both texts are absent the error names
      // search_empty_query_text.
      id = R.id.search_empty_query_text;
      TextView searchEmptyQueryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyQueryText == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, when a break jumps out, it still points at
      // the view being checked.
      id = R.id.search_empty_title_text;
      TextView searchEmptyTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyTitleText == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after both texts were found.
      return new CallaroSearchEmptyItemBinding((LinearLayout) rootView, searchEmptyQueryText,
          searchEmptyTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
