/*
 * Inflates or adopts the activity_savingsgoals view tree and exposes its Toolbar and FrameLayout
 * by field, plus the CoordinatorLayout root under a second name. bind checks the two child views,
 * then uses the root for both rootView and coordinateLayout, so those two fields always reference
 * one object.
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

import com.norledex.android.mobi.R;

/**
 * Wrapper class for a view tree that is bound to a layout.
 *
 * <p>To use with {@link LayoutInflater}:
 *
 * <pre><code>
 * ActivitySavingsgoalsBinding viewTree = ActivitySavingsgoalsBinding.inflate(layoutInflater);
 * setContentView(viewTree.getRoot());
 * </code></pre>
 */
public final class ActivitySavingsgoalsBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final FrameLayout container;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it equals getRootView().
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  private ActivitySavingsgoalsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionbar, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout coordinateLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavingsgoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavingsgoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; with attachToParent true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_savingsgoals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavingsgoalsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; only actionbar
    // and container can fail here.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout; the same cast is
      // repeated for the constructor's root argument.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      return new ActivitySavingsgoalsBinding((CoordinatorLayout) rootView, actionbar, container,
          coordinateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
