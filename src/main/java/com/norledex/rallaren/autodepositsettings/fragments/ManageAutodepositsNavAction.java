/*
 * Represents the move from the register-autodeposit confirmation destination to the
 * manage-autodeposits destination, bundling one int under "header". Routing comes from getActionId
 * and the payload from getArguments, and both come from fields fixed at construction.
 */
package com.norledex.rallaren.autodepositsettings.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class ManageAutodepositsNavAction implements NavDirections {
    public final int actionId;
    public final int header;

    public ManageAutodepositsNavAction(int header) {
        this.header = header;
        this.actionId = R.id.action_rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment_to_rallarenAutodepositSettingsManageAutodepositsFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ManageAutodepositsNavAction) && this.header == ((ManageAutodepositsNavAction) obj).header;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Each call returns a new Bundle holding only the "header" int, so a zero header is still
        // sent as an explicit 0 entry rather than left out.
        Bundle bundle = new Bundle();
        bundle.putInt("header", this.header);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // This matches equals, which compares header alone.
        return Integer.hashCode(this.header);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionRallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentToRallarenAutodepositSettingsManageAutodepositsFragment(header=").append(this.header).append(")").toString();
    }
}
