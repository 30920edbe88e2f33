/*
 * Wraps the deposit account-details layout. inflate builds the tree from the layout resource, and
 * bind looks up eleven children by id and stores them with the root. Three are required: the
 * account-row banner, the content frame and the tab layout. bind throws if any of these is
 * missing. The remaining eight, including the offer teaser, are stored as null when absent. The
 * root is kept as a plain View without a cast.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountsDetailsDepositBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Guaranteed non-null; bind checks it before any other lookup.
   */
  @NonNull
  public final SimpleComponentView accountRowBanner;

  @Nullable
  public final RelativeLayout actionbarDescription;

  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @Nullable
  public final LinearLayout headerContainer;

  @Nullable
  public final View headerDivider;

  @Nullable
  public final HorizontalScrollView headerHorizontal;

  @Nullable
  public final ScrollView headerVertical;

  /**
   * Null when the layout has no view with this id, so callers must test it before use.
   */
  @Nullable
  public final OfferTeaser mtoOfferTeaser;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind after its required checks.
   */
  private ActivityAccountsDetailsDepositBinding(@NonNull View rootView,
      @NonNull SimpleComponentView accountRowBanner,
      @Nullable RelativeLayout actionbarDescription, @Nullable AppBarLayout appBarLayout,
      @Nullable ImageButton backButton, @NonNull FrameLayout content,
      @Nullable LinearLayout headerContainer, @Nullable View headerDivider,
      @Nullable HorizontalScrollView headerHorizontal, @Nullable ScrollView headerVertical,
      @Nullable OfferTeaser mtoOfferTeaser, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.accountRowBanner = accountRowBanner;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.content = content;
    this.headerContainer = headerContainer;
    this.headerDivider = headerDivider;
    this.headerHorizontal = headerHorizontal;
    this.headerVertical = headerVertical;
    this.mtoOfferTeaser = mtoOfferTeaser;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsDetailsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsDetailsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accounts_details_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsDetailsDepositBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a layout without the banner fails before any other lookup runs, and the
      // message names the banner's id.
      id = R.id.account_row_banner;
      SimpleComponentView accountRowBanner = ViewBindings.findChildViewById(rootView, id);
      if (accountRowBanner == null) {
        break missingId;
      }

      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);

      // This is the second required view. Here id holds R.id.content, so a missing content frame
      // is reported by that name, even though optional lookups ran before it.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_horizontal;
      HorizontalScrollView headerHorizontal = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_vertical;
      ScrollView headerVertical = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mto_offer_teaser;
      OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);

      // Last required check; if the tab layout is missing, id holds R.id.tab_layout when the break
      // runs.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor order; the nullable ones pass
      // through unchecked.
      return new ActivityAccountsDetailsDepositBinding(rootView, accountRowBanner,
          actionbarDescription, appBarLayout, backButton, content, headerContainer, headerDivider,
          headerHorizontal, headerVertical, mtoOfferTeaser, tabLayout);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
