/*
 * Offers one action from the confirmation screen back to the manage screen. It wraps `header`,
 * which defaults to the settings title, in a `ManageAutodepositsNavAction`.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentDirections
private constructor() {
    companion object {
        @SuppressWarnings("UNUSED_PARAMETER")
        fun actionRallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentToRallarenAutodepositSettingsManageAutodepositsFragment(header: Int = R.string.rallaren_autodeposit_settings_title): NavDirections =
            ManageAutodepositsNavAction(header)
    }
}
