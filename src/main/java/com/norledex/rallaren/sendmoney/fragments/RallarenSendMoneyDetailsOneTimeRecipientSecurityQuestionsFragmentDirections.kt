/*
 * Supplies the NavDirections for the two routes out of the security-questions screen, reachable
 * only through the companion object because the constructor is private.
 */
package com.norledex.rallaren.sendmoney.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so only the action id travels.
         */
        fun actionOneTimeRecipientSecurityQuestionsFragmentToSendMoneyDetailsVerificationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_oneTimeRecipientSecurityQuestionsFragment_to_sendMoneyDetailsVerificationFragment)

        /**
         * The header string resource falls back to the send-money title when none is passed.
         */
        fun actionOneTimeRecipientSecurityQuestionsFragmentToRallarenSendMoneyConfirmationFragment(header: Int = R.string.rallaren_send_money): NavDirections =
            OneTimeRecipientSecurityToConfirmationDirections(
                header
            )
    }
}
