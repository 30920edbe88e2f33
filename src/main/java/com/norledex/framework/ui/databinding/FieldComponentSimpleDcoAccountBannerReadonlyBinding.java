/*
 * Gives typed access to three child views of the layout
 * R.layout.field_component_simple_dco_account_banner_readonly, whose root is a LinearLayout. Both
 * inflate methods end in bind, which also accepts a root inflated elsewhere. bind finds the icon,
 * a RelativeLayout container and a text view by ID, in that order. It builds the instance only
 * when all three exist; otherwise it throws a NullPointerException naming the first ID it could
 * not find.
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

public final class FieldComponentSimpleDcoAccountBannerReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, set once from a lookup that bind already checked for null.
   */
  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final RelativeLayout notificationBarHeaderContainer;

  @NonNull
  public final TextView simpleContent;

  private FieldComponentSimpleDcoAccountBannerReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView descriptionIcon,
      @NonNull RelativeLayout notificationBarHeaderContainer, @NonNull TextView simpleContent) {
    this.rootView = rootView;
    this.descriptionIcon = descriptionIcon;
    this.notificationBarHeaderContainer = notificationBarHeaderContainer;
    this.simpleContent = simpleContent;
  }

  /**
   * Returns the LinearLayout root, which is a different view from notificationBarHeaderContainer
   * because that one is found as a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FieldComponentSimpleDcoAccountBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The view is inflated unattached and
   * added afterwards so that bind receives the layout's root, not parent.
   */
  @NonNull
  public static FieldComponentSimpleDcoAccountBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_simple_dco_account_banner_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout runs only after all three lookups succeed, so a missing
   * child is reported before a wrong root type can raise a ClassCastException.
   */
  @NonNull
  public static FieldComponentSimpleDcoAccountBannerReadonlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.description_icon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      // Here the container is a descendant of the root, so it can be absent and is checked like
      // the other views.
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

      return new FieldComponentSimpleDcoAccountBannerReadonlyBinding((LinearLayout) rootView,
          descriptionIcon, notificationBarHeaderContainer, simpleContent);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if
    // simple_content alone is absent, id is R.id.simple_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
