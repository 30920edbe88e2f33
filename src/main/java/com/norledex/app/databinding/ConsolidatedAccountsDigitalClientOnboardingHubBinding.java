/*
 * Binds the onboarding-hub layout, whose single required child is a SimpleComponentView row.
 * inflate creates the view tree and passes its root to bind, which finds that row by id or throws
 * a NullPointerException naming the id. getRoot returns the LinearLayout root held since binding.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class ConsolidatedAccountsDigitalClientOnboardingHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleComponentView accountRowDcoHubDeposit;

  @NonNull
  public static ConsolidatedAccountsDigitalClientOnboardingHubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsolidatedAccountsDigitalClientOnboardingHubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, inflate would return the parent instead of the inflated view.
    // Inflating unattached and adding by hand keeps bind's argument the layout's own root.
    View root = inflater.inflate(R.layout.consolidated_accounts_digital_client_onboarding_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ConsolidatedAccountsDigitalClientOnboardingHubBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView accountRowDcoHubDeposit) {
    this.rootView = rootView;
    this.accountRowDcoHubDeposit = accountRowDcoHubDeposit;
  }

  @NonNull
  public static ConsolidatedAccountsDigitalClientOnboardingHubBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor and reaches the throw with id still holding
    // account_row_dco_hub_deposit.
    missingId: {
      id = R.id.account_row_dco_hub_deposit;
      SimpleComponentView accountRowDcoHubDeposit = ViewBindings.findChildViewById(rootView, id);
      if (accountRowDcoHubDeposit == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast throws ClassCastException for another root type.
      return new ConsolidatedAccountsDigitalClientOnboardingHubBinding((LinearLayout) rootView, accountRowDcoHubDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
