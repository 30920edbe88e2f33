/*
 * Wraps the credit-card account-details layout. inflate builds the tree, and bind looks up sixteen
 * children by id and stores them with the root in final fields. Five are required: the choose-pin
 * header, content frame, merchant-location map container, notification-bar header and tab layout.
 * If any of these is missing, bind throws. The other eleven are optional and are stored as null
 * when absent. Unlike the mortgage and consolidated bindings, the root is kept as a plain View
 * with no cast.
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

import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountsDetailsCreditcardBinding implements ViewBinding {
  /**
   * Declared as View, so bind accepts whatever view type the layout's root is.
   */
  @NonNull
  private final View rootView;

  /**
   * bind does not check the Nullable fields, so callers must test each one for null before use.
   */
  @Nullable
  public final LinearLayout accountDetailsTabContainer;

  @Nullable
  public final RelativeLayout actionbarDescription;

  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final AppBarLayout appBarLayoutContainer;

  @Nullable
  public final ImageButton backButton;

  /**
   * NonNull fields are guaranteed by bind, which throws rather than build a holder without them.
   */
  @NonNull
  public final SimpleComponentView choosePinHeader;

  @NonNull
  public final FrameLayout content;

  @Nullable
  public final LinearLayout contentLayout;

  @Nullable
  public final LinearLayout headerContainer;

  @Nullable
  public final View headerDivider;

  @Nullable
  public final HorizontalScrollView headerHorizontal;

  @Nullable
  public final ScrollView headerVertical;

  @NonNull
  public final FrameLayout merchantLocationMapContainer;

  @NonNull
  public final SimpleComponentView notificationBarHeader;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  public final LinearLayout topLevelContainer;

  /**
   * Private, so bind is the only way to get an instance, and its required checks cannot be
   * skipped.
   */
  private ActivityAccountsDetailsCreditcardBinding(@NonNull View rootView,
      @Nullable LinearLayout accountDetailsTabContainer, @Nullable RelativeLayout actionbarDescription,
      @Nullable AppBarLayout appBarLayout, @Nullable AppBarLayout appBarLayoutContainer,
      @Nullable ImageButton backButton, @NonNull SimpleComponentView choosePinHeader,
      @NonNull FrameLayout content, @Nullable LinearLayout contentLayout,
      @Nullable LinearLayout headerContainer, @Nullable View headerDivider,
      @Nullable HorizontalScrollView headerHorizontal, @Nullable ScrollView headerVertical,
      @NonNull FrameLayout merchantLocationMapContainer,
      @NonNull SimpleComponentView notificationBarHeader, @NonNull TabLayout tabLayout,
      @Nullable LinearLayout topLevelContainer) {
    this.rootView = rootView;
    this.accountDetailsTabContainer = accountDetailsTabContainer;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.backButton = backButton;
    this.choosePinHeader = choosePinHeader;
    this.content = content;
    this.contentLayout = contentLayout;
    this.headerContainer = headerContainer;
    this.headerDivider = headerDivider;
    this.headerHorizontal = headerHorizontal;
    this.headerVertical = headerVertical;
    this.merchantLocationMapContainer = merchantLocationMapContainer;
    this.notificationBarHeader = notificationBarHeader;
    this.tabLayout = tabLayout;
    this.topLevelContainer = topLevelContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsDetailsCreditcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsDetailsCreditcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is attached only through addView below, and parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accounts_details_creditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsDetailsCreditcardBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out with its id.
    int id;
    missingId: {
      // The id is updated even for optional lookups, because only its value at a break matters.
      // For example, if content is missing, id holds R.id.content when the break runs, and the
      // exception names that resource.
      id = R.id.account_details_tab_container;
      LinearLayout accountDetailsTabContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.appBarLayoutContainer;
      AppBarLayout appBarLayoutContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.choose_pin_header;
      SimpleComponentView choosePinHeader = ViewBindings.findChildViewById(rootView, id);
      // This is the first required check; every lookup before it is optional and may yield null.
      if (choosePinHeader == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_horizontal;
      HorizontalScrollView headerHorizontal = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_vertical;
      ScrollView headerVertical = ViewBindings.findChildViewById(rootView, id);

      id = R.id.merchant_location_map_container;
      FrameLayout merchantLocationMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (merchantLocationMapContainer == null) {
        break missingId;
      }

      id = R.id.notification_bar_header;
      SimpleComponentView notificationBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarHeader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Looked up last, after every required check has passed; it may still be null.
      id = R.id.top_level_container;
      LinearLayout topLevelContainer = ViewBindings.findChildViewById(rootView, id);

      // Arguments are positional and must follow the constructor's parameter order. The two
      // AppBarLayout values and the several LinearLayout values share types, so a swapped pair
      // would still compile.
      return new ActivityAccountsDetailsCreditcardBinding(rootView, accountDetailsTabContainer,
          actionbarDescription, appBarLayout, appBarLayoutContainer, backButton, choosePinHeader,
          content, contentLayout, headerContainer, headerDivider, headerHorizontal, headerVertical,
          merchantLocationMapContainer, notificationBarHeader, tabLayout, topLevelContainer);
    }
    // Reached only through a break; getResourceName expands the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
