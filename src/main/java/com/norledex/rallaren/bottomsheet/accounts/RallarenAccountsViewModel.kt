package com.norledex.rallaren.bottomsheet.accounts

import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.rallaren.models.RallarenMoveMoneyType

class RallarenAccountsViewModel {
    /**
     * Only SEND_MONEY and RECLAIM_MONEY have their own lists; any other type, including null,
     * falls back to the receiving accounts.
     */
    fun getRallarenAccounts(rallarenMoveMoneyType: RallarenMoveMoneyType?) =
        when (rallarenMoveMoneyType) {
            RallarenMoveMoneyType.SEND_MONEY -> AccountsManager.getInstance().emtFromAccounts
            RallarenMoveMoneyType.RECLAIM_MONEY -> AccountsManager.getInstance().emtReclaimAccounts
            else -> AccountsManager.getInstance().emtToAccounts
        }

    /**
     * Unlike getRallarenAccounts, RECLAIM_MONEY here uses the receiving accounts. The saved
     * default account wins if it is eligible; otherwise a sole eligible account is chosen, and
     * with zero or several candidates the result is null.
     */
    fun getDefaultAccount(rallarenMoveMoneyType: RallarenMoveMoneyType): Account? {
        val emtAccounts = when (rallarenMoveMoneyType) {
            RallarenMoveMoneyType.SEND_MONEY -> AccountsManager.getInstance().emtFromAccounts
            else -> AccountsManager.getInstance().emtToAccounts
        }

        if (emtAccounts.contains(AccountsManager.getInstance().defaultAccount)) {
            return AccountsManager.getInstance().defaultAccount
        }

        if (emtAccounts.size == 1) return emtAccounts[0]

        return null
    }

    /**
     * returns true if the allowed accounts list are of size 1 only
     */
    fun hasOnlyOneEligibleAccount(rallarenMoveMoneyType: RallarenMoveMoneyType) =
        when (rallarenMoveMoneyType) {
            // RECLAIM_MONEY counts the receiving accounts here as well, matching
            // getDefaultAccount.
            RallarenMoveMoneyType.SEND_MONEY -> AccountsManager.getInstance().emtFromAccounts
            else -> AccountsManager.getInstance().emtToAccounts
        }.size == 1
}
