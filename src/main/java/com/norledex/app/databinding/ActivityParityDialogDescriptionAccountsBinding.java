/*
 * View binding for activity_parity_dialog_description_accounts, rooted at a CoordinatorLayout. It
 * holds nine required child views: the toolbar with back and info buttons, title, subtitle and
 * description texts, the app bar and a content container. Both inflate overloads inflate without
 * attaching, add the root to the parent only on request, and then call bind. bind looks up each
 * child by id in a fixed order, and the first missing child aborts the lookup with a
 * NullPointerException naming that id's resource. A binding is therefore either complete or not
 * created.
 */
package com.norledex.app.databinding;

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

import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityParityDialogDescriptionAccountsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ActivityParityDialogDescriptionAccountsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionbar, @NonNull RelativeLayout actionbarDescription,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull FrameLayout container, @NonNull TextView descriptionTitle,
      @NonNull ImageButton infoButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.infoButton = infoButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParityDialogDescriptionAccountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDialogDescriptionAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater generates layout params for the root, while the
    // actual attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_parity_dialog_description_accounts, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParityDialogDescriptionAccountsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one is
      // reported; for example, actionbar is reported before any of the others.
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

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all nine
      // lookups have succeeded, instead of the missing-view exception.
      return new ActivityParityDialogDescriptionAccountsBinding((CoordinatorLayout) rootView,
          actionbar, actionbarDescription, appBarLayout, backButton, container, descriptionTitle,
          infoButton, subtitle, title);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
