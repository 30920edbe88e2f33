/*
 * Binds a profile email layout whose root view is itself the TextInputLayout, so no child lookup
 * is needed. Inflate creates the root and passes it to bind, which casts it and stores the same
 * object as both the root and the input field.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.profile.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutProfileEmailBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public static LayoutProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  private LayoutProfileEmailBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout input) {
    this.rootView = rootView;
    this.input = input;
  }

  @NonNull
  public static LayoutProfileEmailBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception named after the parameter, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, so getRoot() and input always
    // return the same view.
    TextInputLayout input = (TextInputLayout) rootView;

    return new LayoutProfileEmailBinding((TextInputLayout) rootView, input);
  }
}
