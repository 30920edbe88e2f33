package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.banking.R;

/**
 * A view binding class for the layout resource R.layout.nav_action_external_link.
 */
@SuppressWarnings("all")
public final class NavActionExternalLinkBinding implements ViewBinding {
  /**
   * The layout has no child views with IDs, so the root is the only field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Inflates a new instance of this class from the R.layout.nav_action_external_link layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static NavActionExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the R.layout.nav_action_external_link layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static NavActionExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attaching is left to the caller's flag.
    View root = inflater.inflate(R.layout.nav_action_external_link, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private NavActionExternalLinkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Binds the given {@code View} to a new instance of this class.
   *
   * @param rootView the view returned from {@link #getRoot()}
   * @return a new instance of this class
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static NavActionExternalLinkBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new NavActionExternalLinkBinding((FrameLayout) rootView);
  }
}
