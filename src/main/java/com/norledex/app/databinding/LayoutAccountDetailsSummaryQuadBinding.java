/*
 * Inflates or wraps a layout rooted in a ConstraintLayout and exposes its child views as final
 * fields. These are a title TextView, a bottom divider, two gutter guidelines, barriers, an
 * optional image and four nested LayoutTitleWithInfoIconBinding objects. Both inflate overloads
 * end in bind, which looks up each child by ID in a fixed order and stops at the first missing
 * required view. It then throws with that view's resource name. Optional views are looked up
 * without a check and stored as null when absent, so their fields need a null check before use.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountDetailsSummaryQuadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline endGutter;

  /**
   * The four title containers are held as nested bindings rather than raw views, so their inner
   * views are reached through each nested binding's own fields.
   */
  @NonNull
  public final LayoutTitleWithInfoIconBinding firstTitleContainer;

  @NonNull
  public final LayoutTitleWithInfoIconBinding fourthTitleContainer;

  /**
   * This field, leftImage, secondTitleGuideline, startBarrier and titleImageAlignmentView are null
   * whenever the inflated tree has no view with the matching ID; bind never fails because of them.
   */
  @Nullable
  public final Barrier horizontalBarrier;

  @Nullable
  public final ImageView leftImage;

  @NonNull
  public final Barrier middleVerticalBarrier;

  @NonNull
  public final LayoutTitleWithInfoIconBinding secondTitleContainer;

  @Nullable
  public final Guideline secondTitleGuideline;

  @Nullable
  public final Barrier startBarrier;

  @NonNull
  public final Guideline startGutter;

  @NonNull
  public final LayoutTitleWithInfoIconBinding thirdTitleContainer;

  @NonNull
  public final TextView title;

  @Nullable
  public final View titleImageAlignmentView;

  private LayoutAccountDetailsSummaryQuadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull Guideline endGutter,
      @NonNull LayoutTitleWithInfoIconBinding firstTitleContainer,
      @NonNull LayoutTitleWithInfoIconBinding fourthTitleContainer,
      @Nullable Barrier horizontalBarrier, @Nullable ImageView leftImage,
      @NonNull Barrier middleVerticalBarrier,
      @NonNull LayoutTitleWithInfoIconBinding secondTitleContainer,
      @Nullable Guideline secondTitleGuideline, @Nullable Barrier startBarrier,
      @NonNull Guideline startGutter, @NonNull LayoutTitleWithInfoIconBinding thirdTitleContainer,
      @NonNull TextView title, @Nullable View titleImageAlignmentView) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.endGutter = endGutter;
    this.firstTitleContainer = firstTitleContainer;
    this.fourthTitleContainer = fourthTitleContainer;
    this.horizontalBarrier = horizontalBarrier;
    this.leftImage = leftImage;
    this.middleVerticalBarrier = middleVerticalBarrier;
    this.secondTitleContainer = secondTitleContainer;
    this.secondTitleGuideline = secondTitleGuideline;
    this.startBarrier = startBarrier;
    this.startGutter = startGutter;
    this.thirdTitleContainer = thirdTitleContainer;
    this.title = title;
    this.titleImageAlignmentView = titleImageAlignmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, which is the inflated layout root itself and not
    // any parent it was later added to.
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailsSummaryQuadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryQuadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams and attaching happens
    // separately below. Passing attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_account_details_summary_quad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryQuadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if only title is missing, every earlier lookup succeeds, id ends as R.id.title and
    // the message names that resource.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.end_gutter;
      Guideline endGutter = ViewBindings.findChildViewById(rootView, id);
      if (endGutter == null) {
        break missingId;
      }

      id = R.id.first_title_container;
      View firstTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never handed null; its own
      // lookups search inside this container only.
      LayoutTitleWithInfoIconBinding binding_firstTitleContainer = LayoutTitleWithInfoIconBinding.bind(firstTitleContainer);

      id = R.id.fourth_title_container;
      View fourthTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitleContainer == null) {
        break missingId;
      }
      LayoutTitleWithInfoIconBinding binding_fourthTitleContainer = LayoutTitleWithInfoIconBinding.bind(fourthTitleContainer);

      id = R.id.horizontal_barrier;
      // No null check follows: an absent view leaves the local null, and that null is passed
      // straight to the constructor.
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.middle_vertical_barrier;
      Barrier middleVerticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalBarrier == null) {
        break missingId;
      }

      id = R.id.second_title_container;
      View secondTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleContainer == null) {
        break missingId;
      }
      LayoutTitleWithInfoIconBinding binding_secondTitleContainer = LayoutTitleWithInfoIconBinding.bind(secondTitleContainer);

      id = R.id.second_title_guideline;
      Guideline secondTitleGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.start_barrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.start_gutter;
      Guideline startGutter = ViewBindings.findChildViewById(rootView, id);
      if (startGutter == null) {
        break missingId;
      }

      id = R.id.third_title_container;
      View thirdTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitleContainer == null) {
        break missingId;
      }
      LayoutTitleWithInfoIconBinding binding_thirdTitleContainer = LayoutTitleWithInfoIconBinding.bind(thirdTitleContainer);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image_alignment_view;
      View titleImageAlignmentView = ViewBindings.findChildViewById(rootView, id);

      // The cast happens only after every lookup has passed; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutAccountDetailsSummaryQuadBinding((ConstraintLayout) rootView, dividerBottom,
          endGutter, binding_firstTitleContainer, binding_fourthTitleContainer, horizontalBarrier,
          leftImage, middleVerticalBarrier, binding_secondTitleContainer, secondTitleGuideline,
          startBarrier, startGutter, binding_thirdTitleContainer, title, titleImageAlignmentView);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message shows
    // the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
