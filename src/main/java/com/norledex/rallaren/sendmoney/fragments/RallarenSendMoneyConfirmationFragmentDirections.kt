/*
 * Builds the NavDirections that leave the send-money confirmation screen. The history action
 * carries no arguments; the details and add-contact actions pass their parameters on. The private
 * constructor leaves only the companion factories usable.
 */
package com.norledex.rallaren.sendmoney.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment

class RallarenSendMoneyConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionSendMoneyConfirmationFragmentToHistoryLandingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_sendMoneyConfirmationFragment_to_historyLandingFragment)


        /**
         * This default header is the same one RallarenSendMoneyDetailsFragmentArgs falls back to
         * when the key is missing.
         */
        fun actionSendMoneyConfirmationFragmentToSendMoneyDetailsFragment(header: Int =
                R.string.rallaren_send_money_landing, resetViewModel: Boolean = false): NavDirections = SendMoneyConfirmationToDetailsDirections(header, resetViewModel)


        fun actionSendMoneyConfirmationFragmentToAddContactFragment(launchMode: RallarenAddContactFragment.LaunchMode = RallarenAddContactFragment.LaunchMode.ADD_CONTACT_OTT): NavDirections = ActionSendMoneyConfirmationToAddContact(launchMode)
    }
}
