/*
 * Binds the transaction-list header, a LinearLayout, to a required message TextView and an
 * optional question TextView. bind throws with the id's name if message is absent. Otherwise it
 * returns a binding whose questionAboutTransactionsTextview may be null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HeaderTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final TextView questionAboutTransactionsTextview;

  private HeaderTransactionListBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @Nullable TextView questionAboutTransactionsTextview) {
    this.rootView = rootView;
    this.message = message;
    this.questionAboutTransactionsTextview = questionAboutTransactionsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the header's own LinearLayout. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTransactionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This lookup has no null check and no break. A thrown error can therefore come only from
      // the message lookup above and always names R.id.message.
      id = R.id.question_about_transactions_textview;
      TextView questionAboutTransactionsTextview = ViewBindings.findChildViewById(rootView, id);

      // The LinearLayout cast fails if bind receives a root of another type.
      return new HeaderTransactionListBinding((LinearLayout) rootView, message,
          questionAboutTransactionsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
