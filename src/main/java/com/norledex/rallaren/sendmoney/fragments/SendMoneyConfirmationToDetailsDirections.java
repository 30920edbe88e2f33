/*
 * Navigation step from the send-money confirmation screen back to the send-money details screen,
 * carrying an int header and a resetViewModel flag. getArguments writes both values into a new
 * Bundle. equals, hashCode and toString use both values and ignore the constant route id.
 */
package com.norledex.rallaren.sendmoney.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class SendMoneyConfirmationToDetailsDirections implements NavDirections {
  public final int header;
  public final boolean resetViewModel;
  public final int actionId;

  public SendMoneyConfirmationToDetailsDirections(int header, boolean resetViewModel) {
    this.header = header;
    this.resetViewModel = resetViewModel;
    actionId = R.id.action_sendMoneyConfirmationFragment_to_sendMoneyDetailsFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putInt("header", header);
    // The key "resetViewModel" must match the argument name the details destination reads.
    __result.putBoolean("resetViewModel", resetViewModel);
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
    if (!(object instanceof SendMoneyConfirmationToDetailsDirections)) {
        return false;
    }
    SendMoneyConfirmationToDetailsDirections that = (SendMoneyConfirmationToDetailsDirections) object;
    // header is compared first, and unequal headers end the check before the flag is looked at.
    if (header != that.header) {
      return false;
    }
    return resetViewModel == that.resetViewModel;
  }

  @Override
  public int hashCode() {
    // Combines the two values with the 31 multiplier: header 2 with resetViewModel true gives 2*31
    // plus Boolean.hashCode(true), which is 62 + 1231 = 1293.
    int result = Integer.hashCode(header) * 31;
    return Boolean.hashCode(resetViewModel) + result;
  }

  @Override
  public String toString() {
    return "ActionSendMoneyConfirmationFragmentToSendMoneyDetailsFragment(header=" + header
        + ", resetViewModel=" + resetViewModel
        + ")";
  }
}
