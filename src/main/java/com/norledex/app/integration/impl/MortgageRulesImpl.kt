/*
 * Implements the mortgage rules with every check returning false, so each answer is no regardless
 * of the account passed, null included.
 */
package com.norledex.app.integration.impl

import com.norledex.android.mobi.banking.integration.rules.MortgageRules
import com.norledex.ebanking.models.AccountDetailMortgage

class MortgageRulesImpl : MortgageRules {
    override fun isEligibleForRequestCallBack(accountDetailMortgage: AccountDetailMortgage?): Boolean {
        return false
    }

    override fun shouldDisplayRenewMortgageBanner(accountDetailMortgage: AccountDetailMortgage?): Boolean {
        return false
    }

    override fun isRenewMortgageEnabled(): Boolean {
        return false
    }
}
