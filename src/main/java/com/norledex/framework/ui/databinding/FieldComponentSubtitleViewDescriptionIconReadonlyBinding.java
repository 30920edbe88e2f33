/*
 * Builds a typed binding for a read-only subtitle layout with a content group, a description icon,
 * a plain content text and a subtitle, all under a RelativeLayout root. Callers either inflate the
 * layout, optionally attaching it to a parent, or bind an existing view. Both routes end in bind,
 * which must find all four children before the constructor runs.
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

public final class FieldComponentSubtitleViewDescriptionIconReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public static FieldComponentSubtitleViewDescriptionIconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, and returns the binding for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewDescriptionIconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which is what bind
    // needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.field_component_subtitle_view_description_icon_readonly, parent, false);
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

  private FieldComponentSubtitleViewDescriptionIconReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentGroup, @NonNull ImageView descriptionIcon,
      @NonNull TextView simpleContent, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.descriptionIcon = descriptionIcon;
    this.simpleContent = simpleContent;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FieldComponentSubtitleViewDescriptionIconReadonlyBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in the order content_group, description_icon, simple_content, subtitle. The
    // first one that returns null ends the block, so only that id is reported even if later ones
    // are also absent.
    missingId: {
      id = R.id.content_group;
      // The lookup's type comes from the assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException here rather than yielding null.
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.description_icon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      id = R.id.simple_content;
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new FieldComponentSubtitleViewDescriptionIconReadonlyBinding((RelativeLayout) rootView,
          contentGroup, descriptionIcon, simpleContent, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
