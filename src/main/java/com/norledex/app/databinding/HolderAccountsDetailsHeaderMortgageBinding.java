/*
 * Gives typed access to the views of the layout R.layout.holder_accounts_details_header_mortgage,
 * so each view is found once rather than on every use. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each view by id, throws if a required one is
 * absent, and hands all of them to the private constructor. The four group views annotated
 * @Nullable may be null; every other field is non-null once an instance exists. The root must be a
 * LinearLayout, and header is that same root object.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;

public final class HolderAccountsDetailsHeaderMortgageBinding {
  /**
   * Root of the bound tree. header holds the same object, because bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asOf;

  @NonNull
  public final RelativeLayout asOfGroup;

  @NonNull
  public final TextView balance;

  /**
   * bind stores whatever findViewById returns without checking it, so this is null when the tree
   * has no balance_group view; test it before use.
   */
  @Nullable
  public final LinearLayout balanceGroup;

  /**
   * Not looked up by id: bind casts the root itself, so this is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * Optional in the same way as balanceGroup: null if info_group is absent.
   */
  @Nullable
  public final RelativeLayout infoGroup;

  @NonNull
  public final TextView labelAsOf;

  @NonNull
  public final TextView labelBalance;

  @NonNull
  public final TextView labelNextPayment;

  @NonNull
  public final TextView labelYouArePaying;

  @NonNull
  public final TextView nextPayment;

  /**
   * Null when next_payment_group is absent from the tree.
   */
  @Nullable
  public final RelativeLayout nextPaymentGroup;

  @NonNull
  public final TextView payingBalance;

  /**
   * Null when paying_balance_group is absent from the tree.
   */
  @Nullable
  public final RelativeLayout payingBalanceGroup;

  @NonNull
  public final TextView paymentRate;

  private HolderAccountsDetailsHeaderMortgageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView asOf, @NonNull RelativeLayout asOfGroup, @NonNull TextView balance,
      @Nullable LinearLayout balanceGroup, @NonNull LinearLayout header,
      @Nullable RelativeLayout infoGroup, @NonNull TextView labelAsOf,
      @NonNull TextView labelBalance, @NonNull TextView labelNextPayment,
      @NonNull TextView labelYouArePaying, @NonNull TextView nextPayment,
      @Nullable RelativeLayout nextPaymentGroup, @NonNull TextView payingBalance,
      @Nullable RelativeLayout payingBalanceGroup, @NonNull TextView paymentRate) {
    this.rootView = rootView;
    this.asOf = asOf;
    this.asOfGroup = asOfGroup;
    this.balance = balance;
    this.balanceGroup = balanceGroup;
    this.header = header;
    this.infoGroup = infoGroup;
    this.labelAsOf = labelAsOf;
    this.labelBalance = labelBalance;
    this.labelNextPayment = labelNextPayment;
    this.labelYouArePaying = labelYouArePaying;
    this.nextPayment = nextPayment;
    this.nextPaymentGroup = nextPaymentGroup;
    this.payingBalance = payingBalance;
    this.payingBalanceGroup = payingBalanceGroup;
    this.paymentRate = paymentRate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountsDetailsHeaderMortgageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // not attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountsDetailsHeaderMortgageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // parent, while attachment happens only through the addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_accounts_details_header_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when attachToParent is true the views are already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static HolderAccountsDetailsHeaderMortgageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Each required lookup writes its id into id before searching, so a break leaves id naming
      // the view that failed. For example, if as_of is found but as_of_group is not, id is
      // R.id.as_of_group on the error path, and the later lookups never run.
      id = R.id.as_of;
      TextView asOf = rootView.findViewById(id);
      if (asOf == null) {
        break missingId;
      }

      id = R.id.as_of_group;
      RelativeLayout asOfGroup = rootView.findViewById(id);
      if (asOfGroup == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      // Optional lookups neither touch id nor break, so a missing balance_group yields a null
      // field rather than an exception.
      LinearLayout balanceGroup = rootView.findViewById(R.id.balance_group);

      // Throws ClassCastException if the root is not a LinearLayout; the constructor call below
      // repeats the same cast.
      LinearLayout header = (LinearLayout) rootView;

      RelativeLayout infoGroup = rootView.findViewById(R.id.info_group);

      id = R.id.label_as_of;
      TextView labelAsOf = rootView.findViewById(id);
      if (labelAsOf == null) {
        break missingId;
      }

      id = R.id.label_balance;
      TextView labelBalance = rootView.findViewById(id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.label_next_payment;
      TextView labelNextPayment = rootView.findViewById(id);
      if (labelNextPayment == null) {
        break missingId;
      }

      id = R.id.label_you_are_paying;
      TextView labelYouArePaying = rootView.findViewById(id);
      if (labelYouArePaying == null) {
        break missingId;
      }

      id = R.id.next_payment;
      TextView nextPayment = rootView.findViewById(id);
      if (nextPayment == null) {
        break missingId;
      }

      RelativeLayout nextPaymentGroup = rootView.findViewById(R.id.next_payment_group);

      id = R.id.paying_balance;
      TextView payingBalance = rootView.findViewById(id);
      if (payingBalance == null) {
        break missingId;
      }

      RelativeLayout payingBalanceGroup = rootView.findViewById(R.id.paying_balance_group);

      id = R.id.payment_rate;
      TextView paymentRate = rootView.findViewById(id);
      if (paymentRate == null) {
        break missingId;
      }

      return new HolderAccountsDetailsHeaderMortgageBinding((LinearLayout) rootView, asOf,
          asOfGroup, balance, balanceGroup, header, infoGroup, labelAsOf, labelBalance,
          labelNextPayment, labelYouArePaying, nextPayment, nextPaymentGroup, payingBalance,
          payingBalanceGroup, paymentRate);
    }
    // Converts the numeric id into its full resource name, ending in something like
    // id/as_of_group, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no binding is ever returned when a required view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
