/*
 * Wraps a read-only subtitle layout without icons: a RelativeLayout root holding a content group,
 * a content text and a subtitle. inflate builds the view tree and hands it to bind. bind checks
 * the three children in a fixed order and either builds the binding or throws, naming the first
 * absent id.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentSubtitleViewNoIconsReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public static FieldComponentSubtitleViewNoIconsReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewNoIconsReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // waits for the flag below.
    View root = inflater.inflate(R.layout.field_component_subtitle_view_no_icons_readonly, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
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

  private FieldComponentSubtitleViewNoIconsReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentGroup, @NonNull TextView simpleContent,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.simpleContent = simpleContent;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FieldComponentSubtitleViewNoIconsReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it names the view that was not
    // found. For example, a layout lacking simple_content leaves id at R.id.simple_content, and
    // the error reads "Missing required view with ID: " followed by its full resource name.
    missingId: {
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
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

      return new FieldComponentSubtitleViewNoIconsReadonlyBinding((RelativeLayout) rootView,
          contentGroup, simpleContent, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
