/*
 * Gives typed access to the fragment_global_search layout, rooted at a RelativeLayout, with eight
 * children: a Toolbar, a plain View, a FrameLayout, a LinearLayout, a NestedScrollView, a TextView
 * and two included sections. The included sections are found as plain views and then wrapped
 * through their own binding classes' bind methods, so landingContainer and noResultsContainer hold
 * bindings rather than views. The inflate overloads feed the inflated root to bind. bind creates
 * the binding only after every lookup succeeds and otherwise throws, naming the first missing id.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class FragmentGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so callers get no subtype; bind only checks that it exists.
   */
  @NonNull
  public final View autocompleteAnchor;

  @NonNull
  public final NestedScrollView componentSearchEmptyView;

  @NonNull
  public final FrameLayout globalSearchBackground;

  /**
   * Binding for the section found under landing_container, not the view itself.
   */
  @NonNull
  public final StubGlobalsearchDefaultBinding landingContainer;

  @NonNull
  public final StubGlobalsearchNoResultsBinding noResultsContainer;

  @NonNull
  public final LinearLayout resultsContainer;

  @NonNull
  public final TextView searchResultView;

  @NonNull
  public final Toolbar toolbarBaseFragment;

  private FragmentGlobalSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull View autocompleteAnchor, @NonNull NestedScrollView componentSearchEmptyView,
      @NonNull FrameLayout globalSearchBackground,
      @NonNull StubGlobalsearchDefaultBinding landingContainer,
      @NonNull StubGlobalsearchNoResultsBinding noResultsContainer,
      @NonNull LinearLayout resultsContainer, @NonNull TextView searchResultView,
      @NonNull Toolbar toolbarBaseFragment) {
    this.rootView = rootView;
    this.autocompleteAnchor = autocompleteAnchor;
    this.componentSearchEmptyView = componentSearchEmptyView;
    this.globalSearchBackground = globalSearchBackground;
    this.landingContainer = landingContainer;
    this.noResultsContainer = noResultsContainer;
    this.resultsContainer = resultsContainer;
    this.searchResultView = searchResultView;
    this.toolbarBaseFragment = toolbarBaseFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RelativeLayout root. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the view that was
    // missing, taken in the order of the checks below.
    missingId: {
      id = R.id.autocomplete_anchor;
      View autocompleteAnchor = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAnchor == null) {
        break missingId;
      }

      id = R.id.componentSearchEmptyView;
      NestedScrollView componentSearchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (componentSearchEmptyView == null) {
        break missingId;
      }

      id = R.id.global_search_background;
      FrameLayout globalSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchBackground == null) {
        break missingId;
      }

      id = R.id.landing_container;
      View landingContainer = ViewBindings.findChildViewById(rootView, id);
      if (landingContainer == null) {
        break missingId;
      }
      // Runs only once landing_container is found. That view is handed to its section's own bind,
      // and the returned binding, not the raw view, goes into the result.
      StubGlobalsearchDefaultBinding binding_landingContainer = StubGlobalsearchDefaultBinding.bind(landingContainer);

      id = R.id.no_results_container;
      View noResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsContainer == null) {
        break missingId;
      }
      // Same pattern as the landing section: the no_results_container view is wrapped by its
      // binding's bind before the remaining lookups run.
      StubGlobalsearchNoResultsBinding binding_noResultsContainer = StubGlobalsearchNoResultsBinding.bind(noResultsContainer);

      id = R.id.results_container;
      LinearLayout resultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsContainer == null) {
        break missingId;
      }

      id = R.id.search_result_view;
      TextView searchResultView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultView == null) {
        break missingId;
      }

      id = R.id.toolbar_base_fragment;
      Toolbar toolbarBaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBaseFragment == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout, else ClassCastException.
      return new FragmentGlobalSearchBinding((RelativeLayout) rootView, autocompleteAnchor,
          componentSearchEmptyView, globalSearchBackground, binding_landingContainer,
          binding_noResultsContainer, resultsContainer, searchResultView, toolbarBaseFragment);
    }
    // For example, a missing toolbar leaves id as R.id.toolbar_base_fragment, and that id's full
    // resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
