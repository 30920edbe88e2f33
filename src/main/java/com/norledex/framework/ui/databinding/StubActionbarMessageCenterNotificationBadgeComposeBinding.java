/*
 * Gives typed access to a FrameLayout root that contains a TextView with id
 * actionbar_notifcation_textview. inflate builds the tree from its own layout and forwards the
 * root to bind. bind finds the text view and wraps the root, which also serves as
 * actionbarNotificationBadgeContainer. A missing text view ends in a NullPointerException that
 * names the id.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class StubActionbarMessageCenterNotificationBadgeComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionbarNotifcationTextview;

  @NonNull
  public final FrameLayout actionbarNotificationBadgeContainer;

  private StubActionbarMessageCenterNotificationBadgeComposeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionbarNotifcationTextview,
      @NonNull FrameLayout actionbarNotificationBadgeContainer) {
    this.rootView = rootView;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
    this.actionbarNotificationBadgeContainer = actionbarNotificationBadgeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubActionbarMessageCenterNotificationBadgeComposeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActionbarMessageCenterNotificationBadgeComposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce layout params; the view joins parent just when
    // attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.stub_actionbar_message_center_notification_badge_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubActionbarMessageCenterNotificationBadgeComposeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the view that
    // could not be found.
    missingId: {
      id = R.id.actionbar_notifcation_textview;
      TextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      // The badge container and the root are one view; the cast fails with ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout actionbarNotificationBadgeContainer = (FrameLayout) rootView;

      return new StubActionbarMessageCenterNotificationBadgeComposeBinding((FrameLayout) rootView,
          actionbarNotifcationTextview, actionbarNotificationBadgeContainer);
    }
    // The numeric id becomes a readable name such as package:id/actionbar_notifcation_textview for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
