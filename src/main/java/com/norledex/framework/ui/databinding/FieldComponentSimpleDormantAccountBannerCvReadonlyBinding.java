/*
 * Gives typed access to three child views of the layout
 * R.layout.field_component_simple_dormant_account_banner_cv_readonly, under a LinearLayout root.
 * Callers inflate the layout through either inflate method, which passes the root to bind, or call
 * bind on a root they already have. bind resolves description_icon,
 * notification_bar_header_container and simple_content in that order. It either returns an
 * instance holding all three or throws a NullPointerException naming the first absent ID.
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

public final class FieldComponentSimpleDormantAccountBannerCvReadonlyBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final RelativeLayout notificationBarHeaderContainer;

  @NonNull
  public final TextView simpleContent;

  /**
   * Reached only from bind after every lookup succeeded, so none of these arguments is null.
   */
  private FieldComponentSimpleDormantAccountBannerCvReadonlyBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView descriptionIcon,
      @NonNull RelativeLayout notificationBarHeaderContainer, @NonNull TextView simpleContent) {
    this.rootView = rootView;
    this.descriptionIcon = descriptionIcon;
    this.notificationBarHeaderContainer = notificationBarHeaderContainer;
    this.simpleContent = simpleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FieldComponentSimpleDormantAccountBannerCvReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since attaching calls parent.addView.
   * The root is added after inflation so that bind still receives the layout's root.
   */
  @NonNull
  public static FieldComponentSimpleDormantAccountBannerCvReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_simple_dormant_account_banner_cv_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException when a child is absent, and a ClassCastException when all
   * children exist but rootView is not a LinearLayout.
   */
  @NonNull
  public static FieldComponentSimpleDormantAccountBannerCvReadonlyBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.description_icon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      // This container is a child of the root, not the root itself, so its lookup can fail like
      // any other.
      id = R.id.notification_bar_header_container;
      RelativeLayout notificationBarHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarHeaderContainer == null) {
        break missingId;
      }

      // If description_icon and simple_content are both absent, the first check fails and the
      // message names description_icon; this check is not reached.
      id = R.id.simple_content;
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      return new FieldComponentSimpleDormantAccountBannerCvReadonlyBinding((LinearLayout) rootView,
          descriptionIcon, notificationBarHeaderContainer, simpleContent);
    }
    // id still holds the ID of the lookup that failed, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
