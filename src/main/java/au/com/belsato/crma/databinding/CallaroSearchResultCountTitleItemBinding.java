/*
 * Binds callaro_search_result_count_title_item and exposes its search_result_count_title_text
 * TextView under a LinearLayout root. inflate creates the view and hands it to bind, which checks
 * that the text exists and wraps it together with the root.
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
 * Binding for callaro_search_result_count_title_item, with one required TextView.
 */
public final class CallaroSearchResultCountTitleItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView searchResultCountTitleText;

  private CallaroSearchResultCountTitleItemBinding(LinearLayout rootView,
      TextView searchResultCountTitleText) {
    this.rootView = rootView;
    this.searchResultCountTitleText = searchResultCountTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallaroSearchResultCountTitleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroSearchResultCountTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.callaro_search_result_count_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroSearchResultCountTitleItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_result_count_title_text;
      // A view with this id that is not a TextView or a subclass fails this cast with
      // ClassCastException instead of reaching the null check.
      TextView searchResultCountTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultCountTitleText == null) {
        break missingId;
      }

      // The root cast comes last, so a missing text is reported before a wrong root type.
      return new CallaroSearchResultCountTitleItemBinding((LinearLayout) rootView,
          searchResultCountTitleText);
    }
    // Only one id is ever assigned, so the message always names search_result_count_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
