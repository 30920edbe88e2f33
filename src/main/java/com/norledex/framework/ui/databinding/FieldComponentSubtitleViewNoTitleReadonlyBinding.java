/*
 * Exposes seven typed child views of a RelativeLayout-rooted subtitle layout: an action image, a
 * content group, a divider, content, message, subtitle and title texts. A binding can only be
 * created through bind, called directly or through either inflate overload. bind resolves every
 * child before the private constructor stores them, so the public final fields are set once and
 * never change.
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

public final class FieldComponentSubtitleViewNoTitleReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * Held as a plain View, so any view type carrying the divider id is accepted without a type
   * failure.
   */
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
  public static FieldComponentSubtitleViewNoTitleReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_subtitle_view_no_title_readonly, parent, false);
    // Adding the root here rather than through the inflater keeps the returned view the layout
    // root; calling with attachToParent true and a null parent throws at addView.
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

  private FieldComponentSubtitleViewNoTitleReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull LinearLayout contentGroup, @NonNull View divider,
      @NonNull TextView simpleContent, @NonNull TextView simpleMessage, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order: action, content_group, divider, simple_content,
    // simple_message, subtitle, title. Any null breaks out at once, so a layout missing both
    // divider and title is reported as missing divider only.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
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

      return new FieldComponentSubtitleViewNoTitleReadonlyBinding((RelativeLayout) rootView, action,
          contentGroup, divider, simpleContent, simpleMessage, subtitle, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
