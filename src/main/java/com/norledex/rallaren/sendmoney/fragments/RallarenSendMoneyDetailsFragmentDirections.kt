/*
 * Builds the NavDirections for each action that leaves the send-money details screen, and only the
 * companion factories can be called. Four actions carry no arguments and return
 * ActionOnlyNavDirections built from their action id alone. The other seven hand their parameters
 * to a directions object for that action. Every parameter has a default, so callers pass only what
 * differs, such as a custom header.
 */
package com.norledex.rallaren.sendmoney.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenSendMoneyDetailsFragmentDirections private constructor() {
    companion object {
        fun actionRallarenSendMoneyDetailsFragmentToRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment)


        fun actionRallarenSendMoneyDetailsFragmentToRallarenAddBankAccountTooltipFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAddBankAccountTooltipFragment)


        fun actionRallarenSendMoneyDetailsFragmentToRallarenSendMoneyVerificationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyVerificationFragment)


        /**
         * The default header matches the value RallarenSendMoneyConfirmationFragmentArgs falls
         * back to when no header key is present.
         */
        fun actionRallarenSendMoneyDetailsFragmentToRallarenSendMoneyConfirmationFragment(header: Int =
                R.string.rallaren_send_money): NavDirections = RallarenSendMoneyDetailsToConfirmationDirections(header)


        /**
         * This shares the recipients bottom-sheet action's defaults, the contact list title and
         * EXISTING_EMT_CONTACTS, but takes no mode parameter.
         */
        fun actionRallarenSendMoneyDetailsFragmentToRallarenManageRecipientsFragment(header: Int =
                R.string.rallaren_contact_list_bottom_sheet_title, launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode = RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS): NavDirections = ManageRecipientsNavDirections(header, launchMode)


        /**
         * Mode defaults to BOTTOM_SHEET, as it does in the transfer-method, language-preference
         * and accounts actions below.
         */
        fun actionRallarenSendMoneyDetailsFragmentToRallarenRecipientsBottomSheetFragment(header: Int =
                R.string.rallaren_contact_list_bottom_sheet_title, mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET, launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode = RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS): NavDirections = RecipientsBottomSheetNavDirections(header, mode, launchMode)


        /**
         * The default is ADD_CONTACT, whereas the confirmation screen's add-contact action
         * defaults to ADD_CONTACT_OTT.
         */
        fun actionRallarenSendMoneyDetailsFragmentToRallarenAddContactFragment(launchMode: RallarenAddContactFragment.LaunchMode = RallarenAddContactFragment.LaunchMode.ADD_CONTACT): NavDirections = ActionToAddContact(launchMode)


        fun actionRallarenSendMoneyDetailsFragmentToRallarenRecipientsTransferMethodBottomSheetFragment(header: Int =
                R.string.rallaren_details_transfer_method_bottomsheet_title, mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET): NavDirections = TransferMethodBottomSheetNavDirections(header, mode)


        fun actionRallarenSendMoneyDetailsFragmentToRallarenLanguagePreferenceBottomSheetFragment(header: Int =
                R.string.rallaren_add_contact_language_preference_bottom_sheet_title, mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET): NavDirections = ActionToLanguagePreferenceSheet(header, mode)


        fun actionRallarenSendMoneyDetailsFragmentToRallarenAccountsBottomSheetFragment(header: Int =
                R.string.rallaren_accounts_bottom_sheet_title, mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET): NavDirections = ActionToAccountsBottomSheet(header, mode)


        /**
         * Like the first three actions, this one passes no arguments, so the destination receives
         * only what its own defaults supply.
         */
        fun actionRallarenSendMoneyDetailsFragmentToRallarenFrequencyBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenFrequencyBottomSheet)
    }
}
