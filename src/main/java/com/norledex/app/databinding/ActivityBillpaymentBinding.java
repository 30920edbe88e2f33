/*
 * Inflates the activity_billpayment layout and binds its views by ID into typed final fields. Both
 * inflate overloads inflate the layout and then call bind. bind looks up each required child in a
 * fixed order and throws on the first one that is absent. The root must be a CoordinatorLayout,
 * and it is stored as both rootView and coordinateLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBillpaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root view here and as coordinateLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View actionbarDescription;

  @NonNull
  public final FrameLayout autopayTab;

  /**
   * Not looked up by ID: bind fills this with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final FrameLayout multipleTab;

  @NonNull
  public final LinearLayout singleTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabsContainer;

  private ActivityBillpaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View actionbarDescription, @NonNull FrameLayout autopayTab,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull TextView moreInfo,
      @NonNull FrameLayout multipleTab, @NonNull LinearLayout singleTab,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout tabsContainer) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.autopayTab = autopayTab;
    this.coordinateLayout = coordinateLayout;
    this.moreInfo = moreInfo;
    this.multipleTab = multipleTab;
    this.singleTab = singleTab;
    this.tabLayout = tabLayout;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_billpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so after a break the error path below names the view that
    // failed.
    int id;
    // Every failed lookup breaks out of this labelled block; the return at its end runs only when
    // all seven ID lookups found a view.
    missingId: {
      id = R.id.actionbar_description;
      View actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.autopay_tab;
      FrameLayout autopayTab = ViewBindings.findChildViewById(rootView, id);
      if (autopayTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.moreInfo;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.multiple_tab;
      FrameLayout multipleTab = ViewBindings.findChildViewById(rootView, id);
      if (multipleTab == null) {
        break missingId;
      }

      id = R.id.single_tab;
      LinearLayout singleTab = ViewBindings.findChildViewById(rootView, id);
      if (singleTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      RelativeLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      return new ActivityBillpaymentBinding((CoordinatorLayout) rootView, actionbarDescription,
          autopayTab, coordinateLayout, moreInfo, multipleTab, singleTab, tabLayout, tabsContainer);
    }
    // getResourceName gives the full package:type/entry name, so a missing moreInfo view produces
    // a message ending in id/moreInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
