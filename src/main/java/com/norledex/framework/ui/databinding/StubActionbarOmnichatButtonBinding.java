/*
 * Wraps a FrameLayout root that contains an ImageView with id omnichat_action_bar_icon. inflate
 * builds the tree and passes the root to bind. bind reuses the root as
 * actionbarNotificationBadgeContainer, then looks up the icon. bind throws a NullPointerException
 * naming omnichat_action_bar_icon when the icon is absent.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class StubActionbarOmnichatButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionbarNotificationBadgeContainer;

  @NonNull
  public final ImageView omnichatActionBarIcon;

  private StubActionbarOmnichatButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionbarNotificationBadgeContainer,
      @NonNull ImageView omnichatActionBarIcon) {
    this.rootView = rootView;
    this.actionbarNotificationBadgeContainer = actionbarNotificationBadgeContainer;
    this.omnichatActionBarIcon = omnichatActionBarIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubActionbarOmnichatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActionbarOmnichatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without joining parent; it is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_actionbar_omnichat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubActionbarOmnichatButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the icon lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before the icon is ever checked.
      FrameLayout actionbarNotificationBadgeContainer = (FrameLayout) rootView;

      id = R.id.omnichat_action_bar_icon;
      // The generic lookup is cast to ImageView on assignment, so a view with this id of another
      // type throws ClassCastException here instead of returning null.
      ImageView omnichatActionBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (omnichatActionBarIcon == null) {
        break missingId;
      }

      return new StubActionbarOmnichatButtonBinding((FrameLayout) rootView,
          actionbarNotificationBadgeContainer, omnichatActionBarIcon);
    }
    // id still holds omnichat_action_bar_icon here, the only lookup that can break out of the
    // block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
