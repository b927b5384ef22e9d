/*
 * Wraps the activity_pdf_view layout, whose only bound view is its FrameLayout root. inflate
 * inflates without attaching, adds the root to a parent only when asked, and then calls bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pdfViewContainer;

  private ActivityPdfViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pdfViewContainer) {
    this.rootView = rootView;
    this.pdfViewContainer = pdfViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no child lookup is needed; a null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pdfViewContainer is the root itself, so both fields refer to one FrameLayout.
    FrameLayout pdfViewContainer = (FrameLayout) rootView;

    return new ActivityPdfViewBinding((FrameLayout) rootView, pdfViewContainer);
  }
}
