/*
 * Gives typed access to the views of the image onboarding page. inflate builds
 * R.layout.signup_onboard_fragment_image_page and hands its root to bind, which can also be called
 * on an existing tree. bind requires four children: a border text, an image, a subtitle and a
 * title. It either returns a binding over them and the ConstraintLayout root, or throws with the
 * resource name of the first missing ID.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class SignupOnboardFragmentImagePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView borderText;

  @NonNull
  public final ImageView slideImageView;

  @NonNull
  public final TextView slideSubTitle;

  @NonNull
  public final TextView slideTitle;

  private SignupOnboardFragmentImagePageBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView borderText,
                                                @NonNull ImageView slideImageView,
                                                @NonNull TextView slideSubTitle,
                                                @NonNull TextView slideTitle) {
    this.rootView = rootView;
    this.borderText = borderText;
    // The slide fields are bound to IDs with the introductionSlidePage prefix, the same IDs the
    // first-page binding looks up, while borderText keeps its own ID name.
    this.slideImageView = slideImageView;
    this.slideSubTitle = slideSubTitle;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupOnboardFragmentImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupOnboardFragmentImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, so bind always gets
    // the inflated root rather than parent.
    View root = inflater.inflate(R.layout.signup_onboard_fragment_image_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * borderText is checked first. If it and introductionSlidePageTitle are both missing, the
   * message names borderText, for example "au.com.belsato.crma:id/borderText".
   */
  @NonNull
  public static SignupOnboardFragmentImagePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.borderText;
      TextView borderText = ViewBindings.findChildViewById(rootView, id);
      if (borderText == null) {
        break missingId;
      }

      id = R.id.introductionSlidePageImageView;
      ImageView slideImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideImageView == null) {
        break missingId;
      }

      id = R.id.introductionSlidePageSubTitle;
      TextView slideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideSubTitle == null) {
        break missingId;
      }

      id = R.id.introductionSlidePageTitle;
      TextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds, and throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new SignupOnboardFragmentImagePageBinding((ConstraintLayout) rootView, borderText,
          slideImageView, slideSubTitle, slideTitle);
    }
    // id holds the failed lookup left by the break, and getResourceName turns it into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
