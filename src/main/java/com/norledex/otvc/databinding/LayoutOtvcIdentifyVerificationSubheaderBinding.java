/*
 * Gives typed access to a subheader layout whose root is itself a TextView, so there are no child
 * lookups. inflate creates the view and passes it to bind, which rejects a null view and wraps any
 * other.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.otvc.R;

public final class LayoutOtvcIdentifyVerificationSubheaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutOtvcIdentifyVerificationSubheaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtvcIdentifyVerificationSubheaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtvcIdentifyVerificationSubheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_otvc_identify_verification_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtvcIdentifyVerificationSubheaderBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException with the message rootView here instead of failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new LayoutOtvcIdentifyVerificationSubheaderBinding((TextView) rootView);
  }
}
