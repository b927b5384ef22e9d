/*
 * Gives typed access to the nine child views of the announcement_banner_view layout: two
 * ImageViews, a Button, two LinearLayouts, three TextViews and a ConstraintLayout, under a
 * FrameLayout root. inflate produces the hierarchy, and bind resolves each id in turn and builds
 * the binding. getRoot returns the root for adding to a parent. If any view is absent, bind throws
 * and names that view's resource id.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

/**
 * A view binding class for the layout 'announcement_banner_view'. */
public final class AnnouncementBannerViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView announcementBannerChevronIcon;

  public final Button announcementBannerCta;

  public final LinearLayout announcementBannerExpandableLayout;

  /**
   * Found by R.id.announcementBannerHeader, not an id matching the field name; summaryText
   * likewise comes from R.id.announcement_banner_summary.
   */
  public final TextView headerText;

  public final LinearLayout announcementBannerHeaderLayout;

  public final ImageView announcementBannerInfoIcon;

  public final TextView announcementBannerReadMore;

  public final TextView summaryText;

  /**
   * Found by R.id.callaro_takeover_card_layout, so search the layout by that id, not by the field
   * name, when tracing this view.
   */
  public final ConstraintLayout takeoverCardLayout;

  /**
   * Parameter names are shorter than the field names they fill. The argument order follows bind's
   * lookup order, and every argument is non-null when bind calls this.
   */
  private AnnouncementBannerViewBinding(FrameLayout rootView,
      ImageView chevronIcon, Button ctaButton,
      LinearLayout expandableLayout, TextView headerText,
      LinearLayout headerLayout, ImageView infoIcon,
      TextView readMoreText, TextView summaryText,
      ConstraintLayout takeoverCardLayout) {
    this.rootView = rootView;
    this.announcementBannerChevronIcon = chevronIcon;
    this.announcementBannerCta = ctaButton;
    this.announcementBannerExpandableLayout = expandableLayout;
    this.headerText = headerText;
    this.announcementBannerHeaderLayout = headerLayout;
    this.announcementBannerInfoIcon = infoIcon;
    this.announcementBannerReadMore = readMoreText;
    this.summaryText = summaryText;
    this.takeoverCardLayout = takeoverCardLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AnnouncementBannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false so the returned view is the layout root, then adds it to parent
   * itself; attachToParent true therefore requires a non-null parent.
   */
  public static AnnouncementBannerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announcement_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnnouncementBannerViewBinding bind(View rootView) {
    // Always holds the id of the current lookup, which becomes the reported id after a break.
    int id;
    // The first null result breaks out to the exception. For example, if
    // announcementBannerReadMore is missing, six lookups succeed, id holds
    // R.id.announcementBannerReadMore, and the two later views are never searched.
    missingId: {
      id = R.id.announcement_banner_chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.announcementBannerCta;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.announcementBannerExpandableLayout;
      LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.announcementBannerHeader;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.announcementBannerHeaderLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.announcementBannerInfoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.announcementBannerReadMore;
      TextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      id = R.id.announcement_banner_summary;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.callaro_takeover_card_layout;
      ConstraintLayout takeoverCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeoverCardLayout == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. A root of another type throws ClassCastException rather
      // than the missing-view exception.
      return new AnnouncementBannerViewBinding((FrameLayout) rootView, chevronIcon, ctaButton,
          expandableLayout, headerText, headerLayout, infoIcon, readMoreText, summaryText,
          takeoverCardLayout);
    }
    // getResourceName gives the full name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
