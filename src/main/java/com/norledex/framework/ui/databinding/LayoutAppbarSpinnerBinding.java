/*
 * Binds the layout_appbar_spinner layout, an AppBarLayout root with a Toolbar and a Spinner found
 * by ID. The inflate overloads inflate the layout and end in bind, which may also wrap an existing
 * root. bind looks up the toolbar, reuses the root as appBarLayout, then looks up the spinner. It
 * returns an instance only when both children exist and otherwise throws, naming the first missing
 * ID.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the R.layout.layout_appbar_spinner
 * layout XML file. Provides direct, type-safe access to the views that are within
 * the layout.
 */
public final class LayoutAppbarSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Spinner navigationSpinner;

  private LayoutAppbarSpinnerBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar actionbar,
      @NonNull AppBarLayout appBarLayout, @NonNull Spinner navigationSpinner) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBarLayout = appBarLayout;
    this.navigationSpinner = navigationSpinner;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_appbar_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarSpinnerBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the thrown message names the first missing view.
    int id;
    missingId: {
      // With both children missing, the search stops here and the message names actionbar, not
      // navigation_spinner.
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // This cast runs between the two lookups, so a root that is not an AppBarLayout throws
      // ClassCastException before the spinner is ever searched.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.navigation_spinner;
      Spinner navigationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (navigationSpinner == null) {
        break missingId;
      }

      // Reached only once both children are found.
      return new LayoutAppbarSpinnerBinding((AppBarLayout) rootView, actionbar, appBarLayout,
          navigationSpinner);
    }
    // Only reached via a break, so id is either actionbar or navigation_spinner, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
