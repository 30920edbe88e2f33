/*
 * Binds the fragment_traveltools_visafx_currency_search layout, whose RelativeLayout root holds a
 * Toolbar and a nested no-results section. bind finds both children by id. It then binds the
 * no-results view a second time with StubTraveltoolsVisafxNoresultsCurrencySearchBinding.bind, so
 * this binding exposes that nested binding rather than a raw view. Both inflate variants end in
 * bind, and a missing view ends in a NullPointerException naming its id.
 */
package com.norledex.forex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.forex.R;

public final class FragmentTraveltoolsVisafxCurrencySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view found under no_results in its own binding, so callers reach that section's
   * title through noResults rather than through a raw view.
   */
  @NonNull
  public final StubTraveltoolsVisafxNoresultsCurrencySearchBinding noResults;

  @NonNull
  public final Toolbar toolbarBaseFragment;

  private FragmentTraveltoolsVisafxCurrencySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull StubTraveltoolsVisafxNoresultsCurrencySearchBinding noResults,
      @NonNull Toolbar toolbarBaseFragment) {
    this.rootView = rootView;
    this.noResults = noResults;
    this.toolbarBaseFragment = toolbarBaseFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraveltoolsVisafxCurrencySearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraveltoolsVisafxCurrencySearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_traveltools_visafx_currency_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraveltoolsVisafxCurrencySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_results;
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so if no_results lacks its own title
      // child, that inner bind throws first and the toolbar is never checked.
      StubTraveltoolsVisafxNoresultsCurrencySearchBinding binding_noResults = StubTraveltoolsVisafxNoresultsCurrencySearchBinding.bind(noResults);

      id = R.id.toolbar_base_fragment;
      Toolbar toolbarBaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBaseFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTraveltoolsVisafxCurrencySearchBinding((RelativeLayout) rootView,
          binding_noResults, toolbarBaseFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
