package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.banking.R;

/**
 * A view binding class for the layout resource R.layout.nav_action_badge_count.
 */
@SuppressWarnings("all")
public final class NavActionBadgeCountBinding implements ViewBinding {
  /**
   * The root is a lone TextView, so the binding has no children to search.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView navActionBadgeCount;

  /**
   * Inflates a new instance of this class from the R.layout.nav_action_badge_count layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static NavActionBadgeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the R.layout.nav_action_badge_count layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static NavActionBadgeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind sees only the detached TextView.
    View root = inflater.inflate(R.layout.nav_action_badge_count, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private NavActionBadgeCountBinding(@NonNull TextView rootView,
      @NonNull TextView navActionBadgeCount) {
    this.rootView = rootView;
    this.navActionBadgeCount = navActionBadgeCount;
  }

  /**
   * Binds the given {@code View} to a new instance of this class.
   *
   * @param rootView the view returned from {@link #getRoot()}
   * @return a new instance of this class
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static NavActionBadgeCountBinding bind(@NonNull View rootView) {
    // Explicit check, since with no child lookups nothing else would dereference rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The badge count view is the root itself; both fields refer to the same TextView.
    TextView navActionBadgeCount = (TextView) rootView;

    // A root that is not a TextView throws ClassCastException here.
    return new NavActionBadgeCountBinding((TextView) rootView, navActionBadgeCount);
  }
}
