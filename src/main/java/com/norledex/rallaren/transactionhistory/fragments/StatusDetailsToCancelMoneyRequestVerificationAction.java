/*
 * Navigation directions from status details to cancel-money-request verification, carrying one
 * boolean that getArguments writes under "isMoneyRequest".
 */
package com.norledex.rallaren.transactionhistory.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

@SuppressWarnings("unused")
public final class StatusDetailsToCancelMoneyRequestVerificationAction implements NavDirections {
  public final int actionId;

  public final boolean isMoneyRequest;

  public StatusDetailsToCancelMoneyRequestVerificationAction(boolean isMoneyRequest) {
    this.actionId = R.id.action_rallarenStatusDetailsFragment_to_rallarenCancelMoneyRequestVerification;
    this.isMoneyRequest = isMoneyRequest;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    // Each call builds a new Bundle, and NavController hands it to the destination, so this key
    // string must match the argument name read there.
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("isMoneyRequest", this.isMoneyRequest);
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
    StatusDetailsToCancelMoneyRequestVerificationAction that = (StatusDetailsToCancelMoneyRequestVerificationAction) object;
    // Only the flag is compared; actionId is the same for every instance of this class, which the
    // class check guarantees.
    return isMoneyRequest == that.isMoneyRequest;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so there are just two hash values.
    return Boolean.hashCode(isMoneyRequest);
  }

  @Override
  public String toString() {
    return "ActionRallarenStatusDetailsFragmentToRallarenCancelMoneyRequestVerification(isMoneyRequest=" + isMoneyRequest + ")";
  }
}
