/*
 * Navigation directions from status details back to the transaction-history landing screen,
 * carrying one int, selectedTab, under the key "selectedTab".
 */
package com.norledex.rallaren.transactionhistory.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

@SuppressWarnings("unused")
public final class StatusDetailsToTransactionHistoryLandingAction implements NavDirections {
  public final int actionId;

  public final int selectedTab;

  public StatusDetailsToTransactionHistoryLandingAction(int selectedTab) {
    this.actionId = R.id.action_rallarenStatusDetailsFragment_to_rallarenTransactionHistoryLandingFragment;
    this.selectedTab = selectedTab;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // A new Bundle is made on each call; selectedTab 0 gives a bundle holding "selectedTab" = 0,
    // so the destination must read that key rather than "header".
    __outBundle.putInt("selectedTab", this.selectedTab);
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    StatusDetailsToTransactionHistoryLandingAction that = (StatusDetailsToTransactionHistoryLandingAction) object;
    // Equality compares selectedTab only, as the class check already pins actionId.
    return selectedTab == that.selectedTab;
  }

  @Override
  public int hashCode() {
    // The hash is the tab value itself, so tab 2 hashes to 2.
    return Integer.hashCode(selectedTab);
  }

  @Override
  public String toString() {
    return "ActionRallarenStatusDetailsFragmentToRallarenTransactionHistoryLandingFragment(selectedTab=" + selectedTab + ")";
  }
}
