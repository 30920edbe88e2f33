/*
 * Wraps a layout whose root is a FrameLayout so callers get typed access to it. Either inflate
 * overload builds the view tree and hands its root to bind, which wraps it. The root is also
 * exposed as actionbarNotificationBadgeContainer, so bind does no child lookups and has no
 * missing-view case.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.framework.ui.R;

public final class StubActionbarGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionbarNotificationBadgeContainer;

  private StubActionbarGlobalSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionbarNotificationBadgeContainer) {
    this.rootView = rootView;
    this.actionbarNotificationBadgeContainer = actionbarNotificationBadgeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubActionbarGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActionbarGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with parent's layout params
    // without adding it; attaching happens below only on request, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.stub_actionbar_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubActionbarGlobalSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so both fields point at one view; the cast throws
    // ClassCastException when the given view is not a FrameLayout.
    FrameLayout actionbarNotificationBadgeContainer = (FrameLayout) rootView;

    return new StubActionbarGlobalSearchBinding((FrameLayout) rootView,
        actionbarNotificationBadgeContainer);
  }
}
