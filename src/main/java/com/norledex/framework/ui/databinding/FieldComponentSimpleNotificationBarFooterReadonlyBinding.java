/*
 * Gives typed access to the views of the layout
 * R.layout.field_component_simple_notification_bar_footer_readonly, whose root is kept as a plain
 * View. The inflate overloads pass the inflated root to bind, and bind can also take a root
 * obtained elsewhere. bind uses the root itself as the footer container and then finds three text
 * views by ID, in a fixed order. A missing text view ends the search with a NullPointerException
 * naming its ID.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentSimpleNotificationBarFooterReadonlyBinding implements ViewBinding {
  /**
   * Typed as View, so any root type is accepted and bind performs no cast.
   */
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, held under a second name by bind.
   */
  @NonNull
  public final View notificationBarFooterContainer;

  @NonNull
  public final TextView secondaryMessageView;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  private FieldComponentSimpleNotificationBarFooterReadonlyBinding(@NonNull View rootView,
      @NonNull View notificationBarFooterContainer, @NonNull TextView secondaryMessageView,
      @NonNull TextView simpleContent, @NonNull TextView simpleMessage) {
    this.rootView = rootView;
    this.notificationBarFooterContainer = notificationBarFooterContainer;
    this.secondaryMessageView = secondaryMessageView;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
  }

  /**
   * Returns the root given to bind, which is also notificationBarFooterContainer.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static FieldComponentSimpleNotificationBarFooterReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null if attachToParent is true. The root is added after inflation so that
   * bind receives the layout root, not parent.
   */
  @NonNull
  public static FieldComponentSimpleNotificationBarFooterReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_simple_notification_bar_footer_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can fail only through a missing child, since the root is used without a cast.
   */
  @NonNull
  public static FieldComponentSimpleNotificationBarFooterReadonlyBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it never triggers the missing-view path and id
      // is not set for it.
      View notificationBarFooterContainer = rootView;

      // The lookups run in this order, so a root missing both simple_content and simple_message
      // yields a message naming simple_content.
      id = R.id.secondary_message_view;
      TextView secondaryMessageView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMessageView == null) {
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

      return new FieldComponentSimpleNotificationBarFooterReadonlyBinding(rootView,
          notificationBarFooterContainer, secondaryMessageView, simpleContent, simpleMessage);
    }
    // id holds the failed lookup's ID, rendered as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
