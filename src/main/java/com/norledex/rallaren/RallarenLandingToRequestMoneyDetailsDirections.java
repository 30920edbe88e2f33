/*
 * Navigation directions from the landing fragment to the request-money details fragment, carrying
 * one integer argument under the key "header". The action id is fixed in the constructor, so
 * equality and hashing depend on the header alone.
 */
package com.norledex.rallaren;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class RallarenLandingToRequestMoneyDetailsDirections implements NavDirections {
    public final int header;
    public final int actionId;

    public RallarenLandingToRequestMoneyDetailsDirections(int header) {
        this.actionId = R.id.action_rallarenLandingFragment_to_rallarenRequestMoneyDetailsFragment;
        this.header = header;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RallarenLandingToRequestMoneyDetailsDirections)) {
            return false;
        }
        return this.header == ((RallarenLandingToRequestMoneyDetailsDirections) obj).header;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A new bundle is built on each call, so a caller can change it without affecting this
        // object.
        result.putInt("header", this.header);
        return result;
    }

    /**
     * Matches equals because both use only the header.
     */
    public int hashCode() {
        return Integer.hashCode(this.header);
    }

    public String toString() {
        return "ActionRallarenLandingFragmentToRallarenRequestMoneyDetailsFragment(header=" + this.header + ")";
    }
}
