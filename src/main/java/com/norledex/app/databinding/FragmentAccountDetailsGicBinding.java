/*
 * Holds the fragment_account_details_gic view tree, rooted at a CoordinatorLayout, and exposes an
 * app bar, tabs, a ViewPager2, an optional divider and three nested bindings for included layouts.
 * bind checks the required views in a fixed order and creates each nested binding right after its
 * container view is found. It throws naming the first missing id, and only the header divider may
 * be absent. inflate builds the tree and delegates to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAccountDetailsGicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAccountsDetailsHeaderGicBinding accountsDetailsHeader;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Null when the bound tree has no header_divider view.
   */
  @Nullable
  public final View headerDivider;

  @NonNull
  public final LayoutAccountDetailsInfoBannerBinding infoBanner;

  /**
   * Loading view
   */
  @NonNull
  public final LayoutLoaderBinding loadingView;

  /**
   * Tab layout
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * View pager to display pages
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAccountDetailsGicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAccountsDetailsHeaderGicBinding accountsDetailsHeader,
      @NonNull AppBarLayout appBarLayout, @Nullable View headerDivider,
      @NonNull LayoutAccountDetailsInfoBannerBinding infoBanner,
      @NonNull LayoutLoaderBinding loadingView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.accountsDetailsHeader = accountsDetailsHeader;
    this.appBarLayout = appBarLayout;
    this.headerDivider = headerDivider;
    this.infoBanner = infoBanner;
    this.loadingView = loadingView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsGicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsGicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done below, and parent, when given, still shapes
    // the layout parameters.
    View root = inflater.inflate(R.layout.fragment_account_details_gic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsGicBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below with its id.
    int id;
    missingId: {
      // The header is fetched as a plain View because only its nested binding is kept.
      id = R.id.accountsDetailsHeader;
      View accountsDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountsDetailsHeader == null) {
        break missingId;
      }
      // The nested bind resolves the header's own children, so a view missing inside the included
      // layout raises that binding's error, not this one.
      LayoutAccountsDetailsHeaderGicBinding binding_accountsDetailsHeader = LayoutAccountsDetailsHeaderGicBinding.bind(accountsDetailsHeader);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Uses the constant directly instead of id and has no break, so a missing divider only
      // leaves the field null; id still holds appBarLayout until the next step overwrites it.
      View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);

      id = R.id.infoBanner;
      View infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }
      // Runs only after infoBanner was found, so the nested bind never sees null.
      LayoutAccountDetailsInfoBannerBinding binding_infoBanner = LayoutAccountDetailsInfoBannerBinding.bind(infoBanner);

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Builds the loader binding from the found view, in the same way as the two included layouts
      // above.
      LayoutLoaderBinding binding_loadingView = LayoutLoaderBinding.bind(loadingView);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, and the argument order must follow
      // the constructor's parameters.
      return new FragmentAccountDetailsGicBinding((CoordinatorLayout) rootView,
          binding_accountsDetailsHeader, appBarLayout, headerDivider, binding_infoBanner,
          binding_loadingView, tabs, viewPager);
    }
    // id names one of the six required views; for example, if the header, app bar, banner and
    // loader are found but tabs is not, the message reports R.id.tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
