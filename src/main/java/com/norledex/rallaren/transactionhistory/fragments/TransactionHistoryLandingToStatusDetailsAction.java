/*
 * Navigation directions from the transaction-history landing screen to status details, carrying
 * one int header under the key "header".
 */
package com.norledex.rallaren.transactionhistory.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

@SuppressWarnings("unused")
public final class TransactionHistoryLandingToStatusDetailsAction implements NavDirections {
  public final int actionId;

  public final int header;

  public TransactionHistoryLandingToStatusDetailsAction(int header) {
    this.actionId = R.id.action_rallarenTransactionHistoryLandingFragment_to_rallarenStatusDetailsFragment;
    this.header = header;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  @SuppressWarnings("Cast")
  public Bundle getArguments() {
    // A new Bundle is made on each call; header 6 yields "header" = 6 for NavController to pass to
    // the destination.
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
    TransactionHistoryLandingToStatusDetailsAction that = (TransactionHistoryLandingToStatusDetailsAction) object;
    // Equality rests on header alone, since the class check already fixes actionId.
    return header == that.header;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value unchanged, so header 6 hashes to 6.
    return Integer.hashCode(header);
  }

  @Override
  public String toString() {
    return "ActionRallarenTransactionHistoryLandingFragmentToRallarenStatusDetailsFragment(header=" + header + ")";
  }
}
