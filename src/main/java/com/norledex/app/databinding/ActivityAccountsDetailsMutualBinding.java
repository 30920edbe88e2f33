/*
 * Binds the activity_accounts_details_mutual layout's views to typed fields. inflate builds the
 * layout and forwards its root to bind, which collects each child by ID and calls the private
 * constructor. No lookup result is checked, so bind never throws for an absent child; such views
 * simply come back as null. The only failure is the cast of the root, which is stored twice, as
 * rootView and as coordinateLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAccountsDetailsMutualBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final RelativeLayout actionbarDescription;

  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final ImageButton backButton;

  /**
   * Always the same object as getRoot returns, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @Nullable
  public final View headerDivider;

  @Nullable
  public final OfferTeaser mtoOfferTeaser;

  private ActivityAccountsDetailsMutualBinding(@NonNull CoordinatorLayout rootView,
      @Nullable RelativeLayout actionbarDescription, @Nullable AppBarLayout appBarLayout,
      @Nullable ImageButton backButton, @NonNull CoordinatorLayout coordinateLayout,
      @Nullable View headerDivider, @Nullable OfferTeaser mtoOfferTeaser) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.coordinateLayout = coordinateLayout;
    this.headerDivider = headerDivider;
    this.mtoOfferTeaser = mtoOfferTeaser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsDetailsMutualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsDetailsMutualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params;
    // attachToParent true therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_accounts_details_mutual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsDetailsMutualBinding bind(@NonNull View rootView) {
    // All child views are optional in this layout.
    RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, R.id.actionbar_description);

    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);

    ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);

    // The root itself fills this non-null field instead of a child lookup, so a layout whose root
    // isn't a CoordinatorLayout throws ClassCastException here.
    CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

    View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);

    OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, R.id.mto_offer_teaser);

    return new ActivityAccountsDetailsMutualBinding((CoordinatorLayout) rootView,
        actionbarDescription, appBarLayout, backButton, coordinateLayout, headerDivider,
        mtoOfferTeaser);
  }
}
