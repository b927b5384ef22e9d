/*
 * Binds callaro_search_custom_view, a LinearLayout row with a clear button, an edit text and a mic
 * button. inflate creates the view tree and passes it to bind, which looks up the three children
 * in a fixed order. bind stops at the first missing child and throws a NullPointerException
 * carrying that id's resource name, and builds the binding only when all three are present.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
public final class CallaroSearchCustomViewBinding implements ViewBinding {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallaroSearchCustomViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CallaroSearchCustomViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.callaro_search_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallaroSearchCustomViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run clear button, then edit text, then mic button. If both the edit text and the
      // mic button are absent, only the edit text is named.
      id = R.id.search_custom_clear_button;
      ImageView searchCustomClearButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchCustomClearButton == null) {
        break missingId;
      }

      id = R.id.search_custom_edit_text;
      EditText searchCustomEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchCustomEditText == null) {
        break missingId;
      }

      id = R.id.search_custom_mic_button;
      ImageView searchCustomMicButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchCustomMicButton == null) {
        break missingId;
      }

      // The LinearLayout root cast is the last step, so any missing child is reported before a
      // wrong root type.
      return new CallaroSearchCustomViewBinding((LinearLayout) rootView, searchCustomClearButton,
          searchCustomEditText, searchCustomMicButton);
    }
    // getResourceName turns the numeric id back into its name, e.g. one of the form
    // package:id/search_custom_mic_button, so the message shows the name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
