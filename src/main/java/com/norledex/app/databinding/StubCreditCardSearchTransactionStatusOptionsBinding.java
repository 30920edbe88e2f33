/*
 * Binds a radio-group layout with three RadioButton options, all, pending and posted, each looked
 * up by ID in bind. If any is missing, bind throws a NullPointerException naming the first one not
 * found. The RadioGroup root is exposed twice, through getRoot() and as
 * creditCardTransactionStatusRadios, which are the same object. inflate builds the tree from its
 * layout and passes the root to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubCreditCardSearchTransactionStatusOptionsBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton creditCardTransactionStatusAll;

  @NonNull
  public final RadioButton creditCardTransactionStatusPending;

  @NonNull
  public final RadioButton creditCardTransactionStatusPosted;

  /**
   * Same instance as rootView, so group-level state such as the checked button can be read from
   * either field.
   */
  @NonNull
  public final RadioGroup creditCardTransactionStatusRadios;

  /**
   * Reached only from bind, once all three buttons have been found.
   */
  private StubCreditCardSearchTransactionStatusOptionsBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton creditCardTransactionStatusAll,
      @NonNull RadioButton creditCardTransactionStatusPending,
      @NonNull RadioButton creditCardTransactionStatusPosted,
      @NonNull RadioGroup creditCardTransactionStatusRadios) {
    this.rootView = rootView;
    this.creditCardTransactionStatusAll = creditCardTransactionStatusAll;
    this.creditCardTransactionStatusPending = creditCardTransactionStatusPending;
    this.creditCardTransactionStatusPosted = creditCardTransactionStatusPosted;
    this.creditCardTransactionStatusRadios = creditCardTransactionStatusRadios;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static StubCreditCardSearchTransactionStatusOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubCreditCardSearchTransactionStatusOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.stub_credit_card_search_transaction_status_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubCreditCardSearchTransactionStatusOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order all, pending, posted. When several are missing, the message names
      // only the first absent one: for example, pending if all is found but pending and posted are
      // not.
      id = R.id.credit_card_transaction_status_all;
      RadioButton creditCardTransactionStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTransactionStatusAll == null) {
        break missingId;
      }

      id = R.id.credit_card_transaction_status_pending;
      RadioButton creditCardTransactionStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTransactionStatusPending == null) {
        break missingId;
      }

      id = R.id.credit_card_transaction_status_posted;
      RadioButton creditCardTransactionStatusPosted = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTransactionStatusPosted == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check; a root that is not a
      // RadioGroup throws ClassCastException.
      RadioGroup creditCardTransactionStatusRadios = (RadioGroup) rootView;

      return new StubCreditCardSearchTransactionStatusOptionsBinding((RadioGroup) rootView,
          creditCardTransactionStatusAll, creditCardTransactionStatusPending,
          creditCardTransactionStatusPosted, creditCardTransactionStatusRadios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
