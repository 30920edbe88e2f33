/*
 * Gives typed access to a layout whose root is a LinearLayout holding two buttons. Both inflate
 * overloads load the layout and pass its root to bind. bind finds the contact button and then the
 * features button by id, and it builds the binding only if both exist.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class TabsFindusBranchdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button branchContactTabButton;

  @NonNull
  public final Button branchFeaturesTabButton;

  private TabsFindusBranchdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button branchContactTabButton, @NonNull Button branchFeaturesTabButton) {
    this.rootView = rootView;
    this.branchContactTabButton = branchContactTabButton;
    this.branchFeaturesTabButton = branchFeaturesTabButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsFindusBranchdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied, and the view is
    // returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsFindusBranchdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only, and attaching happens below. With attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.tabs_findus_branchdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsFindusBranchdetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If branch_contact_tab_button is missing, the features button is never looked up and the
    // exception names the contact button's id.
    missingId: {
      id = R.id.branch_contact_tab_button;
      Button branchContactTabButton = ViewBindings.findChildViewById(rootView, id);
      if (branchContactTabButton == null) {
        break missingId;
      }

      id = R.id.branch_features_tab_button;
      Button branchFeaturesTabButton = ViewBindings.findChildViewById(rootView, id);
      if (branchFeaturesTabButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new TabsFindusBranchdetailsBinding((LinearLayout) rootView, branchContactTabButton,
          branchFeaturesTabButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
