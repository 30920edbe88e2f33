/*
 * Wraps a layout whose root is itself a floating action button, exposing it both as getRoot and as
 * accountDetailsFab. There are no child views to find, so bind only checks for a null root and
 * casts it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class StubAccountsDetailsDsrFabBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton accountDetailsFab;

  private StubAccountsDetailsDsrFabBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton accountDetailsFab) {
    this.rootView = rootView;
    this.accountDetailsFab = accountDetailsFab;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static StubAccountsDetailsDsrFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAccountsDetailsDsrFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_accounts_details_dsr_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubAccountsDetailsDsrFabBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView rather than failing later.
    // Since the root is the only view, nothing else can be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here, and the same object then fills
    // both fields.
    FloatingActionButton accountDetailsFab = (FloatingActionButton) rootView;

    return new StubAccountsDetailsDsrFabBinding((FloatingActionButton) rootView,
        accountDetailsFab);
  }
}
