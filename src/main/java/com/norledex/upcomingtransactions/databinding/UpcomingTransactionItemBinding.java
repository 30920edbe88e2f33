/*
 * Binds one upcoming-transaction row, rooted in a ConstraintLayout, to typed final fields for its
 * amount, category, chevron image, from-account and to-account labels, and repeats text. inflate
 * builds the row and passes its root to bind. bind looks up the six IDs in order and throws on the
 * first one missing, naming it by resource name; otherwise it casts the root and builds the
 * instance.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.upcomingtransactions.R;

/**
 * The private constructor means every instance comes from bind, so each field holds a non-null
 * view.
 */
public final class UpcomingTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView fromAccountLabel;

  @NonNull
  public final TextView repeats;

  @NonNull
  public final TextView toAccountLabel;

  private UpcomingTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView category, @NonNull ImageView chevron,
      @NonNull TextView fromAccountLabel, @NonNull TextView repeats,
      @NonNull TextView toAccountLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.category = category;
    this.chevron = chevron;
    this.fromAccountLabel = fromAccountLabel;
    this.repeats = repeats;
    this.toAccountLabel = toAccountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the row take layout params from the parent without being
    // attached; an attach, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.upcoming_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and reaches the throw, with id set to the
    // ID that was just looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // from_account_label and to_account_label are snake-case IDs stored in camel-case fields.
      id = R.id.from_account_label;
      TextView fromAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountLabel == null) {
        break missingId;
      }

      id = R.id.repeats;
      TextView repeats = ViewBindings.findChildViewById(rootView, id);
      if (repeats == null) {
        break missingId;
      }

      id = R.id.to_account_label;
      TextView toAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (toAccountLabel == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new UpcomingTransactionItemBinding((ConstraintLayout) rootView, amount, category,
          chevron, fromAccountLabel, repeats, toAccountLabel);
    }
    // For example, if chevron is missing, id holds R.id.chevron and the message ends with its
    // package:type/entry resource name; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
