/*
 * Binds the fragment_profile_phone_sms_validation layout to typed fields: a button bar, a label, a
 * loader, a text input layout and a subheader. Inflate creates the tree and bind looks up each id
 * in order, wrapping the three includes in their own bindings. Unlike the phone and other-address
 * bindings, which leave some views optional, every view here is required, so any missing one makes
 * bind throw, and the root must be a ConstraintLayout.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.profile.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProfilePhoneSmsValidationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without a cast by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutProfileButtonbarBinding buttons;

  @NonNull
  public final TextView label;

  @NonNull
  public final LayoutLoaderBinding loadingView;

  @NonNull
  public final TextInputLayout pinInput;

  @NonNull
  public final LayoutProfileSubheaderBinding subheader;

  private FragmentProfilePhoneSmsValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProfileButtonbarBinding buttons, @NonNull TextView label,
      @NonNull LayoutLoaderBinding loadingView, @NonNull TextInputLayout pinInput,
      @NonNull LayoutProfileSubheaderBinding subheader) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.label = label;
    this.loadingView = loadingView;
    this.pinInput = pinInput;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhoneSmsValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent with no attach: the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhoneSmsValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root can be added explicitly below only when asked.
    View root = inflater.inflate(R.layout.fragment_profile_phone_sms_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePhoneSmsValidationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      LayoutProfileButtonbarBinding buttons_ = LayoutProfileButtonbarBinding.bind(buttons);
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      // label and pinInput are used directly without a nested bind, so only the null check guards
      // them.
      if (label == null) {
        break missingId;
      }
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoaderBinding loadingView_ = LayoutLoaderBinding.bind(loadingView);
      id = R.id.pinInput;
      TextInputLayout pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }
      id = R.id.subheader;
      View subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }
      LayoutProfileSubheaderBinding subheader_ = LayoutProfileSubheaderBinding.bind(subheader);

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all children were found.
      return new FragmentProfilePhoneSmsValidationBinding((ConstraintLayout) rootView, buttons_,
          label, loadingView_, pinInput, subheader_);
    }
    // Reached only by a break; id holds the last id assigned, e.g. R.id.pinInput when the text
    // input is missing after label and loader were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
