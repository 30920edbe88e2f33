/*
 * Wraps one int for a NavController: getActionId names the action to request money details, and
 * getArguments packs the int under the key header into a new Bundle on each call. Two instances
 * are equal when their header matches, and hashCode returns the header itself, keeping equals and
 * hashCode consistent.
 */
package com.norledex.rallaren.bottomsheet.recipients.movemoneyoptions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

/**
 * Navigation directions from the move-money options sheet to request money details, carrying a
 * header.
 */
public final class MoveMoneyToRequestMoneyDetailsAction implements NavDirections {
  public final int header;

  public MoveMoneyToRequestMoneyDetailsAction(int header) {
    this.header = header;
  }

  @Override
  public int getActionId() {
    return R.id.action_rallarenMoveMoneyOptionsBottomSheetFragment_to_rallarenRequestMoneyDetailsFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The receiving side looks the value up by this key, so renaming it here alone drops the
    // header.
    bundle.putInt("header", this.header);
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
    return header == ((MoveMoneyToRequestMoneyDetailsAction) object).header;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(header);
  }

  @Override
  public String toString() {
    return "ActionRallarenMoveMoneyOptionsBottomSheetFragmentToRallarenRequestMoneyDetailsFragment(header=" + header + ")";
  }
}
