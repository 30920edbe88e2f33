/*
 * Collects factory functions for four navigation actions that leave the register autodeposit
 * screen, each returning a NavDirections object that carries its arguments. Every parameter has a
 * default. The two bottom sheet actions default to their own title resources and BOTTOM_SHEET
 * mode. The actions to the manage and confirmation screens take only a header, which defaults to
 * the autodeposit settings title.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenAutodepositSettingsRegisterAutodepositFragmentDirections {
    companion object {
        fun actionRallarenAutodepositSettingsRegisterAutodepositFragmentToRallarenAccountsBottomSheetFragment(
            header: Int = R.string.rallaren_accounts_bottom_sheet_title,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections = ActionRegisterAutodepositToAccountsBottomSheet(header, mode)

        fun actionRallarenAutodepositSettingsRegisterAutodepositFragmentToRallarenRegisterContactMethodBottomSheetFragment(
            header: Int = R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections = ActionRegisterAutodepositToContactMethodBottomSheet(header, mode)

        fun actionRallarenAutodepositSettingsRegisterAutodepositFragmentToRallarenAutodepositSettingsManageAutodepositsFragment(
            header: Int = R.string.rallaren_autodeposit_settings_title
        ): NavDirections = RegisterAutodepositToManageAutodepositsDirections(header)

        fun actionRallarenAutodepositSettingsRegisterAutodepositFragmentToRallarenAutodepositSettingsRegisterAutodepositConfirmationFragment(
            header: Int = R.string.rallaren_autodeposit_settings_title
        ): NavDirections = RegisterAutodepositConfirmationNavAction(header)
    }
}
