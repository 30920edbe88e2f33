/*
 * Binds the upcoming-transactions list layout, whose root is a RelativeLayout, to seven view
 * fields that are all nullable. bind performs no presence checks, so a view absent from the
 * inflated layout just leaves its field null rather than raising an error. Code using
 * addTransaction, editTransaction, heading and the other fields has to test each one before
 * touching it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentUpcomingtransactionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null whenever the inflated layout has no add_transaction view. The same holds for each field
   * below, so none can be dereferenced unchecked.
   */
  @Nullable
  public final Button addTransaction;

  @Nullable
  public final View bottomDivider;

  @Nullable
  public final Button editTransaction;

  @Nullable
  public final TextView heading;

  @Nullable
  public final View lineSeparator;

  @Nullable
  public final LinearLayout multiVerifyTransactionHeader;

  @Nullable
  public final LinearLayout toolbarActions;

  private FragmentUpcomingtransactionsListBinding(@NonNull RelativeLayout rootView,
      @Nullable Button addTransaction, @Nullable View bottomDivider,
      @Nullable Button editTransaction, @Nullable TextView heading, @Nullable View lineSeparator,
      @Nullable LinearLayout multiVerifyTransactionHeader, @Nullable LinearLayout toolbarActions) {
    this.rootView = rootView;
    this.addTransaction = addTransaction;
    this.bottomDivider = bottomDivider;
    this.editTransaction = editTransaction;
    this.heading = heading;
    this.lineSeparator = lineSeparator;
    this.multiVerifyTransactionHeader = multiVerifyTransactionHeader;
    this.toolbarActions = toolbarActions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingtransactionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingtransactionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upcomingtransactions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingtransactionsListBinding bind(@NonNull View rootView) {
    // Every view of this layout is optional, so no lookup can fail here.
    Button addTransaction = ViewBindings.findChildViewById(rootView, R.id.add_transaction);

    View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);

    Button editTransaction = ViewBindings.findChildViewById(rootView, R.id.edit_transaction);

    TextView heading = ViewBindings.findChildViewById(rootView, R.id.heading);

    View lineSeparator = ViewBindings.findChildViewById(rootView, R.id.line_separator);

    LinearLayout multiVerifyTransactionHeader = ViewBindings.findChildViewById(rootView, R.id.multi_verify_transaction_header);

    LinearLayout toolbarActions = ViewBindings.findChildViewById(rootView, R.id.toolbar_actions);

    // The RelativeLayout cast is the only step here that can fail, when the view passed in has
    // another type.
    return new FragmentUpcomingtransactionsListBinding((RelativeLayout) rootView, addTransaction,
        bottomDivider, editTransaction, heading, lineSeparator, multiVerifyTransactionHeader,
        toolbarActions);
  }
}
