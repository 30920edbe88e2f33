/*
 * Navigation directions from status details to request-money details, with one int header passed
 * under the key "header".
 */
package com.norledex.rallaren.transactionhistory.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

@SuppressWarnings("unused")
public final class StatusDetailsToRequestMoneyDetailsAction implements NavDirections {
  public final int actionId;

  public final int header;

  public StatusDetailsToRequestMoneyDetailsAction(int header) {
    this.actionId = R.id.action_rallarenStatusDetailsFragment_to_rallarenRequestMoneyDetailsFragment;
    this.header = header;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    // A new Bundle is made on each call; header 2 gives a bundle whose "header" entry is 2.
    Bundle __outBundle = new Bundle();
    __outBundle.putInt("header", this.header);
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
    StatusDetailsToRequestMoneyDetailsAction that = (StatusDetailsToRequestMoneyDetailsAction) object;
    // Equality rests on header alone, since the class check already fixes actionId.
    return header == that.header;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself, so header 9 hashes to 9.
    return Integer.hashCode(header);
  }

  @Override
  public String toString() {
    return "ActionRallarenStatusDetailsFragmentToRallarenRequestMoneyDetailsFragment(header=" + header + ")";
  }
}
