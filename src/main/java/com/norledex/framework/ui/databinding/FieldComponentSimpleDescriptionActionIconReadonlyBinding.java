/*
 * Gives typed access to seven child views of the layout
 * R.layout.field_component_simple_description_action_icon_readonly, whose root is a
 * RelativeLayout. The inflate methods create the view tree and hand its root to bind, and callers
 * may also call bind directly on a root inflated elsewhere. bind looks up action,
 * description_icon, divider, layout_row, simple_content, simple_message and title in that order.
 * It stops at the first one it cannot find and throws a NullPointerException naming it. Only when
 * every lookup succeeds does it cast the root and build the instance, so an instance always holds
 * seven non-null child views.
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

public final class FieldComponentSimpleDescriptionActionIconReadonlyBinding implements ViewBinding {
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
  public final TextView title;

  /**
   * Private so that the only entry is bind, which guarantees that no argument is null.
   */
  private FieldComponentSimpleDescriptionActionIconReadonlyBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView action,
      @NonNull ImageView descriptionIcon, @NonNull View divider, @NonNull LinearLayout layoutRow,
      @NonNull TextView simpleContent, @NonNull TextView simpleMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.descriptionIcon = descriptionIcon;
    this.divider = divider;
    this.layoutRow = layoutRow;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.title = title;
  }

  /**
   * Returns the RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root has no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FieldComponentSimpleDescriptionActionIconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating unattached and then calling
   * addView keeps the returned root the layout's own view instead of parent, which is what bind
   * needs.
   */
  @NonNull
  public static FieldComponentSimpleDescriptionActionIconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_simple_description_action_icon_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException for a missing child. Once all children are found, it fails
   * with a ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static FieldComponentSimpleDescriptionActionIconReadonlyBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // With seven lookups in a fixed order, a root lacking both layout_row and title yields a
      // message naming layout_row, because the block is left at the first failure.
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

      // The result is assigned to a LinearLayout, so a view with this ID of another type fails
      // with a ClassCastException instead of taking the missing-view path.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FieldComponentSimpleDescriptionActionIconReadonlyBinding((RelativeLayout) rootView,
          action, descriptionIcon, divider, layoutRow, simpleContent, simpleMessage, title);
    }
    // Turns the numeric ID left in id into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
