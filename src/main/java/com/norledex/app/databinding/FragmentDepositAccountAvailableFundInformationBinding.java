/*
 * View binding for an available-fund information layout whose root is a single RecyclerView and
 * which exposes no child views. The inflate methods build the view and hand it to bind, which
 * wraps it and keeps it as the root.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;

public final class FragmentDepositAccountAvailableFundInformationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public static FragmentDepositAccountAvailableFundInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentDepositAccountAvailableFundInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_account_available_fund_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private FragmentDepositAccountAvailableFundInformationBinding(@NonNull RecyclerView rootView
      ) {
    this.rootView = rootView;
  }

  /**
   * The view must be this layout's RecyclerView root: any other view type fails the cast with
   * ClassCastException, and null throws NullPointerException with the message "rootView".
   */
  @NonNull
  public static FragmentDepositAccountAvailableFundInformationBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDepositAccountAvailableFundInformationBinding((RecyclerView) view
        );
  }
}
