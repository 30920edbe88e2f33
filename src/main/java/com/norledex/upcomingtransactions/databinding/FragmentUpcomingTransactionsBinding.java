/*
 * Binds the upcoming-transactions list screen, rooted in a ConstraintLayout, to typed final fields
 * for its button, barrier, divider, empty-state text, failed-transactions banner parts, filter,
 * list and stop-payments control. inflate builds the layout and passes the root to bind; bind
 * checks each ID in turn and throws on the first one it cannot find. Otherwise it casts the root
 * and builds the instance.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.card.CardContainerComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.upcomingtransactions.R;

/**
 * The private constructor leaves bind as the only way to create an instance, so each field is
 * non-null once an instance exists.
 */
public final class FragmentUpcomingTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addTransaction;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyView;

  /**
   * Uses the project's card component type, so the layout must use that class under this ID or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardContainerComponent failedTransactionsBannerCardView;

  @NonNull
  public final DataDisplayRowComponent failedTransactionsBannerDataDisplay;

  @NonNull
  public final TertiaryButtonComponent filter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TertiaryButtonComponent stopPayments;

  private FragmentUpcomingTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addTransaction, @NonNull Barrier barrier, @NonNull View divider,
      @NonNull TextView emptyView,
      @NonNull CardContainerComponent failedTransactionsBannerCardView,
      @NonNull DataDisplayRowComponent failedTransactionsBannerDataDisplay,
      @NonNull TertiaryButtonComponent filter, @NonNull RecyclerView list,
      @NonNull TertiaryButtonComponent stopPayments) {
    this.rootView = rootView;
    this.addTransaction = addTransaction;
    this.barrier = barrier;
    this.divider = divider;
    this.emptyView = emptyView;
    this.failedTransactionsBannerCardView = failedTransactionsBannerCardView;
    this.failedTransactionsBannerDataDisplay = failedTransactionsBannerDataDisplay;
    this.filter = filter;
    this.list = list;
    this.stopPayments = stopPayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but false keeps the inflater from attaching
    // it; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_upcoming_transactions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw at the end, with id naming the view that was
    // not found.
    missingId: {
      // add_transaction and stop_payments are snake-case IDs bound to camel-case fields, so a
      // search by field name will not find them in the layout.
      id = R.id.add_transaction;
      Button addTransaction = ViewBindings.findChildViewById(rootView, id);
      if (addTransaction == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.failedTransactionsBannerCardView;
      CardContainerComponent failedTransactionsBannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (failedTransactionsBannerCardView == null) {
        break missingId;
      }

      id = R.id.failedTransactionsBannerDataDisplay;
      DataDisplayRowComponent failedTransactionsBannerDataDisplay = ViewBindings.findChildViewById(rootView, id);
      if (failedTransactionsBannerDataDisplay == null) {
        break missingId;
      }

      id = R.id.filter;
      // filter and stopPayments share the TertiaryButtonComponent type but come from separate IDs.
      TertiaryButtonComponent filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.stop_payments;
      TertiaryButtonComponent stopPayments = ViewBindings.findChildViewById(rootView, id);
      if (stopPayments == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups pass; a root of another class throws
      // ClassCastException here.
      return new FragmentUpcomingTransactionsBinding((ConstraintLayout) rootView, addTransaction,
          barrier, divider, emptyView, failedTransactionsBannerCardView,
          failedTransactionsBannerDataDisplay, filter, list, stopPayments);
    }
    // Turns the failing ID into its full resource name for the message; only the first missing
    // view, in lookup order, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
