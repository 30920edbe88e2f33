/*
 * Binds the eight child views of field_component_view_action_icon_text_no_caps_readonly to public
 * final fields. The root RelativeLayout is kept separately. inflate produces the tree and passes
 * it to bind. bind resolves each child by ID in a fixed order and passes all of them to the
 * private constructor. A child missing from the layout makes bind throw instead of returning a
 * partial binding.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentViewActionIconTextNoCapsReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  /**
   * Typed the same as action; only the ID tells the two ImageView fields apart.
   */
  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentViewActionIconTextNoCapsReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentViewActionIconTextNoCapsReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params here; the root is not yet attached and joins parent only
    // through addView.
    View root = inflater.inflate(R.layout.field_component_view_action_icon_text_no_caps_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the top-level RelativeLayout, which holds every view referenced by the other fields.
    return rootView;
  }

  /**
   * Private, so bind is the only path that creates a binding; it stores the references it is given
   * and does no checks of its own.
   */
  private FieldComponentViewActionIconTextNoCapsReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull ImageView descriptionIcon, @NonNull View divider,
      @NonNull LinearLayout layoutRow, @NonNull TextView simpleContent,
      @NonNull TextView simpleMessage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.descriptionIcon = descriptionIcon;
    this.divider = divider;
    this.layoutRow = layoutRow;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FieldComponentViewActionIconTextNoCapsReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order: action, description_icon, divider, layout_row, simple_content,
    // simple_message, subtitle, title. For example, if every view except title exists, seven
    // lookups succeed and the exception names title.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description_icon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_row;
      // The lookup result is cast to LinearLayout on assignment; a layout_row of another view type
      // throws ClassCastException at this point.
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, after all eight lookups have passed, so the null checks are
      // always reported before any root type mismatch.
      return new FieldComponentViewActionIconTextNoCapsReadonlyBinding((RelativeLayout) rootView,
          action, descriptionIcon, divider, layoutRow, simpleContent, simpleMessage, subtitle,
          title);
    }
    // Builds the message from id, which still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
