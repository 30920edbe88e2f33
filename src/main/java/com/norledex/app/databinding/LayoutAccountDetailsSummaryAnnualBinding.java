/*
 * Binds the views of the annual account summary layout to typed fields, so callers reach its
 * labels, values, divider, gutters and barriers directly. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * to bind. bind looks up each id in a fixed order. It requires every text view, the divider and
 * both guidelines, and it lets the four barriers be absent. An instance only holds these
 * references and keeps no other state.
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

/**
 * Holds one reference per view of a single inflated layout. Instances come only from bind, since
 * the constructor is private, and no field changes after construction.
 */
public final class LayoutAccountDetailsSummaryAnnualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalPrincipleLabel;

  @NonNull
  public final TextView additionalPrincipleValue;

  @NonNull
  public final View annualSummaryDividerBottom;

  /**
   * The four Barrier fields are the only nullable ones here. bind looks them up without a null
   * check, so a layout that lacks one of these ids still binds and leaves that field null, and
   * code using them must check first.
   */
  @Nullable
  public final Barrier barrierEnd;

  @Nullable
  public final Barrier barrierMiddle;

  @Nullable
  public final Barrier barrierStart;

  @NonNull
  public final Guideline endGutter;

  @NonNull
  public final TextView interestLabel;

  @NonNull
  public final TextView interestValue;

  @NonNull
  public final TextView penaltyInterestLabel;

  @NonNull
  public final TextView penaltyInterestValue;

  @NonNull
  public final TextView principleLabel;

  @NonNull
  public final TextView principleValue;

  @NonNull
  public final Guideline startGutter;

  @Nullable
  public final Barrier summaryColumnBarrier;

  @NonNull
  public final TextView taxesLabel;

  @NonNull
  public final TextView taxesValue;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after it has found every required view, so the non-null fields always
   * receive non-null values.
   */
  private LayoutAccountDetailsSummaryAnnualBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalPrincipleLabel, @NonNull TextView additionalPrincipleValue,
      @NonNull View annualSummaryDividerBottom, @Nullable Barrier barrierEnd,
      @Nullable Barrier barrierMiddle, @Nullable Barrier barrierStart,
      @NonNull Guideline endGutter, @NonNull TextView interestLabel,
      @NonNull TextView interestValue, @NonNull TextView penaltyInterestLabel,
      @NonNull TextView penaltyInterestValue, @NonNull TextView principleLabel,
      @NonNull TextView principleValue, @NonNull Guideline startGutter,
      @Nullable Barrier summaryColumnBarrier, @NonNull TextView taxesLabel,
      @NonNull TextView taxesValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalPrincipleLabel = additionalPrincipleLabel;
    this.additionalPrincipleValue = additionalPrincipleValue;
    this.annualSummaryDividerBottom = annualSummaryDividerBottom;
    this.barrierEnd = barrierEnd;
    this.barrierMiddle = barrierMiddle;
    this.barrierStart = barrierStart;
    this.endGutter = endGutter;
    this.interestLabel = interestLabel;
    this.interestValue = interestValue;
    this.penaltyInterestLabel = penaltyInterestLabel;
    this.penaltyInterestValue = penaltyInterestValue;
    this.principleLabel = principleLabel;
    this.principleValue = principleValue;
    this.startGutter = startGutter;
    this.summaryColumnBarrier = summaryColumnBarrier;
    this.taxesLabel = taxesLabel;
    this.taxesValue = taxesValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, narrowed to ConstraintLayout by the cast in bind; this is
    // the view a caller adds to the screen.
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailsSummaryAnnualBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root that bind needs. The parent still supplies layout
    // parameters, and the attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_account_details_summary_annual, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order of the fields and stops at the first required view that is missing.
   * For example, if both interest_value and title are absent, the error names interest_value
   * because it is looked up first.
   */
  @NonNull
  public static LayoutAccountDetailsSummaryAnnualBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id held in {@code id}.
    int id;
    missingId: {
      id = R.id.additional_principle_label;
      TextView additionalPrincipleLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalPrincipleLabel == null) {
        break missingId;
      }

      id = R.id.additional_principle_value;
      TextView additionalPrincipleValue = ViewBindings.findChildViewById(rootView, id);
      if (additionalPrincipleValue == null) {
        break missingId;
      }

      id = R.id.annual_summary_divider_bottom;
      View annualSummaryDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (annualSummaryDividerBottom == null) {
        break missingId;
      }

      // The three barrier lookups here and summary_column_barrier below have no null check, so
      // they never leave the block. id is overwritten right after each one, which keeps id
      // pointing at a required view whenever a break happens.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.barrier_middle;
      Barrier barrierMiddle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.end_gutter;
      Guideline endGutter = ViewBindings.findChildViewById(rootView, id);
      if (endGutter == null) {
        break missingId;
      }

      id = R.id.interest_label;
      TextView interestLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestLabel == null) {
        break missingId;
      }

      id = R.id.interest_value;
      TextView interestValue = ViewBindings.findChildViewById(rootView, id);
      if (interestValue == null) {
        break missingId;
      }

      id = R.id.penalty_interest_label;
      TextView penaltyInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (penaltyInterestLabel == null) {
        break missingId;
      }

      id = R.id.penalty_interest_value;
      TextView penaltyInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (penaltyInterestValue == null) {
        break missingId;
      }

      id = R.id.principle_label;
      TextView principleLabel = ViewBindings.findChildViewById(rootView, id);
      if (principleLabel == null) {
        break missingId;
      }

      id = R.id.principle_value;
      TextView principleValue = ViewBindings.findChildViewById(rootView, id);
      if (principleValue == null) {
        break missingId;
      }

      id = R.id.start_gutter;
      Guideline startGutter = ViewBindings.findChildViewById(rootView, id);
      if (startGutter == null) {
        break missingId;
      }

      id = R.id.summary_column_barrier;
      Barrier summaryColumnBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.taxes_label;
      TextView taxesLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxesLabel == null) {
        break missingId;
      }

      id = R.id.taxes_value;
      TextView taxesValue = ViewBindings.findChildViewById(rootView, id);
      if (taxesValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutAccountDetailsSummaryAnnualBinding((ConstraintLayout) rootView,
          additionalPrincipleLabel, additionalPrincipleValue, annualSummaryDividerBottom,
          barrierEnd, barrierMiddle, barrierStart, endGutter, interestLabel, interestValue,
          penaltyInterestLabel, penaltyInterestValue, principleLabel, principleValue, startGutter,
          summaryColumnBarrier, taxesLabel, taxesValue, title);
    }
    // Turns the id left by the break into its full resource name, in the form package:id/name, so
    // the message reads like Missing required view with ID: com.norledex.app:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
