/*
 * Wraps a row whose root is itself the single SimpleComponentView, so detailComponent and getRoot
 * return the same object. inflate inflates without attaching and adds the row to the parent only
 * on request. bind needs no child lookup, only a null check and a cast.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.connect.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class RowFindusBranchdetailsGeneralBinding implements ViewBinding {
  @NonNull
  private final SimpleComponentView rootView;

  @NonNull
  public final SimpleComponentView detailComponent;

  private RowFindusBranchdetailsGeneralBinding(@NonNull SimpleComponentView rootView,
      @NonNull SimpleComponentView detailComponent) {
    this.rootView = rootView;
    this.detailComponent = detailComponent;
  }

  @Override
  @NonNull
  public SimpleComponentView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindusBranchdetailsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindusBranchdetailsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_findus_branchdetails_general, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFindusBranchdetailsGeneralBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message "rootView" before the cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the component itself; a root of any other type throws ClassCastException.
    SimpleComponentView detailComponent = (SimpleComponentView) rootView;

    return new RowFindusBranchdetailsGeneralBinding((SimpleComponentView) rootView, detailComponent);
  }
}
