/*
 * Binds a header row whose RelativeLayout root contains a divider View and a title TextView.
 * inflate builds the tree and passes it to bind. bind looks up the divider first, then the title,
 * and throws a NullPointerException naming the first id not found.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.rallaren.R;

public final class RowRallarenTransactionHistoryStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View rallarenTransactionHistoryStatusHeaderDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public static RowRallarenTransactionHistoryStatusHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRallarenTransactionHistoryStatusHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params apply; attaching, if asked, is
    // done separately below.
    View root = inflater.inflate(R.layout.row_rallaren_transaction_history_status_header, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRallarenTransactionHistoryStatusHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view. If both are absent, only the
    // divider is reported, because it is checked first.
    missingId: {
      id = R.id.rallaren_transaction_history_status_header_divider;
      View rallarenTransactionHistoryStatusHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (rallarenTransactionHistoryStatusHeaderDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new RowRallarenTransactionHistoryStatusHeaderBinding((RelativeLayout) rootView,
          rallarenTransactionHistoryStatusHeaderDivider, title);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private RowRallarenTransactionHistoryStatusHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View rallarenTransactionHistoryStatusHeaderDivider, @NonNull TextView title) {
    this.rootView = rootView;
    this.rallarenTransactionHistoryStatusHeaderDivider = rallarenTransactionHistoryStatusHeaderDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
