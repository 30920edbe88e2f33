/*
 * Binds a summary layout with a title, two title/value pairs, a bottom divider, two guidelines and
 * three optional views (two barriers and an alignment view). Callers get an instance from inflate
 * or bind. bind requires the five text views, the divider and both guidelines, and stores null for
 * any optional view the layout lacks.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountDetailsSummaryDualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline endGutter;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView firstValue;

  /**
   * Nullable because bind stores whatever the lookup returns without checking. The same holds for
   * startBarrier and titleImageAlignmentView, so callers check these three before use.
   */
  @Nullable
  public final Barrier horizontalBarrier;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondValue;

  @Nullable
  public final Barrier startBarrier;

  @NonNull
  public final Guideline startGutter;

  @NonNull
  public final TextView title;

  @Nullable
  public final View titleImageAlignmentView;

  /**
   * Private: bind is the only caller, and it passes null only for the three optional views.
   */
  private LayoutAccountDetailsSummaryDualBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull Guideline endGutter, @NonNull TextView firstTitle,
      @NonNull TextView firstValue, @Nullable Barrier horizontalBarrier,
      @NonNull TextView secondTitle, @NonNull TextView secondValue, @Nullable Barrier startBarrier,
      @NonNull Guideline startGutter, @NonNull TextView title,
      @Nullable View titleImageAlignmentView) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.endGutter = endGutter;
    this.firstTitle = firstTitle;
    this.firstValue = firstValue;
    this.horizontalBarrier = horizontalBarrier;
    this.secondTitle = secondTitle;
    this.secondValue = secondValue;
    this.startBarrier = startBarrier;
    this.startGutter = startGutter;
    this.title = title;
    this.titleImageAlignmentView = titleImageAlignmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailsSummaryDualBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root for bind. parent only lends
    // layout parameters, and the attaching, if requested, goes through addView, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_account_details_summary_dual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryDualBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id held in {@code id}.
    int id;
    // Each required lookup breaks out of this block when it returns null, and the three optional
    // lookups never do. So after a break, id names the required view that failed.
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

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.first_value;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      // No null check: a layout without horizontal_barrier still binds, and the next assignment
      // replaces id before any break can use it.
      id = R.id.horizontal_barrier;
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.second_value;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.start_barrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.start_gutter;
      Guideline startGutter = ViewBindings.findChildViewById(rootView, id);
      if (startGutter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup and it is optional, so a missing alignment view never reaches the
      // error path.
      id = R.id.title_image_alignment_view;
      View titleImageAlignmentView = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new LayoutAccountDetailsSummaryDualBinding((ConstraintLayout) rootView, dividerBottom,
          endGutter, firstTitle, firstValue, horizontalBarrier, secondTitle, secondValue,
          startBarrier, startGutter, title, titleImageAlignmentView);
    }
    // For a missing first_value, for instance, the message ends with
    // com.norledex.app:id/first_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
