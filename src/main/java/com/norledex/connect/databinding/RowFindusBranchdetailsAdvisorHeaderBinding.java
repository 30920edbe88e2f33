/*
 * Holds typed references for the advisor header row: a RelativeLayout root, a plain View used as a
 * separator, and a title TextView. inflate inflates the row without attaching, adds it to the
 * parent when asked, and returns the result of bind. bind resolves the separator first, then the
 * title, and throws NullPointerException naming whichever is missing first.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class RowFindusBranchdetailsAdvisorHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mortgageAdvisorSeparator;

  @NonNull
  public final TextView title;

  private RowFindusBranchdetailsAdvisorHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View mortgageAdvisorSeparator, @NonNull TextView title) {
    this.rootView = rootView;
    this.mortgageAdvisorSeparator = mortgageAdvisorSeparator;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindusBranchdetailsAdvisorHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindusBranchdetailsAdvisorHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the row is attached below when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_findus_branchdetails_advisor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFindusBranchdetailsAdvisorHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mortgage_advisor_separator;
      View mortgageAdvisorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mortgageAdvisorSeparator == null) {
        break missingId;
      }

      // Reached only when the separator exists, so if both are missing the error names the
      // separator.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout.
      return new RowFindusBranchdetailsAdvisorHeaderBinding((RelativeLayout) rootView,
          mortgageAdvisorSeparator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
