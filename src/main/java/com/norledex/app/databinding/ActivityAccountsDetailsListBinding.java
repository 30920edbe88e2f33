/*
 * Wraps the accounts-details list layout. inflate builds the tree from the layout resource, and
 * bind looks up eleven children by id. None of them is required, so a missing child becomes a null
 * field rather than an exception. The root must be a CoordinatorLayout, and it is stored twice, as
 * the root and as coordinateLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAccountsDetailsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final RelativeLayout actionbarDescription;

  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final ImageButton backButton;

  /**
   * The only non-null child field; it is the root itself, not a looked-up child.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @Nullable
  public final TextView descriptionTitle;

  /**
   * Typed as FrameLayout here, while the credit-card and deposit bindings type header_container as
   * LinearLayout. Code shared across these bindings must handle each by its own type.
   */
  @Nullable
  public final FrameLayout headerContainer;

  @Nullable
  public final View headerDivider;

  @Nullable
  public final HorizontalScrollView headerHorizontal;

  @Nullable
  public final ScrollView headerVertical;

  @Nullable
  public final RelativeLayout main;

  @Nullable
  public final OfferTeaser mtoOfferTeaser;

  @Nullable
  public final Button viewEstatements;

  /**
   * Private; bind is its only caller.
   */
  private ActivityAccountsDetailsListBinding(@NonNull CoordinatorLayout rootView,
      @Nullable RelativeLayout actionbarDescription, @Nullable AppBarLayout appBarLayout,
      @Nullable ImageButton backButton, @NonNull CoordinatorLayout coordinateLayout,
      @Nullable TextView descriptionTitle, @Nullable FrameLayout headerContainer,
      @Nullable View headerDivider, @Nullable HorizontalScrollView headerHorizontal,
      @Nullable ScrollView headerVertical, @Nullable RelativeLayout main,
      @Nullable OfferTeaser mtoOfferTeaser, @Nullable Button viewEstatements) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.coordinateLayout = coordinateLayout;
    this.descriptionTitle = descriptionTitle;
    this.headerContainer = headerContainer;
    this.headerDivider = headerDivider;
    this.headerHorizontal = headerHorizontal;
    this.headerVertical = headerVertical;
    this.main = main;
    this.mtoOfferTeaser = mtoOfferTeaser;
    this.viewEstatements = viewEstatements;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accounts_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsDetailsListBinding bind(@NonNull View rootView) {
    // All child views are optional here and may be null.
    RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, R.id.actionbar_description);

    // No null check follows any lookup, so bind has no missing-view branch. An absent child never
    // causes the exception thrown by the other bindings.
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);

    ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);

    // This cast is the one step that can fail: a root that is not a CoordinatorLayout throws
    // ClassCastException here.
    CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

    TextView descriptionTitle = ViewBindings.findChildViewById(rootView, R.id.description_title);

    FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.header_container);

    View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);

    HorizontalScrollView headerHorizontal = ViewBindings.findChildViewById(rootView, R.id.header_horizontal);

    ScrollView headerVertical = ViewBindings.findChildViewById(rootView, R.id.header_vertical);

    RelativeLayout main = ViewBindings.findChildViewById(rootView, R.id.main);

    OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, R.id.mto_offer_teaser);

    Button viewEstatements = ViewBindings.findChildViewById(rootView, R.id.view_estatements);

    // The same coordinateLayout object is passed as both the root and the coordinateLayout field.
    // The remaining arguments follow the constructor order and may be null.
    return new ActivityAccountsDetailsListBinding(coordinateLayout, actionbarDescription, appBarLayout, backButton,
        coordinateLayout, descriptionTitle, headerContainer, headerDivider, headerHorizontal,
        headerVertical, main, mtoOfferTeaser, viewEstatements);
  }
}
