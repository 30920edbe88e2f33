/*
 * View binding for activity_privacy_and_legal, whose root CoordinatorLayout is also its only
 * exposed view, coordinateLayout. inflate inflates detached, adds the root to the parent only on
 * request, and then calls bind. bind wraps the root without any child lookups, so both fields
 * refer to the same object.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;

public final class ActivityPrivacyAndLegalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  private ActivityPrivacyAndLegalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinateLayout) {
    this.rootView = rootView;
    this.coordinateLayout = coordinateLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAndLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAndLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.activity_privacy_and_legal, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAndLegalBinding bind(@NonNull View rootView) {
    // This explicit check, despite the NonNull annotation, makes a null root fail with the message
    // rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root that is not a CoordinatorLayout throws
    // ClassCastException.
    CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

    return new ActivityPrivacyAndLegalBinding((CoordinatorLayout) rootView, coordinateLayout);
  }
}
