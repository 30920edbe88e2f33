/*
 * Represents the navigation step from the send-money details screen to the send-money confirmation
 * screen, with one int header argument. A NavController uses getActionId for the route and
 * getArguments for the destination's arguments. equals and hashCode compare header only, since the
 * route id is a constant.
 */
package com.norledex.rallaren.sendmoney.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class RallarenSendMoneyDetailsToConfirmationDirections implements NavDirections {
  public final int header;
  public final int actionId;

  public RallarenSendMoneyDetailsToConfirmationDirections(int header) {
    this.header = header;
    actionId = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyConfirmationFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each call builds a new Bundle, so a change made to one returned Bundle never reaches later
    // calls; header 2, for example, gives header=2.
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
    if (!(object instanceof RallarenSendMoneyDetailsToConfirmationDirections)) {
        return false;
    }
    RallarenSendMoneyDetailsToConfirmationDirections that = (RallarenSendMoneyDetailsToConfirmationDirections) object;
    return header == that.header;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(header);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionRallarenSendMoneyDetailsFragmentToRallarenSendMoneyConfirmationFragment(header=");
    return builder.append(header).append(")").toString();
  }
}
