/*
 * Binds a FrameLayout group row from holder_fund_group to its three TextViews. Both inflate
 * overloads end in bind, which looks up the exchange rate, total and total balance views in that
 * order. Construction happens only after all three lookups succeed; otherwise bind throws a
 * NullPointerException that names the missing ID.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderFundGroupBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; the three TextViews are public for direct
   * updates.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalBalance;

  private HolderFundGroupBinding(@NonNull FrameLayout rootView, @NonNull TextView exchangeRate,
      @NonNull TextView total, @NonNull TextView totalBalance) {
    this.rootView = rootView;
    this.exchangeRate = exchangeRate;
    this.total = total;
    this.totalBalance = totalBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFundGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFundGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below is called only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.holder_fund_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFundGroupBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the error after a break can name it.
    int id;
    missingId: {
      id = R.id.exchange_rate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      // If exchange_rate is found but total is not, id is R.id.total when the break happens, and
      // the message names that resource.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new HolderFundGroupBinding((FrameLayout) rootView, exchangeRate, total, totalBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
