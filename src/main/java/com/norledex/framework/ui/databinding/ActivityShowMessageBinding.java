/*
 * Wraps the show-message layout in typed view fields. The inflate overloads load the layout and
 * pass its root to bind. bind looks up each required child by ID and returns a binding that holds
 * all of them, or throws with the name of the first ID it could not find. The root view is kept
 * twice, as rootView for getRoot and as the public coordinateLayout field, so both give the same
 * CoordinatorLayout.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")
public final class ActivityShowMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every child view.
   */
  private ActivityShowMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout actionbarDescription, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinateLayout,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_show_message, parent, false);
    // Attaching is done explicitly so that bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMessageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only the path on
    // which every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is the coordinator layout, so no lookup is needed. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityShowMessageBinding((CoordinatorLayout) rootView, actionbarDescription,
          appBarLayout, container, coordinateLayout, message, title);
    }
    // Turns the numeric ID into its resource name for the message. For example, if only the title
    // view is absent, id still holds R.id.title and the exception reports that name. Because
    // lookups run in a fixed order, only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
