/*
 * Binds the inner-row variant of the read-only subtitle layout, which holds the same six children
 * as the plain read-only row: action, divider, simple_content, simple_message, subtitle and title,
 * under a RelativeLayout root. Calls go from inflate to bind, or straight to bind for an existing
 * tree. bind fills locals one by one and passes them to the private constructor only once none is
 * null.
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

public final class FieldComponentSubtitleViewReadonlyInnerRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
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
  public final TextView title;

  @NonNull
  public static FieldComponentSubtitleViewReadonlyInnerRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, giving a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewReadonlyInnerRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_subtitle_view_readonly_inner_row, parent, false);
    // Attaching is a separate step so that bind always gets the inflated root; if this flag is set
    // with a null parent, addView throws NullPointerException.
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

  private FieldComponentSubtitleViewReadonlyInnerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull View divider, @NonNull TextView simpleContent,
      @NonNull TextView simpleMessage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FieldComponentSubtitleViewReadonlyInnerRowBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves the block with id unchanged. For instance, if
    // action and divider resolve but simple_content does not, the exception names simple_content,
    // and the later ids are never searched.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FieldComponentSubtitleViewReadonlyInnerRowBinding((RelativeLayout) rootView,
          action, divider, simpleContent, simpleMessage, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
