/*
 * Binds the fragment_accounts_details_pager layout, whose root view is itself a NoSwipeViewPager.
 * bind performs no child lookup: it checks the root for null and exposes it twice, as the root and
 * as basePager.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.views.NoSwipeViewPager;

public final class FragmentAccountsDetailsPagerBinding implements ViewBinding {
  @NonNull
  private final NoSwipeViewPager rootView;

  @NonNull
  public final NoSwipeViewPager basePager;

  private FragmentAccountsDetailsPagerBinding(@NonNull NoSwipeViewPager rootView,
      @NonNull NoSwipeViewPager basePager) {
    this.rootView = rootView;
    this.basePager = basePager;
  }

  @Override
  @NonNull
  public NoSwipeViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts_details_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsPagerBinding bind(@NonNull View rootView) {
    // A null root throws here with the parameter name, before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // basePager is the root cast rather than a child found by id, so basePager and getRoot()
    // return the same object.
    NoSwipeViewPager basePager = (NoSwipeViewPager) rootView;

    return new FragmentAccountsDetailsPagerBinding((NoSwipeViewPager) rootView, basePager);
  }
}
