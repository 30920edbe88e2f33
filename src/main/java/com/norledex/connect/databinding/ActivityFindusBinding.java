/*
 * Holds typed references to the views of the activity_findus layout and builds them from an
 * inflated root. inflate creates the view tree and hands it to bind, which looks up each child by
 * id in a fixed order. A required view that is missing stops the lookup and raises an exception
 * naming its id. The app bar, container, panel bar and filter tab are accepted as null.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.ui.views.CustomSearchView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityFindusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomSearchView branchLocatorSearch;

  @Nullable
  public final LinearLayout container;

  /**
   * Refers to the same CoordinatorLayout as rootView; bind takes it from the root rather than
   * searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final FrameLayout pageContainer;

  @Nullable
  public final ButtonBarComponent panelBar;

  @NonNull
  public final LinearLayout searchCandidatesBackground;

  @NonNull
  public final ListView searchCandidatesList;

  @Nullable
  public final Button tabFilter;

  /**
   * Private, so instances come only from bind, after the required views have been checked.
   */
  private ActivityFindusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout actionbarDescription, @Nullable AppBarLayout appBarLayout,
      @NonNull CustomSearchView branchLocatorSearch,
      @Nullable LinearLayout container, @NonNull CoordinatorLayout coordinateLayout,
      @NonNull FrameLayout pageContainer, @Nullable ButtonBarComponent panelBar,
      @NonNull LinearLayout searchCandidatesBackground, @NonNull ListView searchCandidatesList,
      @Nullable Button tabFilter) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.branchLocatorSearch = branchLocatorSearch;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
    this.pageContainer = pageContainer;
    this.panelBar = panelBar;
    this.searchCandidatesBackground = searchCandidatesBackground;
    this.searchCandidatesList = searchCandidatesList;
    this.tabFilter = tabFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and no attaching is
    // attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own root, then added by
    // hand; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_findus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so breaking out of this block lets the code after it
    // report which required view was absent.
    missingId: {
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      // Nullable views are not checked, so a layout without them still binds and the matching
      // fields stay null.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.branch_locator_search;
      CustomSearchView branchLocatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (branchLocatorSearch == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);

      // The root is cast rather than looked up, so bind throws ClassCastException when given a
      // view that is not a CoordinatorLayout.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.panel_bar;
      ButtonBarComponent panelBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.search_candidates_background;
      LinearLayout searchCandidatesBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchCandidatesBackground == null) {
        break missingId;
      }

      id = R.id.search_candidates_list;
      ListView searchCandidatesList = ViewBindings.findChildViewById(rootView, id);
      if (searchCandidatesList == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      Button tabFilter = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all five required lookups found a view.
      return new ActivityFindusBinding((CoordinatorLayout) rootView, actionbarDescription,
          appBarLayout, branchLocatorSearch, container, coordinateLayout,
          pageContainer, panelBar, searchCandidatesBackground, searchCandidatesList, tabFilter);
    }
    // For example, if page_container is absent, id still equals R.id.page_container here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
