/*
 * Builds the NavDirections used to leave the landing fragment, one factory per destination. Every
 * factory has defaults for all its parameters, so callers can use the no-argument form or override
 * just the header, mode or launch mode. The direction objects returned carry these values to the
 * target screen. The private constructor leaves the companion functions as the only entry points.
 */
package com.norledex.rallaren

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenLandingFragmentDirections private constructor() {
    companion object {
        /**
         * This transition carries no arguments, so a bare action-only direction is enough.
         */
        fun actionRallarenLandingFragmentToRallarenTransactionHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rallarenLandingFragment_to_rallarenTransactionHistoryFragment)

        /**
         * The header defaults to the request-money string resource and is passed by position.
         */
        fun actionRallarenLandingFragmentToRallarenRequestMoneyDetailsFragment(
            header: Int = R.string.rallaren_request_money
        ): NavDirections = RallarenLandingToRequestMoneyDetailsDirections(
            header
        )

        /**
         * Unless told otherwise, it opens manage recipients in the existing-contacts launch mode,
         * titled with the contact list sheet title.
         */
        fun actionRallarenLandingFragmentToRallarenManageRecipientsFragment(
            header: Int = R.string.rallaren_contact_list_bottom_sheet_title,
            launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode = RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS
        ): NavDirections = ManageRecipientsNavDirections(
            header = header,
            launchMode = launchMode
        )

        /**
         * It shares the defaults used for manage recipients, but also defaults to bottom-sheet
         * presentation mode.
         */
        fun actionRallarenLandingFragmentToRallarenRecipientsBottomSheetFragment(
            header: Int = R.string.rallaren_contact_list_bottom_sheet_title,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET,
            launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode = RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS
        ): NavDirections = RallarenLandingFragmentToRecipientsBottomSheetDirections(
            header = header,
            mode = mode,
            launchMode = launchMode
        )

        fun actionRallarenLandingFragmentToRallarenLandingPageSettingsBottomSheetFragment(
            header: Int = R.string.rallaren_landing_settings_bottom_sheet_title_description,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections = LandingSettingsNavDirections(
            header = header,
            mode = mode
        )

        /**
         * The launch mode defaults to ADD_CONTACT; other modes reuse the same add-contact screen.
         */
        fun actionRallarenLandingFragmentToRallarenAddContactFragment(
            launchMode: RallarenAddContactFragment.LaunchMode = RallarenAddContactFragment.LaunchMode.ADD_CONTACT
        ): NavDirections = AddContactNavDirections(
            launchMode = launchMode
        )

        /**
         * resetViewModel defaults to false and is passed through unchanged; callers pass true to
         * ask the destination to reset.
         */
        fun actionRallarenLandingFragmentToRallarenSendMoneyDetailsFragment(
            header: Int = R.string.rallaren_send_money_landing,
            resetViewModel: Boolean = false
        ): NavDirections = RallarenLandingToSendMoneyDetailsDirections(
            header,
            resetViewModel
        )
    }
}
