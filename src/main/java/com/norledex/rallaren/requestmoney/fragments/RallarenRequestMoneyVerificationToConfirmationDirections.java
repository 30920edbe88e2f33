/*
 * Describes one navigation step from the request-money verification screen to its confirmation
 * screen, carrying a single int header argument. A NavController uses getActionId to pick the
 * route and getArguments to fill the destination's arguments. equals, hashCode and toString depend
 * only on header, so two instances built with the same header are interchangeable.
 */
package com.norledex.rallaren.requestmoney.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class RallarenRequestMoneyVerificationToConfirmationDirections implements NavDirections {
  public final int header;
  public final int actionId;

  public RallarenRequestMoneyVerificationToConfirmationDirections(int header) {
    this.header = header;
    actionId = R.id.action_rallarenRequestMoneyVerificationFragment_to_rallarenRequestMoneyConfirmationFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key "header" must match the argument name the destination reads; an instance built with
    // header 5 yields a Bundle holding header=5.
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
    if (!(object instanceof RallarenRequestMoneyVerificationToConfirmationDirections)) {
        return false;
    }
    RallarenRequestMoneyVerificationToConfirmationDirections that = (RallarenRequestMoneyVerificationToConfirmationDirections) object;
    return header == that.header;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(header);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionRallarenRequestMoneyVerificationFragmentToRallarenRequestMoneyConfirmationFragment(header=");
    return builder.append(header).append(")").toString();
  }
}
