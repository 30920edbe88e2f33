/*
 * Builds the NavDirections for each way out of the request-money details screen: to edit contact,
 * to the accounts bottom sheet, to the recipients bottom sheet, and to verification. The first
 * three hand their arguments to directions classes whose code is not here. The verification route
 * carries only an action id. Every parameter has a default, so each builder can be called with no
 * arguments.
 */
package com.norledex.rallaren.requestmoney.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenRequestMoneyDetailsFragmentDirections {
    companion object {
        /**
         * With no argument, the launch mode passed on is EDIT_CONTACT.
         */
        fun actionRallarenRequestMoneyDetailsFragmentToRallarenEditContactFragment(
            launchMode: RallarenAddContactFragment.LaunchMode =
                RallarenAddContactFragment.LaunchMode.EDIT_CONTACT
        ): NavDirections =
            RequestMoneyDetailsToEditContactDirections(
                launchMode
            )

        /**
         * The header defaults to the accounts bottom sheet title and the mode to BOTTOM_SHEET.
         * Both are passed on in that order.
         */
        fun actionRallarenRequestMoneyDetailsFragmentToRallarenAccountsBottomSheetFragment(
            header: Int = R.string.rallaren_accounts_bottom_sheet_title,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections =
            RequestMoneyDetailsToAccountsBottomSheetDirections(
                header,
                mode
            )

        /**
         * Like the accounts route, this one also passes a launch mode, which defaults to
         * EXISTING_EMT_CONTACTS.
         */
        fun actionRallarenRequestMoneyDetailsFragmentToRallarenRecipientsBottomSheetFragment(
            header: Int = R.string.rallaren_contact_list_bottom_sheet_title,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET,
            launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode =
                RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS
        ): NavDirections =
            RequestMoneyDetailsToRecipientsBottomSheetDirections(
                header,
                mode,
                launchMode
            )

        /**
         * No arguments go with this route. The verification fragment reads the activity-scoped
         * RallarenMoveMoneyViewModel instead.
         */
        fun actionRallarenRequestMoneyDetailsFragmentToRallarenRequestMoneyVerificationFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenRequestMoneyVerificationFragment)
    }
}
