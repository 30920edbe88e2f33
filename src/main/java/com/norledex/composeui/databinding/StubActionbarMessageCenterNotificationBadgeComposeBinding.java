/*
 * Binds the notification badge layout. inflate builds the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the text view and the image view by ID and
 * uses the root itself as the badge container. If either child is missing, it throws a
 * NullPointerException naming the first ID that failed.
 */
package com.norledex.composeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.composeui.R;

public final class StubActionbarMessageCenterNotificationBadgeComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionbarNotifcationTextview;

  @NonNull
  public final FrameLayout actionbarNotificationBadgeContainer;

  @NonNull
  public final ImageView actionbarNotificationImageview;

  @NonNull
  public static StubActionbarMessageCenterNotificationBadgeComposeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActionbarMessageCenterNotificationBadgeComposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. When attachToParent is true,
    // the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stub_actionbar_message_center_notification_badge_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private StubActionbarMessageCenterNotificationBadgeComposeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionbarNotifcationTextview,
      @NonNull FrameLayout actionbarNotificationBadgeContainer,
      @NonNull ImageView actionbarNotificationImageview) {
    this.rootView = rootView;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
    this.actionbarNotificationBadgeContainer = actionbarNotificationBadgeContainer;
    this.actionbarNotificationImageview = actionbarNotificationImageview;
  }

  @NonNull
  public static StubActionbarMessageCenterNotificationBadgeComposeBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the view that was not
    // found. The text view is checked first, so if both views are absent the error names the text
    // view.
    missingId: {
      id = R.id.actionbar_notifcation_textview;
      TextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      // The badge container is the root view rather than a child, so it needs no lookup. The same
      // object is reachable both from getRoot and from this field.
      FrameLayout actionbarNotificationBadgeContainer = (FrameLayout) rootView;

      id = R.id.actionbar_notification_imageview;
      ImageView actionbarNotificationImageview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotificationImageview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time here for rootView, and that cast matches the
      // one used for the container.
      return new StubActionbarMessageCenterNotificationBadgeComposeBinding((FrameLayout) rootView,
          actionbarNotifcationTextview, actionbarNotificationBadgeContainer,
          actionbarNotificationImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
