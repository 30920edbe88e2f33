/*
 * Exposes typed references to the toolbar, app bar and confirmation container of the
 * activity_systemaccess_verifyme_confirmation layout. Both inflate overloads route the inflated
 * root through bind, which searches for the three ids in a fixed order and returns a new holder
 * only when all exist. Because bind stops at the first failure, only one missing view is reported:
 * if both actionbar and confirmation_container are absent, the exception names actionbar.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySystemaccessVerifymeConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout confirmationContainer;

  private ActivitySystemaccessVerifymeConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionbar, @NonNull AppBarLayout appbarLayout,
      @NonNull FrameLayout confirmationContainer) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appbarLayout = appbarLayout;
    this.confirmationContainer = confirmationContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessVerifymeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so parent only provides layout params
    // and bind sees the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_systemaccess_verifyme_confirmation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.confirmation_container;
      FrameLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // CoordinatorLayout.
      return new ActivitySystemaccessVerifymeConfirmationBinding((CoordinatorLayout) rootView,
          actionbar, appbarLayout, confirmationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved resource name, not the raw int, goes into the message so the failing view can
    // be identified from a log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
