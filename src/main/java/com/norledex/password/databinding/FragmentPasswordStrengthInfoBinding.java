/*
 * Binds the password strength information layout. Each inflate overload ends in bind, which looks
 * up the three required child views by ID and wraps them, together with the root, in one object. A
 * missing view makes bind throw, naming the first ID that was not found, so a binding that is
 * built never holds a null view.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.password.R;

/**
 * Typed references to the views of the password strength information layout.
 */
public final class FragmentPasswordStrengthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passwordStrengthInformationBankingSafetyTips;

  @NonNull
  public final Button positiveAction;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPasswordStrengthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passwordStrengthInformationBankingSafetyTips,
      @NonNull Button positiveAction, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.passwordStrengthInformationBankingSafetyTips = passwordStrengthInformationBankingSafetyTips;
    this.positiveAction = positiveAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordStrengthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordStrengthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent by
    // hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_password_strength_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordStrengthInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id holding the view that
    // was not found, and control falls through to the throw below.
    missingId: {
      id = R.id.passwordStrengthInformationBankingSafetyTips;
      TextView passwordStrengthInformationBankingSafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthInformationBankingSafetyTips == null) {
        break missingId;
      }

      id = R.id.positiveAction;
      Button positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view tree whose root has another type throws
      // ClassCastException.
      return new FragmentPasswordStrengthInfoBinding((LinearLayout) rootView,
          passwordStrengthInformationBankingSafetyTips, positiveAction, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
