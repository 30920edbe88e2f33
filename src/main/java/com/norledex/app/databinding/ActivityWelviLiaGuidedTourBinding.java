/*
 * View binding for a guided-tour screen rooted at a RelativeLayout, holding a logo image, a circle
 * page indicator, a skip button and a view pager. inflate loads
 * activity_micro_mobile_insights_guided_tour detached, adds it to the parent only on request, and
 * passes the root to bind. bind looks up all four children by id in order and stops at the first
 * missing one, throwing NullPointerException with that view's resource name. None of the four
 * fields is ever null on a returned binding.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norledex.app.R;
import com.norledex.component.button.TertiaryButtonComponent;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityWelviLiaGuidedTourBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guidedTourLogoImage;

  @NonNull
  public final CirclePageIndicator guidedTourPagerIndicator;

  @NonNull
  public final TertiaryButtonComponent guidedTourSkipButton;

  @NonNull
  public final ViewPager guidedTourViewPager;

  private ActivityWelviLiaGuidedTourBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guidedTourLogoImage, @NonNull CirclePageIndicator guidedTourPagerIndicator,
      @NonNull TertiaryButtonComponent guidedTourSkipButton, @NonNull ViewPager guidedTourViewPager) {
    this.rootView = rootView;
    this.guidedTourLogoImage = guidedTourLogoImage;
    this.guidedTourPagerIndicator = guidedTourPagerIndicator;
    this.guidedTourSkipButton = guidedTourSkipButton;
    this.guidedTourViewPager = guidedTourViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelviLiaGuidedTourBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelviLiaGuidedTourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_micro_mobile_insights_guided_tour, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelviLiaGuidedTourBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Leaving this block by break skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.guided_tour_logo_image;
      ImageView guidedTourLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourLogoImage == null) {
        break missingId;
      }

      // Order matters only for reporting: if both the logo and the indicator are missing, the
      // logo's id is the one reported.
      id = R.id.guided_tour_pager_indicator;
      CirclePageIndicator guidedTourPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourPagerIndicator == null) {
        break missingId;
      }

      id = R.id.guided_tour_skip_button;
      TertiaryButtonComponent guidedTourSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourSkipButton == null) {
        break missingId;
      }

      id = R.id.guided_tour_view_pager;
      ViewPager guidedTourViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourViewPager == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException, but only after all four
      // lookups have succeeded.
      return new ActivityWelviLiaGuidedTourBinding((RelativeLayout) rootView,
          guidedTourLogoImage, guidedTourPagerIndicator, guidedTourSkipButton, guidedTourViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
