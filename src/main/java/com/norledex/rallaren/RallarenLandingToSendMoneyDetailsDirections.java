/*
 * Navigation directions from the landing fragment to the send-money details fragment, carrying an
 * integer header and a resetViewModel flag as bundle arguments. The action id is set once in the
 * constructor and left out of equality and hashing, which compare only the two arguments.
 */
package com.norledex.rallaren;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class RallarenLandingToSendMoneyDetailsDirections implements NavDirections {
    public final int header;
    public final boolean resetViewModel;
    public final int actionId;

    public RallarenLandingToSendMoneyDetailsDirections(int header, boolean resetViewModel) {
        this.actionId = R.id.action_rallarenLandingFragment_to_rallarenSendMoneyDetailsFragment;
        this.header = header;
        this.resetViewModel = resetViewModel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RallarenLandingToSendMoneyDetailsDirections)) {
            return false;
        }
        RallarenLandingToSendMoneyDetailsDirections etransferlandingtosendmoneydetailsdirections = (RallarenLandingToSendMoneyDetailsDirections) obj;
        // Both the header and the flag must match; for example, header 3 with true is not equal to
        // header 3 with false.
        return this.header == etransferlandingtosendmoneydetailsdirections.header && this.resetViewModel == etransferlandingtosendmoneydetailsdirections.resetViewModel;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("header", this.header);
        result.putBoolean("resetViewModel", this.resetViewModel);
        return result;
    }

    public int hashCode() {
        // Combines the two fields with the multiplier 31. For header 2 and false this is 2 * 31 +
        // Boolean.hashCode(false), which is 62 + 1237 = 1299.
        return (Integer.hashCode(this.header) * 31) + Boolean.hashCode(this.resetViewModel);
    }

    public String toString() {
        return "ActionRallarenLandingFragmentToRallarenSendMoneyDetailsFragment(header=" + this.header + ", resetViewModel=" + this.resetViewModel + ")";
    }
}
