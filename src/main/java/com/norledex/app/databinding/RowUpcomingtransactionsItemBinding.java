/*
 * Holds typed references to the views of an upcoming-transaction row, filled in once by bind and
 * exposed as final public fields. Both inflate overloads end in bind. bind walks the IDs in a
 * fixed order, stops at the first required view that is absent, and reports that view's resource
 * name in a NullPointerException. Six views are optional: they are looked up without a check, so
 * their fields are null when the layout does not contain them. Callers must test those fields
 * before use.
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

public final class RowUpcomingtransactionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @Nullable
  public final RelativeLayout dateRow;

  @Nullable
  public final ImageButton deleteButton;

  @Nullable
  public final View divider;

  @NonNull
  public final TextView fromAccountLabel;

  @Nullable
  public final TextView fromAccountNumber;

  @Nullable
  public final TextView remaining;

  @NonNull
  public final TextView repeats;

  /**
   * Required, and typed only as View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View row;

  @NonNull
  public final TextView toAccountLabel;

  @Nullable
  public final TextView toAccountNumber;

  @NonNull
  public static RowUpcomingtransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpcomingtransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row root and not the parent. A true
    // attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_upcomingtransactions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private RowUpcomingtransactionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull TextView category, @NonNull TextView date,
      @Nullable RelativeLayout dateRow, @Nullable ImageButton deleteButton,
      @Nullable View divider, @NonNull TextView fromAccountLabel,
      @Nullable TextView fromAccountNumber, @Nullable TextView remaining,
      @NonNull TextView repeats, @NonNull View row, @NonNull TextView toAccountLabel,
      @Nullable TextView toAccountNumber) {
    this.rootView = rootView;
    this.amount = amount;
    this.category = category;
    this.date = date;
    this.dateRow = dateRow;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.fromAccountLabel = fromAccountLabel;
    this.fromAccountNumber = fromAccountNumber;
    this.remaining = remaining;
    this.repeats = repeats;
    this.row = row;
    this.toAccountLabel = toAccountLabel;
    this.toAccountNumber = toAccountNumber;
  }

  @NonNull
  public static RowUpcomingtransactionsItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported;
    // optional views may stay null.
    int id;
    missingId: {
      id = R.id.amount;
      // Assigning the generic lookup to TextView casts it. A view with this ID but of another
      // class throws ClassCastException instead of being reported as missing.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Optional lookup. id is still reassigned, but the next required lookup overwrites it before
      // any break, so an optional view's ID never appears in the error message.
      id = R.id.dateRow;
      RelativeLayout dateRow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.from_account_label;
      TextView fromAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountLabel == null) {
        break missingId;
      }

      id = R.id.from_account_number;
      TextView fromAccountNumber = ViewBindings.findChildViewById(rootView, id);

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);

      id = R.id.repeats;
      TextView repeats = ViewBindings.findChildViewById(rootView, id);
      if (repeats == null) {
        break missingId;
      }

      id = R.id.row;
      View row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.to_account_label;
      TextView toAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (toAccountLabel == null) {
        break missingId;
      }

      id = R.id.to_account_number;
      TextView toAccountNumber = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup succeeded. The cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new RowUpcomingtransactionsItemBinding((RelativeLayout) rootView, amount, category,
          date, dateRow, deleteButton, divider, fromAccountLabel, fromAccountNumber, remaining,
          repeats, row, toAccountLabel, toAccountNumber);
    }
    // Example: if date is absent while amount and category exist, the block exits with id equal to
    // R.id.date. The message names that resource and no later missing view, because the walk stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
