/*
 * Provides typed access to a read-only subtitle row: an action image, a divider, content and
 * message texts, a subtitle and a title inside a RelativeLayout root. Either inflate overload
 * creates the view tree and passes it to bind. bind locates all six children by id and only then
 * builds the binding; otherwise it throws.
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

public final class FieldComponentSubtitleViewReadonlyBinding implements ViewBinding {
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
  public static FieldComponentSubtitleViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the new root rather than the parent, and
    // that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.field_component_subtitle_view_readonly, parent, false);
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

  private FieldComponentSubtitleViewReadonlyBinding(@NonNull RelativeLayout rootView,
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
  public static FieldComponentSubtitleViewReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. Breaking out of the block skips the constructor and falls through
    // to the throw with id still naming the view that was null; e.g. if only the sixth check
    // fails, id is left at R.id.title.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed View, so its lookup cannot fail on type, only on absence.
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

      // The root is cast only after all children are found; a root that is not a RelativeLayout
      // causes ClassCastException here.
      return new FieldComponentSubtitleViewReadonlyBinding((RelativeLayout) rootView, action,
          divider, simpleContent, simpleMessage, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
