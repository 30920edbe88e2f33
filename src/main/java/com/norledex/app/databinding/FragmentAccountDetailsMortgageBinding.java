/*
 * Holds typed references to the views of the mortgage account-details layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by ID and throws on the first required one that is absent. It wraps the header and
 * info banner in their own binding objects, and callers then reach the views through the public
 * final fields and getRoot.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norledex.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAccountDetailsMortgageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton accountDetailsFab;

  /**
   * May be null: bind stores whatever the lookup returns without a null check, so a layout lacking
   * actionbar_description still binds.
   */
  @Nullable
  public final RelativeLayout actionbarDescription;

  /**
   * Also optional, and null when the inflated layout has no details_divider.
   */
  @Nullable
  public final View detailsDivider;

  /**
   * Holds the binding object that bind builds from the found header view, not the raw view.
   */
  @NonNull
  public final LayoutAccountsDetailsHeaderMortgageBinding holderAccountsDetailsHeader;

  @NonNull
  public final LayoutAccountDetailsInfoBannerBinding infoBanner;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentAccountDetailsMortgageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton accountDetailsFab, @Nullable RelativeLayout actionbarDescription,
      @Nullable View detailsDivider,
      @NonNull LayoutAccountsDetailsHeaderMortgageBinding holderAccountsDetailsHeader,
      @NonNull LayoutAccountDetailsInfoBannerBinding infoBanner, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.accountDetailsFab = accountDetailsFab;
    this.actionbarDescription = actionbarDescription;
    this.detailsDivider = detailsDivider;
    this.holderAccountsDetailsHeader = holderAccountsDetailsHeader;
    this.infoBanner = infoBanner;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With true the inflater would return parent instead of the new
    // root, and bind would search the wrong tree. The parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.fragment_account_details_mortgage, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account_details_fab;
      FloatingActionButton accountDetailsFab = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsFab == null) {
        break missingId;
      }

      id = R.id.actionbar_description;
      // No null check because this view is optional; id is simply overwritten by the next lookup.
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.details_divider;
      View detailsDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.holder_accounts_details_header;
      View holderAccountsDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (holderAccountsDetailsHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LayoutAccountsDetailsHeaderMortgageBinding binding_holderAccountsDetailsHeader = LayoutAccountsDetailsHeaderMortgageBinding.bind(holderAccountsDetailsHeader);

      id = R.id.info_banner;
      View infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }
      LayoutAccountDetailsInfoBannerBinding binding_infoBanner = LayoutAccountDetailsInfoBannerBinding.bind(infoBanner);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CoordinatorLayout.
      return new FragmentAccountDetailsMortgageBinding((CoordinatorLayout) rootView, accountDetailsFab,
          actionbarDescription, detailsDivider, binding_holderAccountsDetailsHeader, binding_infoBanner,
          pager, tabLayout);
    }
    // id still holds the ID whose lookup caused the break, and getResourceName turns it into a
    // package:type/name string. For example, with the FAB and header present but info_banner
    // absent, the message names info_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
