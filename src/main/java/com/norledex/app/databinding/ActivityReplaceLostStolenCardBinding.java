/*
 * View binding for activity_replace_lost_stolen_card, rooted at a CoordinatorLayout that also
 * serves as coordinateLayout. Its only looked-up child is the FrameLayout container. inflate
 * inflates detached, adds the root to the parent only on request, and then calls bind. bind finds
 * the container by id; if it is absent, bind leaves the labeled block and throws
 * NullPointerException naming the missing resource, so a binding is never built with a null
 * container.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class ActivityReplaceLostStolenCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  private ActivityReplaceLostStolenCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinateLayout) {
    this.rootView = rootView;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceLostStolenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceLostStolenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done below.
    View root = inflater.inflate(R.layout.activity_replace_lost_stolen_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceLostStolenCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the coordinator, so getRoot() and
      // coordinateLayout return the same view.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      return new ActivityReplaceLostStolenCardBinding((CoordinatorLayout) rootView, container,
          coordinateLayout);
    }
    // For example, a missing container is reported by the full resource name of R.id.container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
