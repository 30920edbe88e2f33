/*
 * Binds the reset password confirmation layout. The inflate overloads inflate it and pass the root
 * to bind, which looks up five required child views by ID: two texts, two custom button components
 * and the toolbar. It wraps them with the root in one object. If any view is absent, bind throws
 * an exception naming that view's ID, so each public field is always set.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.password.R;

/**
 * Typed references to the views of the reset password confirmation layout.
 */
public final class FragmentResetPasswordConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final SecondaryButtonComponent negativeAction;

  @NonNull
  public final PrimaryButtonComponent positiveAction;

  @NonNull
  public final Toolbar toolbar;

  private FragmentResetPasswordConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TextView navigationTitle,
      @NonNull SecondaryButtonComponent negativeAction,
      @NonNull PrimaryButtonComponent positiveAction, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.message = message;
    this.navigationTitle = navigationTitle;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and keeps no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A true attachToParent adds the root afterwards and needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_reset_password_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stops at the first missing view. Because id is updated before every
    // lookup, the code after the block knows which ID failed.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.navigationTitle;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.negativeAction;
      // findChildViewById is generic, so the cast to the button component happens at this
      // assignment. A view of another class under this ID throws ClassCastException rather than
      // taking the missing-view path.
      SecondaryButtonComponent negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.positiveAction;
      PrimaryButtonComponent positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new FragmentResetPasswordConfirmationBinding((LinearLayout) rootView, message,
          navigationTitle, negativeAction, positiveAction, toolbar);
    }
    // Builds the message from the resource name of the ID stored last, which is the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
