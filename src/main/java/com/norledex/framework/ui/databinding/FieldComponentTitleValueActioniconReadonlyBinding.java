/*
 * Binds the views of field_component_title_value_actionicon_readonly, whose root is a
 * LinearLayout, to typed public fields. inflate builds the tree and hands the root to bind. bind
 * resolves five required children by ID, then builds the binding through the private constructor.
 * If any child is absent, bind throws, naming the first one missing in its lookup order.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentTitleValueActioniconReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final View divider;

  /**
   * Found by ID under the root, so it is a separate LinearLayout from rootView, not an alias of
   * it.
   */
  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public static FieldComponentTitleValueActioniconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentTitleValueActioniconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.field_component_title_value_actionicon_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Declared to return LinearLayout, a covariant override of the View return type in
    // ViewBinding.
    return rootView;
  }

  private FieldComponentTitleValueActioniconReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView action, @NonNull View divider, @NonNull LinearLayout layoutRow,
      @NonNull TextView simpleContent, @NonNull TextView simpleMessage) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.layoutRow = layoutRow;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
  }

  @NonNull
  public static FieldComponentTitleValueActioniconReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action, divider, layout_row, simple_content, simple_message. For
    // example, if divider and simple_message are both missing, the message names divider.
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

      id = R.id.layout_row;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.simple_content;
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.simple_message;
      TextView simpleMessage = ViewBindings.findChildViewById(rootView, id);
      if (simpleMessage == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so missing IDs are reported before a
      // wrongly typed root causes a ClassCastException.
      return new FieldComponentTitleValueActioniconReadonlyBinding((LinearLayout) rootView, action, divider, layoutRow, simpleContent, simpleMessage);
    }
    // Builds the error text from the ID left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
