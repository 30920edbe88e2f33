/*
 * Navigation directions from status details to send-money details, carrying an int header and a
 * resetViewModel flag that getArguments writes under keys of the same names.
 */
package com.norledex.rallaren.transactionhistory.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

@SuppressWarnings("unused")
public final class StatusDetailsToSendMoneyDetailsAction implements NavDirections {
  public final int header;

  public final boolean resetViewModel;

  public final int actionId;

  public StatusDetailsToSendMoneyDetailsAction(int header, boolean resetViewModel) {
    this.header = header;
    this.resetViewModel = resetViewModel;
    this.actionId = R.id.action_rallarenStatusDetailsFragment_to_rallarenSendMoneyDetailsFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    // Both entries go into one new Bundle; with header 3 and resetViewModel false it holds
    // "header" = 3 and "resetViewModel" = false.
    Bundle __outBundle = new Bundle();
    __outBundle.putInt("header", this.header);
    __outBundle.putBoolean("resetViewModel", this.resetViewModel);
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
    StatusDetailsToSendMoneyDetailsAction that = (StatusDetailsToSendMoneyDetailsAction) object;
    // Both arguments must match; actionId needs no check because the class check already fixes it.
    return header == that.header
        && resetViewModel == that.resetViewModel;
  }

  @Override
  public int hashCode() {
    // Combines the two with the usual 31 multiplier: header 5 and resetViewModel true give 31 * 5
    // + 1231 = 1386.
    int result = Integer.hashCode(header);
    result = 31 * result + Boolean.hashCode(resetViewModel);
    return result;
  }

  @Override
  public String toString() {
    return "ActionRallarenStatusDetailsFragmentToRallarenSendMoneyDetailsFragment(header=" + header
        + ", resetViewModel=" + resetViewModel + ")";
  }
}
