/*
 * Navigation directions from readdress verification to readdress confirmation, carrying one int
 * header that getArguments packs into a Bundle under the key "header".
 */
package com.norledex.rallaren.transactionhistory.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

@SuppressWarnings("unused")
public final class ReaddressVerificationToReaddressConfirmationAction implements NavDirections {
  public final int actionId;

  public final int header;

  public ReaddressVerificationToReaddressConfirmationAction(int header) {
    this.actionId = R.id.action_rallarenReaddressVerificationFragment_to_rallarenReaddressConfirmationFragment;
    this.header = header;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    // A fresh Bundle is made on each call, so a caller that changes it does not alter this object;
    // header 7 yields a bundle holding "header" = 7.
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
    // actionId is left out of the comparison because the class check already fixes it, so two
    // instances with the same header are equal and hash alike.
    ReaddressVerificationToReaddressConfirmationAction that = (ReaddressVerificationToReaddressConfirmationAction) object;
    return header == that.header;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(header);
  }

  @Override
  public String toString() {
    return "ActionRallarenReaddressVerificationFragmentToRallarenReaddressConfirmationFragment(header=" + header + ")";
  }
}
