/*
 * Binds the activity_accounts_details_plc layout's views to typed fields, including a header
 * container plus separate horizontal and vertical header scroll views. inflate builds the layout
 * and hands its root to bind. bind looks up each child, throws if content or tab_layout is
 * missing, and otherwise calls the private constructor. Every other field may be null depending on
 * the layout variant, so code using headerHorizontal, headerVertical or headerContainer must check
 * which one is present.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountsDetailsPlcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final RelativeLayout actionbarDescription;

  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final ImageButton backButton;

  /**
   * Non-null by construction: bind throws instead of building a binding without it.
   */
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

  @Nullable
  public final OfferTeaser mtoOfferTeaser;

  /**
   * Also guaranteed non-null, because bind checks it as it checks content.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ActivityAccountsDetailsPlcBinding(@NonNull CoordinatorLayout rootView,
      @Nullable RelativeLayout actionbarDescription, @Nullable AppBarLayout appBarLayout,
      @Nullable ImageButton backButton, @NonNull FrameLayout content,
      @Nullable LinearLayout headerContainer, @Nullable View headerDivider,
      @Nullable HorizontalScrollView headerHorizontal, @Nullable ScrollView headerVertical,
      @Nullable OfferTeaser mtoOfferTeaser, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsDetailsPlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsDetailsPlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, not for attachment. A true
    // attachToParent hands the view to parent.addView, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_accounts_details_plc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsDetailsPlcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Only the content frame and the tab layout are required; the other views may be absent.
    int id;
    // The two required lookups run in layout order, content first, then tab_layout. If both are
    // missing, the exception names content, because the first break leaves id at R.id.content.
    missingId: {
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.content;
      // A null result here means the tree lacks R.id.content; id already holds that value for the
      // error message.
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, so any other root type throws
      // ClassCastException.
      return new ActivityAccountsDetailsPlcBinding((CoordinatorLayout) rootView,
          actionbarDescription, appBarLayout, backButton, content, headerContainer, headerDivider,
          headerHorizontal, headerVertical, mtoOfferTeaser, tabLayout);
    }
    // For example, a tree missing tab_layout reaches here with id equal to R.id.tab_layout, and
    // the message ends with that ID's package:id/tab_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
