/*
 * Binds the glossary row layout to typed references. inflate loads the layout and passes the root
 * to bind. bind looks up the single required DataDisplayRowComponent child and stores it, with the
 * root, in an immutable holder. Callers either inflate a fresh row or bind an existing view. A
 * root that lacks the child, or is not a RelativeLayout, fails inside bind rather than at first
 * use.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public final class RowComponentTransactionGlossaryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DataDisplayRowComponent transactionGlossaryTerm;

  @NonNull
  public static RowComponentTransactionGlossaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout parameters are not applied, because the
    // inflater has no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentTransactionGlossaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the parent only supplies layout parameters and
    // the call returns the row root itself rather than the parent. Attaching is then done by hand.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_component_transaction_glossary_item, parent, false);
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

  private RowComponentTransactionGlossaryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DataDisplayRowComponent transactionGlossaryTerm) {
    this.rootView = rootView;
    this.transactionGlossaryTerm = transactionGlossaryTerm;
  }

  @NonNull
  public static RowComponentTransactionGlossaryItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.transaction_glossary_term;
      DataDisplayRowComponent transactionGlossaryTerm = ViewBindings.findChildViewById(rootView, id);
      if (transactionGlossaryTerm == null) {
        break missingId;
      }

      // This point is reached only when the child was found. The cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new RowComponentTransactionGlossaryItemBinding((RelativeLayout) rootView,
          transactionGlossaryTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
