/*
 * Binds the fragment_accounts_details_e_statements layout: a LinearLayout root with an alert
 * ComposeView and month and year SpinnerComponentView fields. All three children are required, so
 * bind returns an instance only when every lookup succeeds and otherwise throws.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SpinnerComponentView;

public final class FragmentAccountsDetailsEStatementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView alertContainer;

  @NonNull
  public final SpinnerComponentView monthSpinner;

  @NonNull
  public final SpinnerComponentView yearSpinner;

  private FragmentAccountsDetailsEStatementsBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView alertContainer, @NonNull SpinnerComponentView monthSpinner,
      @NonNull SpinnerComponentView yearSpinner) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsEStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsEStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts_details_e_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsEStatementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the code after the block knows which view was missing; the first missing view
    // in lookup order is the one reported.
    missingId: {
      id = R.id.alertContainer;
      ComposeView alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.month_spinner;
      SpinnerComponentView monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.year_spinner;
      SpinnerComponentView yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported even if
      // the root's type is also wrong.
      return new FragmentAccountsDetailsEStatementsBinding((LinearLayout) rootView, alertContainer,
          monthSpinner, yearSpinner);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, if only the month spinner is absent, id is R.id.month_spinner and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
