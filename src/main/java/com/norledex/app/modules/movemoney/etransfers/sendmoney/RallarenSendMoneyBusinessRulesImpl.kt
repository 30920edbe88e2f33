/*
 * Decides which message code, if any, stops a user in the e-transfer send money flow, based on
 * entitlements, segment, the simpliiCco flag and the account list. Each check returns a string
 * code, and null means nothing blocks the user.
 */
package com.norledex.app.modules.movemoney.etransfers.sendmoney

import android.content.Context

import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.integration.rules.RallarenSendMoneyBusinessRules
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.tools.basic.DisplayUtils

/**
 * This class contains all the business rules information required in E-transfer send money module classes
 */
class RallarenSendMoneyBusinessRulesImpl : RallarenSendMoneyBusinessRules {

    /**
     * Defaults to false, so until setSimpliiCcoStatus runs, a credit-only user falls through to
     * the later branches.
     */
    @JvmField
    var simpliiCco = false
    override fun checkRallaRenEligibilityMessage(customer: CustomerRules, user: User, account: List<Account>): String? {
        // Branches are tried in order, so an EMT_REGISTERED user gets null even if credit-only.
        // For example, a user who is not registered, is not credit-only and holds EMT_REGISTER but
        // neither EMT_RECEIVE nor EMT_SEND gets "0011".
        return when {
            user.hasEntitlement(Entitlements.EMT_REGISTERED) -> null
            user.segment == Segments.CREDIT_ONLY && simpliiCco -> NO_CHEQUING_ERROR_MESSAGE_CODE
            // Here credit-only status comes from customer, not from user.segment, so "5103" can
            // result even when simpliiCco is false.
            !user.hasEntitlement(Entitlements.EMT_REGISTER) ->
                if (customer.isCreditOnly()) NO_CHEQUING_ERROR_MESSAGE_CODE else NOT_ELIGIBLE_ERROR_MESSAGE_CODE
            user.hasEntitlement(Entitlements.EMT_RECEIVE).not()
                    && user.hasEntitlement(Entitlements.EMT_SEND).not() -> NOT_ELIGIBLE_ERROR_MESSAGE_CODE
            else -> ELIGIBLE_BUT_NOT_REGISTERED_ERROR_MESSAGE_CODE
        }
    }

    override fun checkForBlockingMessage(receivingMoney: Boolean, user: User, accounts: List<Account>): String? {
        // The send entitlement is checked first, so a sender without EMT_SEND gets "0011" even
        // with no accounts. Receivers skip that check and are blocked with "0140" only when the
        // list is empty.
        return if (receivingMoney.not() && user.hasEntitlement(Entitlements.EMT_SEND).not()) {
            NOT_ELIGIBLE_ERROR_MESSAGE_CODE
        } else if (accounts.isEmpty()) {
            NO_ACCOUNTS_ERROR_MESSAGE_CODE
        } else {
            null
        }
    }

    /**
     * Stored in a mutable field, so eligibility results depend on calls made before
     * checkRallaRenEligibilityMessage.
     */
    override fun setSimpliiCcoStatus(isSimplii: Boolean) {
        simpliiCco = isSimplii
    }

    override fun shouldShowInvalidAccounts(context: Context, accounts: List<Account>): Boolean =
        DisplayUtils.isTabletLayout(context) && accounts.isEmpty()

    companion object {
        private const val NO_CHEQUING_ERROR_MESSAGE_CODE = "5103"
        private const val NOT_ELIGIBLE_ERROR_MESSAGE_CODE = "0011"
        private const val ELIGIBLE_BUT_NOT_REGISTERED_ERROR_MESSAGE_CODE = "0001"
        private const val NO_ACCOUNTS_ERROR_MESSAGE_CODE = "0140"
    }
}
