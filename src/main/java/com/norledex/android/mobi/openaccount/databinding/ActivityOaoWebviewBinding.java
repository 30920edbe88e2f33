/*
 * Inflates or wraps the activity_oao_webview layout. Its CoordinatorLayout root serves as both
 * getRoot() and coordinateLayout, and a FrameLayout found by id is exposed as webviewContainer.
 * Both inflate overloads funnel into bind. bind either returns a binding with every field set, or
 * throws a NullPointerException naming the missing view's resource.
 */
package com.norledex.android.mobi.openaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.openaccount.R;

public final class ActivityOaoWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityOaoWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.coordinateLayout = coordinateLayout;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params but never receives the view from the inflater itself.
    // Only the explicit addView attaches, so attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oao_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaoWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of the wrong type fails with
      // ClassCastException even when the container exists.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ActivityOaoWebviewBinding((CoordinatorLayout) rootView, coordinateLayout,
          webviewContainer);
    }
    // getResourceName turns the int id into its full resource name, ending in id/webview_container
    // here, so the message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
