/*
 * Binds the activity_billpayment_payee_add layout's views to typed, non-null fields. inflate
 * builds the layout detached, adds it to the parent when asked and passes the root to bind. bind
 * finds six views by id and stops at the first one missing by throwing a NullPointerException that
 * names it. The root must be a RelativeLayout and is stored twice, once as rootView and once as
 * coordinateLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBillpaymentPayeeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final AppBarLayout actionbarContainer;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ButtonBarComponent buttonBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the same object as rootView. bind fills it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout coordinateLayout;

  private ActivityBillpaymentPayeeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar actionbar, @NonNull AppBarLayout actionbarContainer,
      @NonNull RelativeLayout actionbarDescription, @NonNull ImageButton backButton,
      @NonNull ButtonBarComponent buttonBar, @NonNull FrameLayout container,
      @NonNull RelativeLayout coordinateLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarContainer = actionbarContainer;
    this.actionbarDescription = actionbarDescription;
    this.backButton = backButton;
    this.buttonBar = buttonBar;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentPayeeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentPayeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, and the parent, if any, only supplies
    // layout params. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_billpayment_payee_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentPayeeAddBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and each one sets id first, so after a break id names the view
    // that was not found. For example, if only button_bar is missing, the four earlier lookups
    // succeed and the message names button_bar.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.actionbar_container;
      AppBarLayout actionbarContainer = rootView.findViewById(id);
      if (actionbarContainer == null) {
        break missingId;
      }

      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = rootView.findViewById(id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_bar;
      ButtonBarComponent buttonBar = rootView.findViewById(id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No lookup happens here because coordinateLayout is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout coordinateLayout = (RelativeLayout) rootView;

      return new ActivityBillpaymentPayeeAddBinding((RelativeLayout) rootView, actionbar,
          actionbarContainer, actionbarDescription, backButton, buttonBar, container,
          coordinateLayout);
    }
    // Reached only by a break. getResourceName gives the failed id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
