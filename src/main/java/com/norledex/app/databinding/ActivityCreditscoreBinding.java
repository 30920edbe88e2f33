/*
 * Binds the activity_creditscore layout's views to typed, non-null fields. The fields cover an app
 * bar with a title, a page container and a web view container. inflate builds the layout and
 * passes its root to bind, which requires every looked-up child and throws on the first one
 * missing. The root CoordinatorLayout is held twice, as rootView and as coordinateLayout.
 */
package com.norledex.app.databinding;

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

import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCreditscoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as getRoot returns; bind passes the root for both arguments.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityCreditscoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout actionbarDescription, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull TextView descriptionTitle,
      @NonNull FrameLayout pageContainer, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.coordinateLayout = coordinateLayout;
    this.descriptionTitle = descriptionTitle;
    this.pageContainer = pageContainer;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The separate addView attaches the view, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_creditscore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditscoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order actionbar_description, appBarLayout, description_title,
    // page_container, webview_container. Only the first missing one is reported: a tree lacking
    // both page_container and webview_container breaks with id at R.id.page_container.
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

      // The root is used directly, so no ID is checked here, and a root of another type throws
      // ClassCastException before description_title is looked up.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reaching this line means all five looked-up children were non-null.
      return new ActivityCreditscoreBinding((CoordinatorLayout) rootView, actionbarDescription,
          appBarLayout, coordinateLayout, descriptionTitle, pageContainer, webviewContainer);
    }
    // For example, a missing webview_container leaves id at R.id.webview_container, and the
    // message ends with that resource's package:id/webview_container name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
