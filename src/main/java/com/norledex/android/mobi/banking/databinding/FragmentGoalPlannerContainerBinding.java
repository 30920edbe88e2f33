/*
 * Wraps the fragment_goal_planner_container layout, whose root is itself a FragmentContainerView,
 * so no child lookup is needed. bind checks for null, casts the root, and stores that same object
 * both as the root and as fragmentContainerView.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.banking.R;

public final class FragmentGoalPlannerContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same instance as rootView, not a child of it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private FragmentGoalPlannerContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalPlannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalPlannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FragmentContainerView itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_goal_planner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalPlannerContainerBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" on null input; a root of any other type fails the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentGoalPlannerContainerBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
