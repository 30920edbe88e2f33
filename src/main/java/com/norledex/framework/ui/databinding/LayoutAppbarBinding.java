/*
 * Binds the layout_appbar layout, an AppBarLayout root containing a Toolbar with the ID actionbar.
 * The inflate overloads inflate the layout and pass the root to bind, which can also be given an
 * existing root. bind searches for the toolbar only, reuses the root as the appBarLayout field,
 * and throws if the toolbar is absent.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the R.layout.layout_appbar
 * layout XML file. Provides direct, type-safe access to the views that are within
 * the layout.
 */
public final class LayoutAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  private LayoutAppbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar actionbar,
      @NonNull AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must insert getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarBinding bind(@NonNull View rootView) {
    // Holds the lookup ID so the error path after the labelled block can name it; the toolbar is
    // the only child searched.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The cast comes after the toolbar check, so a missing actionbar is reported before a wrong
      // root type would raise ClassCastException.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      return new LayoutAppbarBinding((AppBarLayout) rootView, actionbar, appBarLayout);
    }
    // Reached only when the actionbar lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
