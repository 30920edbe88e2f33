package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;
import com.google.android.material.navigation.NavigationView;

/**
 * A view binding class for the layout resource R.layout.nav_drawer.
 */
@SuppressWarnings("all")
public final class NavDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Every field is required; a missing one aborts bind with the ID of the first view not found.
   */
  @NonNull
  public final FrameLayout drawerContent;

  /**
   * Same object as the root view; it is not a separate child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button navButtonBar;

  @NonNull
  public final FrameLayout navButtonBarContainer;

  @NonNull
  public final NavigationView navigationDrawer;

  /**
   * Inflates a new instance of this class from the R.layout.nav_drawer layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the R.layout.nav_drawer layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.nav_drawer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  private NavDrawerBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout drawerContent,
      @NonNull DrawerLayout drawerLayout, @NonNull Button navButtonBar,
      @NonNull FrameLayout navButtonBarContainer, @NonNull NavigationView navigationDrawer) {
    this.rootView = rootView;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.navButtonBar = navButtonBar;
    this.navButtonBarContainer = navButtonBarContainer;
    this.navigationDrawer = navigationDrawer;
  }

  /**
   * Binds the given {@code View} to a new instance of this class.
   *
   * @param rootView the view returned from {@link #getRoot()}, or a view by which to search
   * for children using {@link ViewBindings#findChildViewById}
   * @return a new instance of this class
   * @throws NullPointerException if a required child view is not found
   */
  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing, the one checked first is
    // reported.
    missingId: {
      id = R.id.drawer_content;
      FrameLayout drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // No ID lookup is done for this view because the drawer layout is the root; a
      // non-DrawerLayout root throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is reassigned before each search so it always holds the view currently being looked
      // for.
      id = R.id.nav_button_bar;
      Button navButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (navButtonBar == null) {
        break missingId;
      }

      id = R.id.nav_button_bar_container;
      FrameLayout navButtonBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navButtonBarContainer == null) {
        break missingId;
      }

      id = R.id.navigation_drawer;
      NavigationView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      return new NavDrawerBinding((DrawerLayout) rootView, drawerContent, drawerLayout, navButtonBar,
          navButtonBarContainer, navigationDrawer);
    }
    // id here is the first required view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
