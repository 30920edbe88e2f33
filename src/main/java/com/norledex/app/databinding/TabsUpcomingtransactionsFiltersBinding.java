/*
 * Inflates or binds a filter tab layout: a LinearLayout root holding three Buttons for all
 * transactions, bill payments only and transfers only. The inflate overloads route to bind. bind
 * looks up the buttons in that order and throws a NullPointerException naming the first id not
 * found. The filterButtons field is the root itself, so filterButtons and getRoot() return the
 * same LinearLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class TabsUpcomingtransactionsFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button is found by id under the root. The class holds no selection state, so which filter
   * is active is not tracked here.
   */
  @NonNull
  public final Button allTransactionsButton;

  @NonNull
  public final LinearLayout filterButtons;

  @NonNull
  public final Button onlyBillPaymentsButton;

  @NonNull
  public final Button onlyTransfersButton;

  private TabsUpcomingtransactionsFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull Button allTransactionsButton, @NonNull LinearLayout filterButtons,
      @NonNull Button onlyBillPaymentsButton, @NonNull Button onlyTransfersButton) {
    this.rootView = rootView;
    this.allTransactionsButton = allTransactionsButton;
    this.filterButtons = filterButtons;
    this.onlyBillPaymentsButton = onlyBillPaymentsButton;
    this.onlyTransfersButton = onlyTransfersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsUpcomingtransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsUpcomingtransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching only happens through addView below, which fails on a null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.tabs_upcomingtransactions_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsUpcomingtransactionsFiltersBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.all_transactions_button;
      Button allTransactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (allTransactionsButton == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view, cast to LinearLayout. A root of another
      // type throws ClassCastException at this point, after the first button was already found.
      LinearLayout filterButtons = (LinearLayout) rootView;

      id = R.id.only_bill_payments_button;
      Button onlyBillPaymentsButton = ViewBindings.findChildViewById(rootView, id);
      if (onlyBillPaymentsButton == null) {
        break missingId;
      }

      id = R.id.only_transfers_button;
      Button onlyTransfersButton = ViewBindings.findChildViewById(rootView, id);
      if (onlyTransfersButton == null) {
        break missingId;
      }

      return new TabsUpcomingtransactionsFiltersBinding((LinearLayout) rootView, allTransactionsButton,
          filterButtons, onlyBillPaymentsButton, onlyTransfersButton);
    }
    // Reached only by a break, so id holds the missing button's id. For example, it is
    // only_transfers_button when the other two buttons exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
