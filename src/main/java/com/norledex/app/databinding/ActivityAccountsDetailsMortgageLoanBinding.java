/*
 * Binds the views of the activity_accounts_details_mortgage_loan layout to typed fields, so
 * callers reach them without repeated lookups. inflate builds the layout detached, adds it to the
 * parent only when asked, then hands the root to bind. bind looks up each view by id under that
 * root. Three views must be found or bind throws: actionbar, activityBanner and tabLayout. The
 * other six are stored as null when absent. The root must be a CoordinatorLayout, since bind casts
 * it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.framework.views.component.SimpleComponentView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountsDetailsMortgageLoanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  /**
   * Fields marked Nullable come from lookups that bind never checks, so each may be null and must
   * be tested before use.
   */
  @Nullable
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final SimpleComponentView activityBanner;

  @Nullable
  public final ImageButton backButton;

  @Nullable
  public final View headerDivider;

  @Nullable
  public final OfferTeaser mtoOfferTeaser;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  public final RelativeLayout tabs;

  private ActivityAccountsDetailsMortgageLoanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionbar, @Nullable RelativeLayout actionbarDescription,
      @NonNull SimpleComponentView activityBanner, @Nullable ImageButton backButton,
      @Nullable View headerDivider, @Nullable OfferTeaser mtoOfferTeaser,
      @NonNull TabLayout tabLayout, @Nullable RelativeLayout tabs) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarDescription = actionbarDescription;
    this.activityBanner = activityBanner;
    this.backButton = backButton;
    this.headerDivider = headerDivider;
    this.mtoOfferTeaser = mtoOfferTeaser;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsDetailsMortgageLoanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsDetailsMortgageLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, and the parent,
    // if given, still supplies layout params. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_accounts_details_mortgage_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsDetailsMortgageLoanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Any missing required view breaks out of this labeled block, skipping the constructor. id
    // always holds the last required id tried, so the message names the view that failed. Optional
    // lookups pass their id directly and leave id unchanged.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      RelativeLayout actionbarDescription = rootView.findViewById(R.id.actionbar_description);

      id = R.id.activity_banner;
      SimpleComponentView activityBanner = rootView.findViewById(id);
      if (activityBanner == null) {
        break missingId;
      }

      ImageButton backButton = rootView.findViewById(R.id.back_button);

      View headerDivider = rootView.findViewById(R.id.header_divider);

      OfferTeaser mtoOfferTeaser = rootView.findViewById(R.id.mto_offer_teaser);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      RelativeLayout tabs = rootView.findViewById(R.id.tabs);

      // The cast throws ClassCastException if the root is some other view type.
      return new ActivityAccountsDetailsMortgageLoanBinding((CoordinatorLayout) rootView, actionbar,
          actionbarDescription, activityBanner, backButton, headerDivider, mtoOfferTeaser,
          tabLayout, tabs);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full package:id/name
    // form, so a missing tab layout is reported by a name ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
