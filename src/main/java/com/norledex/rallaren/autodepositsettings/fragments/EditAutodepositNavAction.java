/*
 * Describes one navigation step, from the manage-autodeposits destination to the edit-autodeposit
 * destination, carrying one int argument. A navigation controller handed this object takes the
 * route from getActionId and the arguments from getArguments.
 */
package com.norledex.rallaren.autodepositsettings.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class EditAutodepositNavAction implements NavDirections {
    public final int actionId;
    public final int header;

    public EditAutodepositNavAction(int header) {
        this.header = header;
        // The action id is a fixed constant for this class, so two instances differ only in
        // header, which is why equals and hashCode ignore actionId.
        this.actionId = R.id.action_rallarenAutodepositSettingsManageAutodepositsFragment_to_rallarenAutodepositSettingsEditAutodepositFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EditAutodepositNavAction) && this.header == ((EditAutodepositNavAction) obj).header;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A fresh Bundle is built on every call, so edits to a returned Bundle never reach this
        // object.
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
        return new StringBuilder("ActionRallarenAutodepositSettingsManageAutodepositsFragmentToRallarenAutodepositSettingsEditAutodepositFragment(header=").append(this.header).append(")").toString();
    }
}
