/*
 * Binds the profile phone layout, a ConstraintLayout with four TextInputLayout fields for business
 * phone, its extension, home phone and mobile phone. Callers get an instance from inflate, which
 * creates the view and calls bind, or from bind with a view they inflated themselves. Bind
 * resolves the four fields by id and returns a binding only when all exist; the first absent id is
 * reported in a NullPointerException.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutProfilePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from businessPhoneInput: the extension has its own view and id and is looked up first
   * in bind.
   */
  @NonNull
  public final TextInputLayout businessPhoneExtInput;

  @NonNull
  public final TextInputLayout businessPhoneInput;

  @NonNull
  public final TextInputLayout homePhoneInput;

  @NonNull
  public final TextInputLayout mobilePhoneInput;

  @NonNull
  public static LayoutProfilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params here; the root stays detached until
    // the addView call, and inflating twice yields two separate view trees.
    View root = inflater.inflate(R.layout.layout_profile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutProfilePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout businessPhoneExtInput,
      @NonNull TextInputLayout businessPhoneInput, @NonNull TextInputLayout homePhoneInput,
      @NonNull TextInputLayout mobilePhoneInput) {
    this.rootView = rootView;
    this.businessPhoneExtInput = businessPhoneExtInput;
    this.businessPhoneInput = businessPhoneInput;
    this.homePhoneInput = homePhoneInput;
    this.mobilePhoneInput = mobilePhoneInput;
  }

  @NonNull
  public static LayoutProfilePhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, starting with the extension, and stop at the first id not found.
    missingId: {
      id = R.id.businessPhoneExtInput;
      TextInputLayout businessPhoneExtInput = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneExtInput == null) {
        break missingId;
      }

      id = R.id.businessPhoneInput;
      TextInputLayout businessPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneInput == null) {
        break missingId;
      }

      id = R.id.homePhoneInput;
      TextInputLayout homePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneInput == null) {
        break missingId;
      }

      id = R.id.mobilePhoneInput;
      TextInputLayout mobilePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneInput == null) {
        break missingId;
      }

      return new LayoutProfilePhoneBinding((ConstraintLayout) rootView, businessPhoneExtInput,
          businessPhoneInput, homePhoneInput, mobilePhoneInput);
    }
    // getResourceName returns the package, type and entry form of the id, so the message
    // identifies the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
