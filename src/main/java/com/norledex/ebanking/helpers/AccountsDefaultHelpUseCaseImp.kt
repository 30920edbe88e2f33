/*
 * Reads and writes the default account id kept in the session's user preferences and saves the
 * preferences after each change.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.Account

class AccountsDefaultHelpUseCaseImp : AccountsDefaultHelpUseCase {

    /**
     * True only when the account is defaultable and its id equals the stored default id; a null
     * stored id always gives false.
     */
    override fun checkIsDefaultAccount(account: Account) = SERVICES.sessionInfo.userPreferences.defaultAccountId.let { favoriteAccount ->
        account.isDefaultable && favoriteAccount != null && account.id == favoriteAccount
    }

    override fun getIsDefaultable(account: Account) = SERVICES.rules.accountRules.canAccountBeFavourite(account)

    /**
     * Compares accountId, not id, against the literal "default".
     */
    override fun isGenericDefaultAccount(account: Account)= account.accountId == "default"

    /**
     * Passing true stores this account's id unless it is empty. Passing false clears the stored id
     * only when it currently points at this account, so clearing a different account keeps the
     * existing default.
     */
    override fun setDefaultAccount(defaultAccount: Boolean, account: Account) {
        val sessionInfo = SERVICES.sessionInfo
        val preferredAccount = sessionInfo.userPreferences.defaultAccountId

        if((account.id.isNotEmpty()) && defaultAccount) {
            sessionInfo.userPreferences.defaultAccountId = account.id
            sessionInfo.saveUserPreferences()
        }

        if(!defaultAccount && preferredAccount != null && (preferredAccount == account.id)) {
            sessionInfo.userPreferences.defaultAccountId = null
            sessionInfo.saveUserPreferences()
        }
    }

}
