/*
 * Binds the activity_rdc_capture layout, whose FrameLayout root holds one required FrameLayout
 * found by the workflow_fragment_container id. inflate builds the layout detached, adds it to the
 * parent on request and hands the root to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.R;

public final class ActivityRdcCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout workflowFragmentContainer;

  private ActivityRdcCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout workflowFragmentContainer) {
    this.rootView = rootView;
    this.workflowFragmentContainer = workflowFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdcCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdcCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root, and any parent only supplies layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_rdc_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdcCaptureBinding bind(@NonNull View rootView) {
    // With only one required view, bind needs no labeled block. It throws at once and names the id
    // through getResourceName.
    FrameLayout workflowFragmentContainer = rootView.findViewById(R.id.workflow_fragment_container);
    if (workflowFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.workflow_fragment_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout. It runs only after the
    // container lookup has succeeded.
    return new ActivityRdcCaptureBinding((FrameLayout) rootView, workflowFragmentContainer);
  }
}
