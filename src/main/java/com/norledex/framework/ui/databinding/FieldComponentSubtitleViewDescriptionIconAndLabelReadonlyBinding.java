/*
 * Inflates or wraps a read-only subtitle row whose root is a RelativeLayout, and exposes its
 * description icon and subtitle text as typed fields. Both inflate overloads end in bind, which
 * finds every child by id before calling the private constructor, so a binding never exists with a
 * missing view.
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

public final class FieldComponentSubtitleViewDescriptionIconAndLabelReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public static FieldComponentSubtitleViewDescriptionIconAndLabelReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewDescriptionIconAndLabelReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done by hand below; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.field_component_subtitle_view_description_icon_and_label_readonly, parent, false);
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

  private FieldComponentSubtitleViewDescriptionIconAndLabelReadonlyBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView descriptionIcon,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.descriptionIcon = descriptionIcon;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FieldComponentSubtitleViewDescriptionIconAndLabelReadonlyBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw while id still holds the
    // id being searched; e.g. if description_icon is found but subtitle is not, the message names
    // subtitle.
    missingId: {
      id = R.id.description_icon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FieldComponentSubtitleViewDescriptionIconAndLabelReadonlyBinding((RelativeLayout) rootView, descriptionIcon, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
