/*
 * Carries navigation from the register-autodeposit destination forward to its confirmation
 * destination, along with one int argument. Nothing is shared between instances: each holds its
 * own header and the same fixed action id.
 */
package com.norledex.rallaren.autodepositsettings.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class RegisterAutodepositConfirmationNavAction implements NavDirections {
    public final int actionId;
    public final int header;

    public RegisterAutodepositConfirmationNavAction(int header) {
        this.header = header;
        // The id refers to an action in the navigation graph resources, and if that action is
        // renamed or removed there, this line no longer compiles.
        this.actionId = R.id.action_rallarenAutodepositSettingsRegisterAutodepositFragment_to_rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RegisterAutodepositConfirmationNavAction) && this.header == ((RegisterAutodepositConfirmationNavAction) obj).header;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("header", this.header);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.header);
    }

    @Override
    public final String toString() {
        // Prints the full action name followed by header, so header 3 ends the string with
        // "(header=3)".
        return new StringBuilder("ActionRallarenAutodepositSettingsRegisterAutodepositFragmentToRallarenAutodepositSettingsRegisterAutodepositConfirmationFragment(header=").append(this.header).append(")").toString();
    }
}
