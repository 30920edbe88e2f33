/*
 * Declares mortgage rules: a global renewal switch, plus banner and call-back checks that must
 * accept a null AccountDetailMortgage.
 */
package com.norledex.android.mobi.banking.integration.rules

import com.norledex.ebanking.models.AccountDetailMortgage

interface MortgageRules {
    fun isRenewMortgageEnabled(): Boolean
    fun shouldDisplayRenewMortgageBanner(accountDetailMortgage: AccountDetailMortgage?): Boolean
    fun isEligibleForRequestCallBack(accountDetailMortgage: AccountDetailMortgage?): Boolean
}
