/*
 * Wraps the consolidated accounts layout. inflate builds the tree from the layout resource, and
 * bind looks up the one required child, the container frame, throwing if it is absent. The root
 * serves twice, as getRoot and as coordinateLayout, so both fields hold the same object.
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

public final class ActivityAccountsConsolidatedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  private ActivityAccountsConsolidatedBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityAccountsConsolidatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsConsolidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accounts_consolidated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsConsolidatedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is made: the root itself is this view, and a root that is not a
      // CoordinatorLayout fails with ClassCastException.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      return new ActivityAccountsConsolidatedBinding((CoordinatorLayout) rootView, container,
          coordinateLayout);
    }
    // Reached only after a break, with id still holding R.id.container, the single id that is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
