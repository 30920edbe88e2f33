/*
 * Wraps a layout whose root is a single ImageView, so callers get that view already typed. Both
 * inflate overloads end in bind, which only checks for null and casts the root; it searches for no
 * child IDs.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;

public final class NavActionReferAFriendBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private NavActionReferAFriendBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the view comes back detached.
   */
  @NonNull
  public static NavActionReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavActionReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching afterwards makes the
    // inflater return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.nav_action_refer_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavActionReferAFriendBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an ImageView.
    return new NavActionReferAFriendBinding((ImageView) rootView);
  }
}
