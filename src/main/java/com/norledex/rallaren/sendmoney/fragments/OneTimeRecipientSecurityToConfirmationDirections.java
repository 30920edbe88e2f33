/*
 * Carries the navigation step from the one-time recipient security questions screen to the
 * send-money confirmation screen, with a single int header argument. The route id is fixed in the
 * constructor, getArguments puts header into a new Bundle, and equality and hashing compare header
 * only.
 */
package com.norledex.rallaren.sendmoney.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class OneTimeRecipientSecurityToConfirmationDirections implements NavDirections {
  public final int header;
  public final int actionId;

  public OneTimeRecipientSecurityToConfirmationDirections(int header) {
    this.header = header;
    // The route id is a constant resource, which is why it plays no part in equals or hashCode.
    actionId = R.id.action_oneTimeRecipientSecurityQuestionsFragment_to_rallarenSendMoneyConfirmationFragment;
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
    if (!(object instanceof OneTimeRecipientSecurityToConfirmationDirections)) {
        return false;
    }
    OneTimeRecipientSecurityToConfirmationDirections that = (OneTimeRecipientSecurityToConfirmationDirections) object;
    return header == that.header;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(header);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionOneTimeRecipientSecurityQuestionsFragmentToRallarenSendMoneyConfirmationFragment(header=");
    return builder.append(header).append(")").toString();
  }
}
