/*
 * Binds the views of field_component_view_editable_password to typed final fields. Among them is
 * an EditText for the value and a TextInputLayout from the Material Components library. inflate
 * creates the tree and forwards its root to bind. bind looks up each required child by ID and
 * builds the binding through the private constructor, or throws, naming the first ID it cannot
 * resolve.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FieldComponentViewEditablePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final View divider;

  /**
   * Typed as EditText, so callers get the editable text API rather than a plain TextView.
   */
  @NonNull
  public final EditText simpleContent;

  @NonNull
  public final TextView simpleMessage;

  /**
   * A Material Components TextInputLayout, found by the text_layout ID like the other children.
   */
  @NonNull
  public final TextInputLayout textLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentViewEditablePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentViewEditablePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows parent for layout params; attaching waits for the
    // addView call below.
    View root = inflater.inflate(R.layout.field_component_view_editable_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even when the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FieldComponentViewEditablePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull View divider, @NonNull EditText simpleContent,
      @NonNull TextView simpleMessage, @NonNull TextInputLayout textLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.textLayout = textLayout;
    this.title = title;
  }

  @NonNull
  public static FieldComponentViewEditablePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action, divider, simple_content, simple_message, text_layout,
    // title. If both simple_content and title are missing, simple_content is the ID reported.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.simple_content;
      EditText simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.simple_message;
      TextView simpleMessage = ViewBindings.findChildViewById(rootView, id);
      if (simpleMessage == null) {
        break missingId;
      }

      id = R.id.text_layout;
      // The generic lookup is cast to TextInputLayout on assignment, so a view of another class
      // with this ID throws ClassCastException.
      TextInputLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only here, after all six children are
      // found.
      return new FieldComponentViewEditablePasswordBinding((RelativeLayout) rootView, action,
          divider, simpleContent, simpleMessage, textLayout, title);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
