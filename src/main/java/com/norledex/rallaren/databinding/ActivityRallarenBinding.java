/*
 * Binds the main activity layout to typed fields. inflate creates the view tree, optionally adds
 * it to the given parent, and passes it to bind. bind resolves each required child in turn and
 * wraps them with the coordinator layout root.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.rallaren.R;

/**
 * View binding for the main rallaRen activity; it requires both the error page compose view and
 * the nav host.
 */
public final class ActivityRallarenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView errorPage;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityRallarenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView errorPage, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRallarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRallarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that attaching happens only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rallaren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRallarenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, errorPage first. The first missing view breaks out and skips the rest,
    // so id names that view. For example, if errorPage exists but nav_host_fragment does not, the
    // exception names nav_host_fragment.
    missingId: {
      id = R.id.errorPage;
      ComposeView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with another root type fails with
      // ClassCastException.
      return new ActivityRallarenBinding((CoordinatorLayout) rootView, errorPage,
          navHostFragment);
    }
    // Resolves the failing numeric ID to its resource name; the error is thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
