/*
 * Holds the navigation step from the request-money confirmation screen to the details screen,
 * passing one int header. getActionId returns the fixed route id set in the constructor.
 * getArguments wraps header in a new Bundle on every call, so a caller may change the returned
 * Bundle without affecting this object.
 */
package com.norledex.rallaren.requestmoney.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class RequestMoneyConfirmationToDetailsDirections implements NavDirections {
  public final int header;
  public final int actionId;

  public RequestMoneyConfirmationToDetailsDirections(int header) {
    this.header = header;
    actionId = R.id.action_requestMoneyConfirmationFragment_to_requestMoneyDetailsFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putInt("header", header);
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
    if (!(object instanceof RequestMoneyConfirmationToDetailsDirections)) {
        return false;
    }
    RequestMoneyConfirmationToDetailsDirections that = (RequestMoneyConfirmationToDetailsDirections) object;
    // actionId is left out of equality because every instance gets the same constant, so header
    // alone decides it; hashCode follows the same rule.
    return header == that.header;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(header);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionRequestMoneyConfirmationFragmentToRequestMoneyDetailsFragment(header=");
    return builder.append(header).append(")").toString();
  }
}
