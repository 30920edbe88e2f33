/*
 * Binds the views of field_component_title_subtitle_view_description_icon_readonly, including an
 * image, a LinearLayout container and three text views. The root itself is also exposed as
 * layout_2. Control runs from inflate to bind to the private constructor. bind stops at the first
 * required ID it cannot find and throws, so a binding exists only when every view was found. All
 * fields are final, so each binding stays tied to the tree it was built from.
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

public final class FieldComponentTitleSubtitleViewDescriptionIconReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentTitleSubtitleViewDescriptionIconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentTitleSubtitleViewDescriptionIconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only supplies layout params; the view joins it just below, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.field_component_title_subtitle_view_description_icon_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FieldComponentTitleSubtitleViewDescriptionIconReadonlyBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView action,
      @NonNull LinearLayout contentGroup, @NonNull RelativeLayout layout_2,
      @NonNull TextView simpleContent, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.contentGroup = contentGroup;
    this.layout_2 = layout_2;
    this.simpleContent = simpleContent;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FieldComponentTitleSubtitleViewDescriptionIconReadonlyBinding bind(
      @NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the statements after this block, carrying the ID last
    // assigned. The success path returns inside the block, so control leaves it only through a
    // break.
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

      // The cast comes between lookups but does not change id, so a later failure still reports
      // the right view.
      RelativeLayout layout_2 = (RelativeLayout) rootView;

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FieldComponentTitleSubtitleViewDescriptionIconReadonlyBinding((RelativeLayout) rootView, action, contentGroup, layout_2, simpleContent, subtitle, title);
    }
    // Turns the ID of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
