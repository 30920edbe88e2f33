/*
 * Holds typed references for a branch-address row: a RelativeLayout root, a SimpleComponentView
 * for the details, and buttons for directions and the map. inflate inflates without attaching,
 * adds the row to the parent only on request, then defers to bind. bind looks up each child by id
 * in a fixed order and stops at the first one missing.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class RowFindusBranchdetailsAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleComponentView detailComponent;

  @NonNull
  public final Button getDirectionsButton;

  @NonNull
  public final Button viewInMapButton;

  private RowFindusBranchdetailsAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleComponentView detailComponent, @NonNull Button getDirectionsButton,
      @NonNull Button viewInMapButton) {
    this.rootView = rootView;
    this.detailComponent = detailComponent;
    this.getDirectionsButton = getDirectionsButton;
    this.viewInMapButton = viewInMapButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindusBranchdetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindusBranchdetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so the returned view is always the row,
    // never the parent.
    View root = inflater.inflate(R.layout.row_findus_branchdetails_address, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFindusBranchdetailsAddressBinding bind(@NonNull View rootView) {
    // Look up each required child; the id of the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so on a break it names the child that failed; if only
    // view_in_map_button is absent, the first two lookups succeed and the message carries that
    // button's name.
    missingId: {
      id = R.id.detail_component;
      SimpleComponentView detailComponent = ViewBindings.findChildViewById(rootView, id);
      if (detailComponent == null) {
        break missingId;
      }

      id = R.id.get_directions_button;
      Button getDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsButton == null) {
        break missingId;
      }

      id = R.id.view_in_map_button;
      Button viewInMapButton = ViewBindings.findChildViewById(rootView, id);
      if (viewInMapButton == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout.
      return new RowFindusBranchdetailsAddressBinding((RelativeLayout) rootView, detailComponent,
          getDirectionsButton, viewInMapButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
