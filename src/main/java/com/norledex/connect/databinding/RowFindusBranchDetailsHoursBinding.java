/*
 * Holds typed references for a branch-hours row: a LinearLayout root with one SimpleComponentView
 * child. inflate inflates without attaching, adds the root to the parent itself when asked, and
 * then calls bind. bind finds the child by id and throws NullPointerException naming the id if it
 * is absent.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class RowFindusBranchDetailsHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleComponentView hoursChildView;

  private RowFindusBranchDetailsHoursBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView hoursChildView) {
    this.rootView = rootView;
    this.hoursChildView = hoursChildView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindusBranchDetailsHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindusBranchDetailsHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the row itself.
    View root = inflater.inflate(R.layout.row_findus_branch_details_hours, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFindusBranchDetailsHoursBinding bind(@NonNull View rootView) {
    // Look up each required child; the id of the first missing one is reported.
    int id;
    // A break from this labelled block skips the return and reaches the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.hours_child_view;
      SimpleComponentView hoursChildView = ViewBindings.findChildViewById(rootView, id);
      if (hoursChildView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new RowFindusBranchDetailsHoursBinding((LinearLayout) rootView, hoursChildView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
