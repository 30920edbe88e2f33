/*
 * Binds the views of the field_component_view_icon_readonly layout into one object: a
 * RelativeLayout root holding two icons, a divider, a row container and four text views. Its
 * public fields then hand out those views without further lookups. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up every child by its ID and constructs the instance
 * only when all eight are found. Otherwise it throws, so an instance never holds a missing view.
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

/**
 * A view binding class for the R.layout.field_component_view_icon_readonly
 * layout XML file. Provides direct, type-safe access to the views that are within
 * the layout.
 */
public final class FieldComponentViewIconReadonlyBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot so the public fields stay
   * limited to the children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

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

  private FieldComponentViewIconReadonlyBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static FieldComponentViewIconReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentViewIconReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while attachment is left to the explicit addView below. When attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.field_component_view_icon_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentViewIconReadonlyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break out of the labelled block, the
    // error names exactly the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both description_icon and
      // title were absent, only description_icon would be reported.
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FieldComponentViewIconReadonlyBinding((RelativeLayout) rootView, action,
          descriptionIcon, divider, layoutRow, simpleContent, simpleMessage, subtitle, title);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
