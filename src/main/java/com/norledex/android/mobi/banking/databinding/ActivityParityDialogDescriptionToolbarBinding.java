/*
 * Holds typed references to the views of a CoordinatorLayout-rooted layout: a Toolbar, a back
 * ImageButton, a ButtonBarComponent, a FrameLayout and a title TextView. Both inflate overloads
 * lead into bind, which resolves every child by id in a fixed order. It then either builds the
 * binding or throws, naming the first absent id. Every field is final and set once in the private
 * constructor, so callers get instances only through inflate or bind.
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
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class ActivityParityDialogDescriptionToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ButtonBarComponent buttonBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Points at the root view, not a child, so getRoot and this field return the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView descriptionTitle;

  private ActivityParityDialogDescriptionToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionbar, @NonNull RelativeLayout actionbarDescription,
      @NonNull ImageButton backButton, @NonNull ButtonBarComponent buttonBar,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinateLayout,
      @NonNull TextView descriptionTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarDescription = actionbarDescription;
    this.backButton = backButton;
    this.buttonBar = buttonBar;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
    this.descriptionTitle = descriptionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParityDialogDescriptionToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDialogDescriptionToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parity_dialog_description_toolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParityDialogDescriptionToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if back_button and
    // container are both absent, id still holds back_button's id when the break fires, so only
    // that view is named.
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

      id = R.id.button_bar;
      // The declared type is checked when the result is assigned. A view with this id that is not
      // a ButtonBarComponent fails with ClassCastException instead of the message below.
      ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast does not change id, so a failure here shows up as ClassCastException, not as the
      // missing-view message.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      return new ActivityParityDialogDescriptionToolbarBinding((CoordinatorLayout) rootView, actionbar,
          actionbarDescription, backButton, buttonBar, container, coordinateLayout, descriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
