package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.belsato.crma.R;

/**
 * Binding for callaro_search_custom_view, with a clear button, an edit text and a mic button. All
 * three are required.
 */
public final class CallaroSearchCustomViewBinding implements a_2 {
  private final LinearLayout rootView;

  public final ImageView searchCustomClearButton;

  public final EditText searchCustomEditText;

  public final ImageView searchCustomMicButton;

  private CallaroSearchCustomViewBinding(LinearLayout rootView,
      ImageView searchCustomClearButton, EditText searchCustomEditText,
      ImageView searchCustomMicButton) {
    this.rootView = rootView;
    this.searchCustomClearButton = searchCustomClearButton;
    this.searchCustomEditText = searchCustomEditText;
    this.searchCustomMicButton = searchCustomMicButton;
  }

  @Override
  public LinearLayout a() {
    return rootView;
  }

  public static CallaroSearchCustomViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView.
   */
  public static CallaroSearchCustomViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callaro_search_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run clear button, edit text, then mic button, and the exception names only the first
   * one missing. With both buttons absent it reports search_custom_clear_button. The LinearLayout
   * cast on the root comes last, after all three are found.
   */
  public static CallaroSearchCustomViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.search_custom_clear_button;
      ImageView searchCustomClearButton = (ImageView) b_2.a(rootView, id);
      if (searchCustomClearButton == null) {
        break missingId;
      }

      id = R.ViewIds.search_custom_edit_text;
      EditText searchCustomEditText = (EditText) b_2.a(rootView, id);
      if (searchCustomEditText == null) {
        break missingId;
      }

      id = R.ViewIds.search_custom_mic_button;
      ImageView searchCustomMicButton = (ImageView) b_2.a(rootView, id);
      if (searchCustomMicButton == null) {
        break missingId;
      }

      return new CallaroSearchCustomViewBinding((LinearLayout) rootView, searchCustomClearButton,
          searchCustomEditText, searchCustomMicButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
