/*
 * Binds the activity_billpayment_payee_search layout's views to typed, non-null fields. inflate
 * builds the layout detached, adds it to the parent on request and passes the root to bind. bind
 * looks up five views by id and throws a NullPointerException naming the first one it cannot find.
 * The root must be a CoordinatorLayout and is kept both as rootView and as coordinateLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class ActivityBillpaymentPayeeSearchBinding implements ViewBinding {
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
   * Same object as rootView, taken from a cast of the root in bind rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  private ActivityBillpaymentPayeeSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionbar, @NonNull RelativeLayout actionbarDescription,
      @NonNull ImageButton backButton, @NonNull ButtonBarComponent buttonBar,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinateLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarDescription = actionbarDescription;
    this.backButton = backButton;
    this.buttonBar = buttonBar;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentPayeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentPayeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root, and any parent only supplies layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_billpayment_payee_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentPayeeSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each required lookup sets id before searching, so a break leaves id on the missing view. For
    // example, a layout without back_button passes the first two checks and reports back_button.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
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

      // Throws ClassCastException if the root is not a CoordinatorLayout. This cast runs only
      // after all five lookups succeed.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      return new ActivityBillpaymentPayeeSearchBinding((CoordinatorLayout) rootView, actionbar,
          actionbarDescription, backButton, buttonBar, container, coordinateLayout);
    }
    // Reached only by a break. The message carries the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
