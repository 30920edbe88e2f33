/*
 * Binds the step_and_title layout, whose root is a LinearLayout holding two required TextViews for
 * a flow step label and a segment label. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind throws a NullPointerException
 * naming the first label it cannot find.
 */
package com.norledex.android.mobi.openaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.openaccount.R;

public final class StepAndTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowStepLabelTv;

  @NonNull
  public final TextView segmentLabelTv;

  private StepAndTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView flowStepLabelTv,
      @NonNull TextView segmentLabelTv) {
    this.rootView = rootView;
    this.flowStepLabelTv = flowStepLabelTv;
    this.segmentLabelTv = segmentLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepAndTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepAndTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the root, and the
    // attach step below handles that.
    View root = inflater.inflate(R.layout.step_and_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepAndTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block reports
    // exactly the label that was not found.
    missingId: {
      id = R.id.flow_step_label_tv;
      TextView flowStepLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (flowStepLabelTv == null) {
        break missingId;
      }

      id = R.id.segment_label_tv;
      TextView segmentLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (segmentLabelTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when both
      // labels are present.
      return new StepAndTitleBinding((LinearLayout) rootView, flowStepLabelTv, segmentLabelTv);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
