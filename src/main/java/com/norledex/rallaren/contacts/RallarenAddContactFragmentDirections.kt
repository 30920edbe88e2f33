/*
 * Gives the add-contact screen its navigation actions, one factory per destination in a companion
 * object, since the private constructor prevents instances. The language and notification
 * preference actions pass a header string resource and a mode, which default to the sheet title
 * and Mode.BOTTOM_SHEET.
 */
package com.norledex.rallaren.contacts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode

class RallarenAddContactFragmentDirections private constructor() {
    companion object {
        fun actionRallarenAddContactFragmentToRallarenLanguagePreferenceBottomSheetFragment(
            header: Int = R.string.rallaren_add_contact_language_preference_bottom_sheet_title,
            mode: Mode = Mode.BOTTOM_SHEET
        ): NavDirections = RallarenAddContactToLanguagePreferenceDirections(header, mode)

        fun actionRallarenAddContactFragmentToRallarenNotificationPreferenceBottomSheetFragment(
            header: Int = R.string.rallaren_notify_by_bottom_sheet_title,
            mode: Mode = Mode.BOTTOM_SHEET
        ): NavDirections = RallarenAddContactToNotificationPreferenceDirections(header, mode)

        /**
         * Carries no arguments; the tooltip fragment reads none.
         */
        fun actionRallarenAddContactFragmentToRallarenAddBankAccountTooltipFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rallarenAddContactFragment_to_rallarenAddBankAccountTooltipFragment)
    }
}
