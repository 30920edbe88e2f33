/*
 * Carries a header int and a resetViewModel flag to the send money details destination:
 * getArguments writes both into a new Bundle on each call, under the keys header and
 * resetViewModel. Equality and hashing use both fields, so two actions that differ only in the
 * flag are distinct.
 */
package com.norledex.rallaren.bottomsheet.recipients.movemoneyoptions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

/**
 * Navigation directions from the move-money options sheet to send money details, carrying a header
 * and a reset flag.
 */
public final class MoveMoneyToSendMoneyDetailsAction implements NavDirections {
  public final int header;

  public final boolean resetViewModel;

  public MoveMoneyToSendMoneyDetailsAction(int header, boolean resetViewModel) {
    this.header = header;
    this.resetViewModel = resetViewModel;
  }

  @Override
  public int getActionId() {
    return R.id.action_rallarenMoveMoneyOptionsBottomSheetFragment_to_rallarenSendMoneyDetailsFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putInt("header", this.header);
    bundle.putBoolean("resetViewModel", this.resetViewModel);
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MoveMoneyToSendMoneyDetailsAction that = (MoveMoneyToSendMoneyDetailsAction) object;
    return header == that.header && resetViewModel == that.resetViewModel;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself and Boolean.hashCode gives 1231 for true and 1237
    // for false; header 5 with true gives 31 * 5 + 1231 = 1386, and with false 1392.
    return 31 * Integer.hashCode(header) + Boolean.hashCode(resetViewModel);
  }

  @Override
  public String toString() {
    return "ActionRallarenMoveMoneyOptionsBottomSheetFragmentToRallarenSendMoneyDetailsFragment(header=" + header
        + ", resetViewModel=" + resetViewModel + ")";
  }
}
