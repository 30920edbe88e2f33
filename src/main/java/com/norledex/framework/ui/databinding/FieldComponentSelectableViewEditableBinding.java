/*
 * Binds the editable selectable-field layout, exposing the action icon, divider, content and
 * message texts, subtitle, switch container and title as non-null fields. The two inflate
 * overloads share one path into bind, and bind can also wrap an existing root. bind looks up the
 * seven children one after another and hands them to the private constructor. The first child that
 * cannot be found ends binding with a NullPointerException carrying its resource name.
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

public final class FieldComponentSelectableViewEditableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout switchContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentSelectableViewEditableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSelectableViewEditableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding to it is done below and needs the parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.field_component_selectable_view_editable, parent, false);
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

  private FieldComponentSelectableViewEditableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull View divider, @NonNull TextView simpleContent,
      @NonNull TextView simpleMessage, @NonNull TextView subtitle,
      @NonNull RelativeLayout switchContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.subtitle = subtitle;
    this.switchContainer = switchContainer;
    this.title = title;
  }

  @NonNull
  public static FieldComponentSelectableViewEditableBinding bind(@NonNull View rootView) {
    int id;
    // The break target lets every failed lookup skip construction while id keeps the failing
    // view's id. The order action, divider, simple_content, simple_message, subtitle,
    // switch_container, title decides which id is named when several are missing.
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
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.simple_message;
      TextView simpleMessage = ViewBindings.findChildViewById(rootView, id);
      if (simpleMessage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switch_container;
      // switchContainer is resolved as a RelativeLayout. The lookup only checks for null, so a
      // view with this id but of another type is not rejected by this check.
      RelativeLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type. A layout with a
      // different root type fails here rather than in a lookup.
      return new FieldComponentSelectableViewEditableBinding((RelativeLayout) rootView, action,
          divider, simpleContent, simpleMessage, subtitle, switchContainer, title);
    }
    // id here is always the last one assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
