/*
 * Binds the stub_tab_textview_default layout, whose root is itself a TextView with no child views
 * to look up. Inflation hands the root straight to bind, which only checks for null and casts, so
 * the binding exposes nothing beyond getRoot.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.framework.R;

public final class StubTabTextviewDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StubTabTextviewDefaultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubTabTextviewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubTabTextviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; it is added to explicitly below
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_tab_textview_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubTabTextviewDefaultBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only failure checked; it throws with the
    // message rootView rather than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a TextView; any other view type throws
    // ClassCastException here.
    return new StubTabTextviewDefaultBinding((TextView) rootView);
  }
}
