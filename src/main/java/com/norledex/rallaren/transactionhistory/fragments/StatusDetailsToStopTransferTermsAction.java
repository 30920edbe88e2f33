/*
 * Navigation directions from status details to the stop-transfer-terms screen, carrying one int
 * header under the key "header".
 */
package com.norledex.rallaren.transactionhistory.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

@SuppressWarnings("unused")
public final class StatusDetailsToStopTransferTermsAction implements NavDirections {
  public final int actionId;

  public final int header;

  public StatusDetailsToStopTransferTermsAction(int header) {
    this.actionId = R.id.action_rallarenStatusDetailsFragment_to_rallarenStopTransferTermsFragment;
    this.header = header;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    // Each call returns a new Bundle; header 1 gives a bundle holding "header" = 1, which
    // NavController passes to the destination.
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
    StatusDetailsToStopTransferTermsAction that = (StatusDetailsToStopTransferTermsAction) object;
    // Only header decides equality; the class check already ensures both share the same actionId.
    return header == that.header;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself, so equal headers always hash alike.
    return Integer.hashCode(header);
  }

  @Override
  public String toString() {
    return "ActionRallarenStatusDetailsFragmentToRallarenStopTransferTermsFragment(header=" + header + ")";
  }
}
