/*
 * Wraps a FrameLayout root that must hold a TextView with id actionbar_notifcation_textview.
 * inflate builds the tree and passes the root to bind. bind finds that text view and reuses the
 * root itself as actionbarNotificationBadgeContainer. When the text view is absent, bind throws a
 * NullPointerException whose message names the missing id.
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

public final class StubActionbarMessageCenterNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionbarNotifcationTextview;

  @NonNull
  public final FrameLayout actionbarNotificationBadgeContainer;

  private StubActionbarMessageCenterNotificationBadgeBinding(@NonNull FrameLayout rootView,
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
  public static StubActionbarMessageCenterNotificationBadgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActionbarMessageCenterNotificationBadgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent only for its layout params; it is added to parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stub_actionbar_message_center_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubActionbarMessageCenterNotificationBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path. A failed lookup breaks out to the throw below
    // while id still holds the id that was searched for.
    missingId: {
      id = R.id.actionbar_notifcation_textview;
      TextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root view itself; the cast fails with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout actionbarNotificationBadgeContainer = (FrameLayout) rootView;

      return new StubActionbarMessageCenterNotificationBadgeBinding((FrameLayout) rootView,
          actionbarNotifcationTextview, actionbarNotificationBadgeContainer);
    }
    // getResourceName turns the numeric id into its full name of the form
    // package:id/actionbar_notifcation_textview, so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
