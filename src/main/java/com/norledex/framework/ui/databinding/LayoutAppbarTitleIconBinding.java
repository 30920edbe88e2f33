/*
 * Gives typed access to the views of the layout_appbar_title_icon layout: an AppBarLayout root
 * with a Toolbar, two logo ImageViews, a sign-out TextView and a title TextView. inflate builds
 * the tree and passes it to bind, which looks the children up by id in a fixed order. bind either
 * returns a binding holding all of them or throws a NullPointerException naming the first one not
 * found. Each field is final and non-null, so callers can use them without checks.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutAppbarTitleIconBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView navigationLogo;

  @NonNull
  public final ImageView navigationLogoLeft;

  @NonNull
  public final TextView navigationSignOut;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public static LayoutAppbarTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build layout params from
    // the parent. The view is added afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_appbar_title_icon, parent, false);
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

  private LayoutAppbarTitleIconBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar actionbar, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView navigationLogo, @NonNull ImageView navigationLogoLeft,
      @NonNull TextView navigationSignOut, @NonNull TextView navigationTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBarLayout = appBarLayout;
    this.navigationLogo = navigationLogo;
    this.navigationLogoLeft = navigationLogoLeft;
    this.navigationSignOut = navigationSignOut;
    this.navigationTitle = navigationTitle;
  }

  @NonNull
  public static LayoutAppbarTitleIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before the null check, so after a break id still names the
    // absent view. For example, if only navigation_sign_out is missing, the first three lookups
    // pass and the exception message names navigation_sign_out.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The root is reused as appBarLayout rather than looked up, so a root that is not an
      // AppBarLayout fails here with ClassCastException.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.navigation_logo;
      ImageView navigationLogo = ViewBindings.findChildViewById(rootView, id);
      if (navigationLogo == null) {
        break missingId;
      }

      id = R.id.navigation_logo_left;
      ImageView navigationLogoLeft = ViewBindings.findChildViewById(rootView, id);
      if (navigationLogoLeft == null) {
        break missingId;
      }

      id = R.id.navigation_sign_out;
      TextView navigationSignOut = ViewBindings.findChildViewById(rootView, id);
      if (navigationSignOut == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      return new LayoutAppbarTitleIconBinding((AppBarLayout) rootView, actionbar, appBarLayout,
          navigationLogo, navigationLogoLeft, navigationSignOut, navigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
