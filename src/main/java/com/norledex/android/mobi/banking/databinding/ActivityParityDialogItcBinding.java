/*
 * Binds a CoordinatorLayout-rooted layout that holds a Toolbar, two ImageButtons, a
 * RelativeLayout, a FrameLayout and a title TextView. The inflate overloads create the view tree
 * and hand its root to bind. bind checks six ids one after another and constructs the binding only
 * once all of them resolve. No field repeats the root view; the root is reachable only through
 * getRoot.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class ActivityParityDialogItcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Looked up last, so it is reported only when all five earlier children were found.
   */
  @NonNull
  public final ImageButton infoButton;

  private ActivityParityDialogItcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionbar, @NonNull RelativeLayout actionbarDescription,
      @NonNull ImageButton backButton, @NonNull FrameLayout container,
      @NonNull TextView descriptionTitle, @NonNull ImageButton infoButton) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarDescription = actionbarDescription;
    this.backButton = backButton;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParityDialogItcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDialogItcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. A true
    // flag here would return parent, and bind would then cast and search parent instead of the new
    // layout.
    View root = inflater.inflate(R.layout.activity_parity_dialog_itc, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null. The
      // one-argument overload cannot reach this, because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParityDialogItcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break anywhere in this block skips the constructor and falls through to the error code
    // after it, which reads id to get the resource name.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here even though every lookup succeeded.
      return new ActivityParityDialogItcBinding((CoordinatorLayout) rootView, actionbar,
          actionbarDescription, backButton, container, descriptionTitle, infoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
