/*
 * Describes the navigation action from the verification fragment to the confirmation fragment,
 * carrying one int argument under the key "header". Equality and hashing use only header, because
 * every instance has the same action id.
 */
package com.norledex.rallaren.receivemoney.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class ReceiveMoneyVerificationDirections implements NavDirections {
  public final int header;
  public final int actionId;

  public ReceiveMoneyVerificationDirections(int header) {
    this.header = header;
    // Fixed for every instance, which is why equals and hashCode can ignore it.
    actionId = R.id.rallarenReceiveMoneyVerificationFragment_to_rallarenReceiveMoneyConfirmationFragment;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReceiveMoneyVerificationDirections)) {
      return false;
    }
    ReceiveMoneyVerificationDirections other = (ReceiveMoneyVerificationDirections) o;
    return header == other.header;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // A new bundle is built on each call, so a caller that changes it does not affect this object
    // or other callers.
    bundle.putInt("header", header);
    return bundle;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(header);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("RallarenReceiveMoneyVerificationFragmentToRallarenReceiveMoneyConfirmationFragment(header=");
    return builder.append(header).append(")").toString();
  }
}
