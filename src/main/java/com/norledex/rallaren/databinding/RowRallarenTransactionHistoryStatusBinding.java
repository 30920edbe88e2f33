/*
 * Binds a row layout whose FrameLayout root holds one DataDisplayRowComponent. The inflate methods
 * create the view tree and pass it to bind. bind looks the component up by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;

public final class RowRallarenTransactionHistoryStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DataDisplayRowComponent rallarenTransactionHistoryStatus;

  @NonNull
  public static RowRallarenTransactionHistoryStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRallarenTransactionHistoryStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies layout params; attaching happens below if
    // asked.
    View root = inflater.inflate(R.layout.row_rallaren_transaction_history_status, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRallarenTransactionHistoryStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps to the error path, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.rallaren_transaction_history_status;
      DataDisplayRowComponent rallarenTransactionHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (rallarenTransactionHistoryStatus == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException.
      return new RowRallarenTransactionHistoryStatusBinding((FrameLayout) rootView,
          rallarenTransactionHistoryStatus);
    }
    // getResourceName gives the full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private RowRallarenTransactionHistoryStatusBinding(@NonNull FrameLayout rootView,
      @NonNull DataDisplayRowComponent rallarenTransactionHistoryStatus) {
    this.rootView = rootView;
    this.rallarenTransactionHistoryStatus = rallarenTransactionHistoryStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
