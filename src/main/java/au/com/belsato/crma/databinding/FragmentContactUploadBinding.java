/*
 * Binds the fragment_contact_upload layout, rooted at a ConstraintLayout, to four children found
 * by id plus the root itself under the name rootLayout. Both inflate overloads delegate to bind,
 * which builds the binding only after every lookup succeeds and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class FragmentContactUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactUploadLogo;

  /**
   * Holds the root view itself, cast in bind rather than found by id, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar contactUploadProgress;

  @NonNull
  public final TextView contactUploadText;

  @NonNull
  public final TextView contactUploadTitle;

  /**
   * Private, so bind is the only caller and every view it receives has been checked for null.
   */
  private FragmentContactUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactUploadLogo, @NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar contactUploadProgress, @NonNull TextView contactUploadText,
      @NonNull TextView contactUploadTitle) {
    this.rootView = rootView;
    this.contactUploadLogo = contactUploadLogo;
    this.rootLayout = rootLayout;
    this.contactUploadProgress = contactUploadProgress;
    this.contactUploadText = contactUploadText;
    this.contactUploadTitle = contactUploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root comes back rather than the parent; attaching is
    // done through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break from any failed lookup skips the return and reaches the error code with id set to
    // the failing id.
    missingId: {
      id = R.id.contactUploadLogo;
      ImageView contactUploadLogo = ViewFinder.findChildViewById(rootView, id);
      if (contactUploadLogo == null) {
        break missingId;
      }

      // No lookup happens here, so if the root is not a ConstraintLayout a ClassCastException
      // escapes instead of the missing-view message. Because this step comes after the logo
      // lookup, a missing logo is still reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.contactUploadProgress;
      ProgressBar contactUploadProgress = ViewFinder.findChildViewById(rootView, id);
      if (contactUploadProgress == null) {
        break missingId;
      }

      id = R.id.contactUploadText;
      TextView contactUploadText = ViewFinder.findChildViewById(rootView, id);
      if (contactUploadText == null) {
        break missingId;
      }

      id = R.id.contactUploadTitle;
      TextView contactUploadTitle = ViewFinder.findChildViewById(rootView, id);
      if (contactUploadTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new FragmentContactUploadBinding((ConstraintLayout) rootView, contactUploadLogo,
          rootLayout, contactUploadProgress, contactUploadText, contactUploadTitle);
    }
    // Example: if contactUploadText is absent while the logo and progress bar exist, id holds
    // R.id.contactUploadText here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
