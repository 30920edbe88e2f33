/*
 * Binds the views of field_component_title_subtitle_value_top_readonly to final public fields.
 * inflate builds the tree and forwards its root to bind. bind looks up divider, simple_content,
 * subtitle and title in that order, then either constructs the binding or throws, naming the first
 * absent ID. A caller that already holds an inflated tree can skip inflate and call bind directly.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentTitleSubtitleValueTopReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Refers to the root RelativeLayout itself rather than a child, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final RelativeLayout headerCreditCardDetails;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentTitleSubtitleValueTopReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentTitleSubtitleValueTopReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_title_subtitle_value_top_readonly, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the root stored at construction; the binding never replaces it.
    return rootView;
  }

  private FieldComponentTitleSubtitleValueTopReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout headerCreditCardDetails,
      @NonNull TextView simpleContent, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerCreditCardDetails = headerCreditCardDetails;
    this.simpleContent = simpleContent;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FieldComponentTitleSubtitleValueTopReadonlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This alias needs no lookup and cannot fail for a missing ID, but a root of any other type
      // throws ClassCastException here.
      RelativeLayout headerCreditCardDetails = (RelativeLayout) rootView;

      id = R.id.simple_content;
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.subtitle;
      // findChildViewById is generic, so the result is cast to TextView on assignment. A view of
      // another type under this ID would throw ClassCastException instead of breaking out.
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FieldComponentTitleSubtitleValueTopReadonlyBinding((RelativeLayout) rootView,
          divider, headerCreditCardDetails, simpleContent, subtitle, title);
    }
    // The message ends with the resource name. For example, if only subtitle is missing, the name
    // ends in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
