/*
 * Binds a LinearLayout-rooted layout holding an arrow ImageView plus message and title TextViews.
 * The inflate overloads route to bind. bind checks add_transaction_arrow, message and title in
 * that order and throws a NullPointerException carrying the resource name of the first id not
 * found. StubUpcomingtransactionsHeaderPhoneBinding also calls bind directly on an included view
 * of this layout, so the same checks apply when it is nested.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubUpcomingtransactionsEmptylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addTransactionArrow;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private StubUpcomingtransactionsEmptylistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addTransactionArrow, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.addTransactionArrow = addTransactionArrow;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubUpcomingtransactionsEmptylistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubUpcomingtransactionsEmptylistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment is left to addView so that bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.stub_upcomingtransactions_emptylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubUpcomingtransactionsEmptylistBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_transaction_arrow;
      ImageView addTransactionArrow = ViewBindings.findChildViewById(rootView, id);
      if (addTransactionArrow == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type could throw ClassCastException.
      return new StubUpcomingtransactionsEmptylistBinding((LinearLayout) rootView,
          addTransactionArrow, message, title);
    }
    // id still holds the last id assigned before the break. If only message is absent, the message
    // names message rather than title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
