/*
 * Gives typed access to the five child views of the fragment_confirmation_multiple_buttons layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and builds the binding only when all five are found, so
 * every public field is non-null afterwards; otherwise it throws, naming the first missing id.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class FragmentConfirmationMultipleButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negative;

  @NonNull
  public final TextView title;

  private FragmentConfirmationMultipleButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPrimary, @NonNull Button buttonSecondary, @NonNull TextView message,
      @NonNull Button negative, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.message = message;
    this.negative = negative;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationMultipleButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationMultipleButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent,
    // which is what bind casts. A given parent still supplies the root's LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_confirmation_multiple_buttons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationMultipleButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of this block id still holds
    // the missing view's id. The lookups run in the order below, so the first absent view is the
    // one reported.
    missingId: {
      id = R.id.button_primary;
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentConfirmationMultipleButtonsBinding((LinearLayout) rootView, buttonPrimary,
          buttonSecondary, message, negative, title);
    }
    // For example, with no message view id is R.id.message here, and the exception text is
    // "Missing required view with ID: " plus that id's full resource name ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
