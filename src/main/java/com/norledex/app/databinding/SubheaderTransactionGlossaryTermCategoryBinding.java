/*
 * Inflates or binds a layout made of a LinearLayout root holding one subheading TextView, and
 * exposes that TextView as a final field. Both inflate overloads pass the inflated root to bind.
 * bind finds transaction_glossary_term_subheading by id and throws a NullPointerException naming
 * it if absent.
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

public final class SubheaderTransactionGlossaryTermCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionGlossaryTermSubheading;

  private SubheaderTransactionGlossaryTermCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionGlossaryTermSubheading) {
    this.rootView = rootView;
    this.transactionGlossaryTermSubheading = transactionGlossaryTermSubheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubheaderTransactionGlossaryTermCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubheaderTransactionGlossaryTermCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent is used for layout params only, and the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subheader_transaction_glossary_term_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubheaderTransactionGlossaryTermCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.transaction_glossary_term_subheading;
      TextView transactionGlossaryTermSubheading = ViewBindings.findChildViewById(rootView, id);
      if (transactionGlossaryTermSubheading == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds, so a missing subheading is reported before a
      // non-LinearLayout root would throw ClassCastException.
      return new SubheaderTransactionGlossaryTermCategoryBinding((LinearLayout) rootView,
          transactionGlossaryTermSubheading);
    }
    // There is only one lookup, so the message always names transaction_glossary_term_subheading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
