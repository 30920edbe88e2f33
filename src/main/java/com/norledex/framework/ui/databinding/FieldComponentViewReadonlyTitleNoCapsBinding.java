/*
 * Binds the field_component_view_readonly_title_no_caps layout, a RelativeLayout root with an
 * action icon, a divider and three text views, exposing each as a public field. The two inflate
 * overloads inflate that layout and always finish by calling bind on the new root. A root inflated
 * elsewhere can be passed to bind directly. bind resolves the five children in a fixed order and
 * returns an instance only when every one exists; otherwise it throws, naming the first absent ID.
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

/**
 * A view binding class for the R.layout.field_component_view_readonly_title_no_caps
 * layout XML file. Provides direct, type-safe access to the views that are within
 * the layout.
 */
public final class FieldComponentViewReadonlyTitleNoCapsBinding implements ViewBinding {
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
  public final TextView title;

  private FieldComponentViewReadonlyTitleNoCapsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull View divider, @NonNull TextView simpleContent,
      @NonNull TextView simpleMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no container layout
   * params until it is added by the caller.
   */
  @NonNull
  public static FieldComponentViewReadonlyTitleNoCapsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentViewReadonlyTitleNoCapsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; the explicit
    // addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.field_component_view_readonly_title_no_caps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentViewReadonlyTitleNoCapsBinding bind(@NonNull View rootView) {
    // Remembers which ID is being looked up so the shared error path after the labelled block can
    // report it.
    int id;
    missingId: {
      // Each miss breaks immediately, so later views are not searched; with simple_content and
      // title both missing, the error names simple_content.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view error.
      return new FieldComponentViewReadonlyTitleNoCapsBinding((RelativeLayout) rootView, action,
          divider, simpleContent, simpleMessage, title);
    }
    // Only reached by a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
