/*
 * Binds the activity_accounts_details_loan layout's views to typed fields, so callers don't have
 * to look views up by ID. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up every child, throws if a required view is missing, and otherwise calls the private
 * constructor, after which getRoot returns the CoordinatorLayout root. The nullable fields hold
 * views a layout variant may omit, so callers must null-check them before use.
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
import com.norledex.framework.views.component.SimpleComponentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountsDetailsLoanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
   * out the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final SimpleComponentView activityBanner;

  @Nullable
  public final AppBarLayout appBarLayout;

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

  private ActivityAccountsDetailsLoanBinding(@NonNull CoordinatorLayout rootView,
      @Nullable RelativeLayout actionbarDescription,
      @NonNull SimpleComponentView activityBanner, @Nullable AppBarLayout appBarLayout,
      @Nullable ImageButton backButton, @Nullable View headerDivider,
      @Nullable OfferTeaser mtoOfferTeaser, @NonNull TabLayout tabLayout,
      @Nullable RelativeLayout tabs) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.activityBanner = activityBanner;
    this.appBarLayout = appBarLayout;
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
  public static ActivityAccountsDetailsLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsDetailsLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attachToRoot is false here.
    // The addView below performs the attachment, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_accounts_details_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsDetailsLoanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Only the banner and the tab layout are required; the other views may be absent.
    int id;
    // Each lookup first stores its ID in id. A break from this block then reaches the throw with
    // id still naming the view that was missing, while reaching the return means both checked
    // views were found.
    missingId: {
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.activity_banner;
      SimpleComponentView activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mto_offer_teaser;
      OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountsDetailsLoanBinding((CoordinatorLayout) rootView,
          actionbarDescription, activityBanner, appBarLayout, backButton, headerDivider,
          mtoOfferTeaser, tabLayout, tabs);
    }
    // For example, if tab_layout is absent, id still holds R.id.tab_layout, and the exception
    // message ends with that resource's name in the package:id/tab_layout form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
