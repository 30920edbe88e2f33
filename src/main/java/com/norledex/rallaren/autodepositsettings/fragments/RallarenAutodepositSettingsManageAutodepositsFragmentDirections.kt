/*
 * Builds `NavDirections` for the two actions that leave the manage screen, one to register and one
 * to edit an autodeposit. Each wraps its `header` resource ID in its own action object. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenAutodepositSettingsManageAutodepositsFragmentDirections private constructor() {
    companion object {
        @SuppressWarnings("UNUSED_PARAMETER")
        fun actionRallarenAutodepositSettingsManageAutodepositsFragmentToRallarenAutodepositSettingsRegisterAutodepositFragment(header: Int = R.string.rallaren_autodeposit_settings_title): NavDirections =
            RegisterAutodepositNavAction(header)

        /**
         * The edit action defaults to the edit title, not the settings title that the register
         * action uses.
         */
        @SuppressWarnings("UNUSED_PARAMETER")
        fun actionRallarenAutodepositSettingsManageAutodepositsFragmentToRallarenAutodepositSettingsEditAutodepositFragment(
            header: Int = R.string.rallaren_autodeposit_settings_edit_title
        ): NavDirections = EditAutodepositNavAction(header)
    }
}
