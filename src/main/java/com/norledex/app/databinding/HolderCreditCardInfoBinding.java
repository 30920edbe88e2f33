/*
 * Gives typed access to the two info buttons and the two texts of a RelativeLayout row. Either
 * inflate overload inflates the layout and then calls bind, which callers can also use on an
 * already-inflated view. bind finds the four children by ID in declaration order and builds the
 * instance only when all four were found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * This class provides a type-safe view binding for the {@code holder_credit_card_info.xml} file.
 */
public final class HolderCreditCardInfoBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot, and the four public fields are the row's children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton infoIconLastPaymentPosted;

  @NonNull
  public final ImageButton infoIconPendingTransactions;

  @NonNull
  public final TextView textLastPaymentPosted;

  @NonNull
  public final TextView textPendingTransactions;

  private HolderCreditCardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton infoIconLastPaymentPosted,
      @NonNull ImageButton infoIconPendingTransactions,
      @NonNull TextView textLastPaymentPosted, @NonNull TextView textPendingTransactions) {
    this.rootView = rootView;
    this.infoIconLastPaymentPosted = infoIconLastPaymentPosted;
    this.infoIconPendingTransactions = infoIconPendingTransactions;
    this.textLastPaymentPosted = textLastPaymentPosted;
    this.textPendingTransactions = textPendingTransactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView runs on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.holder_credit_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCreditCardInfoBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the message below names the exact view that was missing,
    // such as R.id.text_last_payment_posted when only that TextView is absent.
    int id;
    missingId: {
      id = R.id.info_icon_last_payment_posted;
      ImageButton infoIconLastPaymentPosted = ViewBindings.findChildViewById(rootView, id);
      if (infoIconLastPaymentPosted == null) {
        break missingId;
      }

      id = R.id.info_icon_pending_transactions;
      ImageButton infoIconPendingTransactions = ViewBindings.findChildViewById(rootView, id);
      if (infoIconPendingTransactions == null) {
        break missingId;
      }

      id = R.id.text_last_payment_posted;
      TextView textLastPaymentPosted = ViewBindings.findChildViewById(rootView, id);
      if (textLastPaymentPosted == null) {
        break missingId;
      }

      id = R.id.text_pending_transactions;
      TextView textPendingTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textPendingTransactions == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new HolderCreditCardInfoBinding((RelativeLayout) rootView, infoIconLastPaymentPosted,
          infoIconPendingTransactions, textLastPaymentPosted, textPendingTransactions);
    }
    // This is reached only after a break, with id still set to the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
