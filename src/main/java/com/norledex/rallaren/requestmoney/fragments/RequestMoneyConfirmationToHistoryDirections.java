/*
 * Navigates from the request-money confirmation screen to the history landing screen, handing over
 * which tab to show as the int selectedTab. The route id is fixed at construction, and
 * getArguments, equals, hashCode and toString all work from selectedTab alone.
 */
package com.norledex.rallaren.requestmoney.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class RequestMoneyConfirmationToHistoryDirections implements NavDirections {
  public final int selectedTab;
  public final int actionId;

  public RequestMoneyConfirmationToHistoryDirections(int selectedTab) {
    this.selectedTab = selectedTab;
    actionId = R.id.action_requestMoneyConfirmationFragment_to_historyLandingFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Stored under the key "selectedTab"; selectedTab 1, for example, produces a Bundle holding
    // selectedTab=1. No range check is done here, so any int, negatives included, is passed
    // through.
    __result.putInt("selectedTab", selectedTab);
    return __result;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof RequestMoneyConfirmationToHistoryDirections)) {
        return false;
    }
    RequestMoneyConfirmationToHistoryDirections that = (RequestMoneyConfirmationToHistoryDirections) object;
    return selectedTab == that.selectedTab;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(selectedTab);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionRequestMoneyConfirmationFragmentToHistoryLandingFragment(selectedTab=");
    return builder.append(selectedTab).append(")").toString();
  }
}
