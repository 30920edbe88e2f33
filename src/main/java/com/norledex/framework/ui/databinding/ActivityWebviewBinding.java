/*
 * Binds the webview activity layout to typed fields. It has the same inflate-then-bind flow and
 * missing-ID exception as the other layout bindings. Here the toolbar child is not stored as a raw
 * view: it is wrapped in its own LayoutAppbarTitleIconBinding, which gives nested access to that
 * included layout's views. The root CoordinatorLayout is returned by getRoot and is also exposed
 * as coordinateLayout.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

@SuppressWarnings("unused")
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  /**
   * A nested binding for the toolbar child, built in bind from the view with ID toolbarLayout.
   */
  @NonNull
  public final LayoutAppbarTitleIconBinding toolbarLayout;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinateLayout,
      @NonNull LayoutAppbarTitleIconBinding toolbarLayout, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.coordinateLayout = coordinateLayout;
    this.toolbarLayout = toolbarLayout;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root and not the parent reaches bind. The optional
    // attach happens just below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a CoordinatorLayout fails here with
      // ClassCastException, not with the missing-ID exception.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbarLayout;
      // Looked up as a plain View, because it is only used as input to the nested binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // A failure while binding the toolbar's own children comes from that type's bind, not from
      // the check below.
      LayoutAppbarTitleIconBinding binding_toolbarLayout = LayoutAppbarTitleIconBinding.bind(toolbarLayout);

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((CoordinatorLayout) rootView, coordinateLayout,
          binding_toolbarLayout, webviewContainer);
    }
    // id names the first missing view: toolbarLayout, or webview_container if the toolbar was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
