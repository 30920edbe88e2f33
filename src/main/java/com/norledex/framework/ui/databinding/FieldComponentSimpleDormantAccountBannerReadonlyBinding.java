/*
 * Gives typed access to five child views of the layout
 * R.layout.field_component_simple_dormant_account_banner_readonly, rooted at a LinearLayout. Both
 * inflate overloads end in bind, which also accepts a root inflated elsewhere. bind resolves
 * action, description_icon, divider, notification_bar_header_container and simple_content in that
 * order. The first one not found aborts with a NullPointerException naming its ID. When all five
 * are found, bind casts the root and returns an instance whose public fields are all non-null.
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

public final class FieldComponentSimpleDormantAccountBannerReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required by bind: a layout without a child with ID action cannot be bound.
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
   * Private so that every instance passes through the checks in bind first.
   */
  private FieldComponentSimpleDormantAccountBannerReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView action, @NonNull ImageView descriptionIcon, @NonNull View divider,
      @NonNull RelativeLayout notificationBarHeaderContainer, @NonNull TextView simpleContent) {
    this.rootView = rootView;
    this.action = action;
    this.descriptionIcon = descriptionIcon;
    this.divider = divider;
    this.notificationBarHeaderContainer = notificationBarHeaderContainer;
    this.simpleContent = simpleContent;
  }

  /**
   * Returns the LinearLayout passed to bind; the notificationBarHeaderContainer field is a
   * separate descendant.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static FieldComponentSimpleDormantAccountBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Attaching after inflating, rather than through
   * the inflater, keeps the returned view the layout root instead of parent.
   */
  @NonNull
  public static FieldComponentSimpleDormantAccountBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_simple_dormant_account_banner_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first missing child, or a ClassCastException if every
   * child exists but rootView is not a LinearLayout.
   */
  @NonNull
  public static FieldComponentSimpleDormantAccountBannerReadonlyBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The fixed order decides which ID is reported: a root missing divider and simple_content
      // yields a message naming divider.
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

      // A descendant of the root, so it goes through the same null check as the other children.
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

      // The cast happens only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type.
      return new FieldComponentSimpleDormantAccountBannerReadonlyBinding((LinearLayout) rootView,
          action, descriptionIcon, divider, notificationBarHeaderContainer, simpleContent);
    }
    // Uses the ID left in id by the failed step; getResourceName gives its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
