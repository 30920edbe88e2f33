/*
 * Gives typed access to the views of the layout_appbar_title layout, whose root is an AppBarLayout
 * holding a Toolbar and a title TextView. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up each required child by id and either returns a binding that holds all of
 * them or throws, naming the first one it could not find. The fields are fixed at construction, so
 * one instance stays tied to one view tree.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutAppbarTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public static LayoutAppbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and the view is
    // attached below only when asked. That step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_appbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  private LayoutAppbarTitleBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar actionbar,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView navigationTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBarLayout = appBarLayout;
    this.navigationTitle = navigationTitle;
  }

  @NonNull
  public static LayoutAppbarTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // No lookup is done here: the root itself becomes the appBarLayout field, so this cast
      // throws ClassCastException if bind gets a root of another type.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      return new LayoutAppbarTitleBinding((AppBarLayout) rootView, actionbar, appBarLayout,
          navigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
