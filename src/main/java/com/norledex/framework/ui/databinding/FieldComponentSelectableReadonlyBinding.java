/*
 * Binds the read-only selectable-field layout, giving non-null fields for its action icon, content
 * text, divider, message text and title. The one-argument inflate passes a null parent and false,
 * and both overloads then call bind. bind resolves the five children in order and builds the
 * binding only when every one of them is found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentSelectableReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentSelectableReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSelectableReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that adding to the parent stays under this method's control.
    // A caller passing true must therefore supply a parent.
    View root = inflater.inflate(R.layout.field_component_selectable_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FieldComponentSelectableReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull TextView content, @NonNull View divider,
      @NonNull TextView simpleMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.content = content;
    this.divider = divider;
    this.simpleMessage = simpleMessage;
    this.title = title;
  }

  @NonNull
  public static FieldComponentSelectableReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run action, content, divider, simple_message, title. Whichever fails first ends
    // the block with id set to its value, which the code after the block turns into the error
    // message.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.simple_message;
      TextView simpleMessage = ViewBindings.findChildViewById(rootView, id);
      if (simpleMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child reference is non-null at this point. The cast expects the inflated root to be
      // a RelativeLayout.
      return new FieldComponentSelectableReadonlyBinding((RelativeLayout) rootView, action, content,
          divider, simpleMessage, title);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
