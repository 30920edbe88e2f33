/*
 * Wraps the layout_appbar_account layout, whose root is itself an AppBarLayout with no children
 * looked up by ID. bind cannot fail on a missing view; the root is exposed both through getRoot
 * and through the appBarLayout field, which refer to the same object.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.framework.ui.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the R.layout.layout_appbar_account
 * layout XML file. Provides direct, type-safe access to the views that are within
 * the layout.
 */
public final class LayoutAppbarAccountBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  private LayoutAppbarAccountBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_appbar_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarAccountBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null views, so a
    // null root is rejected up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the AppBarLayout; no child search is done, and a root of another type
    // throws ClassCastException.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    return new LayoutAppbarAccountBinding((AppBarLayout) rootView, appBarLayout);
  }
}
