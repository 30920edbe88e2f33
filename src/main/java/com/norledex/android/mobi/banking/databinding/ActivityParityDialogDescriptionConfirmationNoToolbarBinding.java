/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and holds typed references to a
 * RelativeLayout and a FrameLayout found under it. Callers either inflate the layout through an
 * inflate overload or pass an existing root to bind. Both paths end in bind, which looks up each
 * required child and throws if one is absent. The coordinateLayout field and the private root are
 * the same view object, because bind casts rootView once for each.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class ActivityParityDialogDescriptionConfirmationNoToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child id.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  private ActivityParityDialogDescriptionConfirmationNoToolbarBinding(
      @NonNull CoordinatorLayout rootView, @NonNull RelativeLayout actionbarDescription,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinateLayout) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParityDialogDescriptionConfirmationNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, attachToParent must stay false, because the three-argument overload calls
    // parent.addView when it is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDialogDescriptionConfirmationNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the layout root itself. Attaching happens below, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.activity_parity_dialog_description_confirmation_no_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParityDialogDescriptionConfirmationNoToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      return new ActivityParityDialogDescriptionConfirmationNoToolbarBinding((CoordinatorLayout) rootView,
          actionbarDescription, container, coordinateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
