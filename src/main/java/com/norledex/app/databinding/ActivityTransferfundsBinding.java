/*
 * Binds the activity_transferfunds layout to a content frame and a coordinateLayout field. Both
 * inflate overloads pass the inflated root to bind, which looks up the content frame by id and
 * reuses the root itself as coordinateLayout. The root must be a CoordinatorLayout for the casts,
 * and a missing content frame throws a NullPointerException naming its id.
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

public final class ActivityTransferfundsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Same instance as rootView; it is the root, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  private ActivityTransferfundsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinateLayout) {
    this.rootView = rootView;
    this.content = content;
    this.coordinateLayout = coordinateLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferfundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferfundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; the parent only lends layout params, and
    // addView below attaches if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transferfunds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferfundsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; ClassCastException
      // results if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      return new ActivityTransferfundsBinding((CoordinatorLayout) rootView, content,
          coordinateLayout);
    }
    // Only content can be missing, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
