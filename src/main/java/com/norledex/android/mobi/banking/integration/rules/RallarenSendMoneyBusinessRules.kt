package com.norledex.android.mobi.banking.integration.rules

import android.content.Context
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.User

interface RallarenSendMoneyBusinessRules {

    /**
     * Returns a blocking message if there are any alerts on the user or accounts.
     */
    fun checkForBlockingMessage(receivingMoney: Boolean, user: User, accounts: List<Account>): String?
    fun checkRallaRenEligibilityMessage(customer: CustomerRules, user: User, account: List<Account>): String?
    fun setSimpliiCcoStatus(isSimplii: Boolean)
    fun shouldShowInvalidAccounts(context: Context, accounts: List<Account>): Boolean

}
