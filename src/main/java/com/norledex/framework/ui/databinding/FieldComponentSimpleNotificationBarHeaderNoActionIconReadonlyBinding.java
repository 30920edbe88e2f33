/*
 * Gives typed access to five child views of the layout
 * R.layout.field_component_simple_notification_bar_header_no_action_icon_readonly, under a
 * LinearLayout root. Both inflate methods finish in bind, and bind also works on a root inflated
 * elsewhere. bind resolves action, description_icon, divider, notification_bar_header_container
 * and simple_content in that order. It throws a NullPointerException naming the first ID it cannot
 * find. On success it casts the root and returns an instance whose fields are all non-null.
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

public final class FieldComponentSimpleNotificationBarHeaderNoActionIconReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required by bind like every other child: the layout must contain a view with ID action, or
   * binding fails.
   */
  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout notificationBarHeaderContainer;

  @NonNull
  public final TextView simpleContent;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FieldComponentSimpleNotificationBarHeaderNoActionIconReadonlyBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView action,
      @NonNull ImageView descriptionIcon, @NonNull View divider,
      @NonNull RelativeLayout notificationBarHeaderContainer, @NonNull TextView simpleContent) {
    this.rootView = rootView;
    this.action = action;
    this.descriptionIcon = descriptionIcon;
    this.divider = divider;
    this.notificationBarHeaderContainer = notificationBarHeaderContainer;
    this.simpleContent = simpleContent;
  }

  /**
   * Returns the LinearLayout root; notificationBarHeaderContainer is a separate child found by ID.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without container layout parameters and unattached.
   */
  @NonNull
  public static FieldComponentSimpleNotificationBarHeaderNoActionIconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false. Inflating unattached and adding afterwards
   * keeps the returned view the layout root, which bind requires.
   */
  @NonNull
  public static FieldComponentSimpleNotificationBarHeaderNoActionIconReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_simple_notification_bar_header_no_action_icon_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first missing child, or a ClassCastException when all
   * children exist but rootView is not a LinearLayout.
   */
  @NonNull
  public static FieldComponentSimpleNotificationBarHeaderNoActionIconReadonlyBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Because the checks run in order, a root lacking both action and divider produces a message
      // naming action.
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

      // The container is a descendant, not the root, so it can be missing and is checked like the
      // rest.
      id = R.id.notification_bar_header_container;
      RelativeLayout notificationBarHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarHeaderContainer == null) {
        break missingId;
      }

      id = R.id.simple_content;
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      // The cast is deferred until every lookup has succeeded, so a missing child is always
      // reported first.
      return new FieldComponentSimpleNotificationBarHeaderNoActionIconReadonlyBinding((LinearLayout) rootView,
          action, descriptionIcon, divider, notificationBarHeaderContainer, simpleContent);
    }
    // Reached only by a break; id names the failed lookup, and getResourceName gives its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
