/*
 * Gives typed access to the views of the first onboarding page. Callers either inflate the layout,
 * which builds the tree from R.layout.signup_onboard_fragment_first_page and passes its root to
 * bind, or call bind on a tree they already have. bind looks up four required children by ID. It
 * returns a binding holding them and the ConstraintLayout root, or throws naming the first ID it
 * could not find. The constructor is private and every field is final, so each binding comes only
 * from bind and keeps the views it found.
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

public final class SignupOnboardFragmentFirstPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slideImageView;

  @NonNull
  public final TextView slideSubTitle;

  @NonNull
  public final TextView introductionSlidePageSwipeInfo;

  @NonNull
  public final TextView slideTitle;

  private SignupOnboardFragmentFirstPageBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView slideImageView,
                                                @NonNull TextView slideSubTitle,
                                                @NonNull TextView slideSwipeInfo,
                                                @NonNull TextView slideTitle) {
    this.rootView = rootView;
    this.slideImageView = slideImageView;
    this.slideSubTitle = slideSubTitle;
    // This field keeps the full ID name, while the other three drop the introductionSlidePage
    // prefix; for example slideTitle holds the view with ID introductionSlidePageTitle.
    this.introductionSlidePageSwipeInfo = slideSwipeInfo;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupOnboardFragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupOnboardFragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater only uses parent for layout
    // params and returns the layout's own root; with true it would return parent, and bind would
    // receive parent instead.
    View root = inflater.inflate(R.layout.signup_onboard_fragment_first_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupOnboardFragmentFirstPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.introductionSlidePageSwipeInfo;
      TextView slideSwipeInfo = ViewBindings.findChildViewById(rootView, id);
      if (slideSwipeInfo == null) {
        break missingId;
      }

      id = R.id.introductionSlidePageTitle;
      TextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout, and it is reached only
      // after all four lookups succeed.
      return new SignupOnboardFragmentFirstPageBinding((ConstraintLayout) rootView, slideImageView,
          slideSubTitle, slideSwipeInfo, slideTitle);
    }
    // Only a break reaches here, so id is the lookup that failed: if the image view is found but
    // the subtitle is not, this resolves R.id.introductionSlidePageSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
