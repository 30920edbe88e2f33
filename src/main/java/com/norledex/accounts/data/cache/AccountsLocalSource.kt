/*
 * Serves account data from the accounts manager's cache and ghost accounts from the session map,
 * and fills that cache after grouping freshly loaded accounts. Ghost accounts sit in three session
 * lists (deposit, credit, lending), and each list's setter also sets that list's cached flag to
 * true. Reading latestGhostAccount takes one unseen ghost from each non-empty list, marks it shown
 * and stores the list back.
 */
package com.norledex.accounts.data.cache

import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountGroup
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.tools.AccountsGroupGenerator

class AccountsLocalSource(
    private val accountsManager: AccountsManager,
    private val sessionBacking: SessionBacking,
    private val accountsGroupGenerator: AccountsGroupGenerator
) {
    /**
     * Casts the manager's cache to Accounts; accountsModel does the same but returns the whole
     * model.
     */
    fun accounts(): List<Account> = (accountsManager.cache as Accounts).accountsList

    fun accountsModel(): Accounts = accountsManager.cache as Accounts

    /**
     * True only if the cache is valid and holds at least one account, so a valid but empty cache
     * still counts as not cached.
     */
    fun areAccountsCached(): Boolean =
        accountsManager.isCacheValid && (accountsManager.cache as Accounts).accountsList.isNotEmpty()

    fun areGhostAccountsCached(): Boolean {
        val sessionData = sessionBacking.sessionData
        // Each flag must be a Boolean true; a missing key fails the safe cast, so the check is
        // false when, say, only the deposit and credit setters have run.
        return sessionData["ghostDepositAccountsCacheKey"] as? Boolean == true && sessionData["ghostCreditAccountsCacheKey"] as? Boolean == true && sessionData["ghostLendingAccountsCacheKey"] as? Boolean == true
    }

    fun getAccount(accountId: String): Account? {
        // Returns the first account with a matching id, or null when none matches.
        return accounts().firstOrNull { account -> account.id == accountId }
    }

    /**
     * The getter gives an empty list when the key is absent or holds another type; the setter also
     * raises this category's cached flag.
     */
    var creditGhostAccounts: List<GhostAccount>
        get() = sessionBacking.sessionData["creditGhostAccountsKey"] as? List<GhostAccount> ?: emptyList()
        set(accounts) {
            sessionBacking.set("creditGhostAccountsKey", accounts)
            sessionBacking.set("ghostCreditAccountsCacheKey", true)
        }

    var depositGhostAccounts: List<GhostAccount>
        get() = sessionBacking.sessionData["depositGhostAccountsKey"] as? List<GhostAccount> ?: emptyList()
        set(accounts) {
            sessionBacking.set("depositGhostAccountsKey", accounts)
            sessionBacking.set("ghostDepositAccountsCacheKey", true)
        }

    var lendingGhostAccounts: List<GhostAccount>
        get() = sessionBacking.sessionData["lendingGhostAccountsKey"] as? List<GhostAccount> ?: emptyList()
        set(accounts) {
            sessionBacking.set("lendingGhostAccountsKey", accounts)
            sessionBacking.set("ghostLendingAccountsCacheKey", true)
        }

    /**
     * Each read has side effects: it advances every non-empty category by one ghost and writes the
     * updated list back to the session, so repeated reads cycle through each list.
     */
    val latestGhostAccount: List<GhostAccount>
        get() {
            val returnList: MutableList<GhostAccount> =
                arrayListOf()

            if (depositGhostAccounts.isNotEmpty()) {

                // Resetting first makes sure an unshown entry exists, which takeNextGhostAccount
                // needs; for example, [shown, shown] becomes [unshown, unshown] and the first
                // entry is taken.
                val nextGhost = depositGhostAccounts.resetGhostAccountsShown().takeNextGhostAccount()
                returnList.add(nextGhost.first)

                // Writing back through the setter keeps the shown marks and sets the deposit
                // cached flag.
                depositGhostAccounts = nextGhost.second
            }

            if (creditGhostAccounts.isNotEmpty()) {
                val nextGhost = creditGhostAccounts.resetGhostAccountsShown().takeNextGhostAccount()
                returnList.add(nextGhost.first)
                creditGhostAccounts = nextGhost.second
            }

            if (lendingGhostAccounts.isNotEmpty()) {
                val nextGhost = lendingGhostAccounts.resetGhostAccountsShown().takeNextGhostAccount()
                returnList.add(nextGhost.first)
                lendingGhostAccounts = nextGhost.second
            }

            return returnList
        }

    /**
     * Removes the group at the external-accounts position (-1 means none) so that it is stored in
     * externalAccountsGroup and not among the sorted groups, then caches and returns the same
     * Accounts instance.
     */
    fun processAccounts(accounts: Accounts): Accounts {
        val accountGroups = accountsGroupGenerator.groupAccounts(accounts)
        var externalAccountGroup: AccountGroup? = null
        if (accountGroups.groups.isNotEmpty()) {
            val externalAccountGroupPosition =
                accountsGroupGenerator.findExternalAccountGroupPosition(accountGroups)
            if (externalAccountGroupPosition != -1) {
                externalAccountGroup = accountGroups.groups[externalAccountGroupPosition]
                accountGroups.groups.removeAt(externalAccountGroupPosition)
            }
        }
        accountsManager.cache = accounts
        accountsManager.setAccountGroupsAndSort(accountGroups)
        accountsManager.externalAccountsGroup = externalAccountGroup
        return accounts
    }

    fun setAccounts(accounts: Accounts) {
        processAccounts(accounts)
    }

    /*
     * In the json object there are more ghost accounts than the one we wanted to show, so there is
     * the need to take one only considering which has been or not shown already
     */
    companion object {

        /**
         * Marks the first unshown entry in place via apply, so the result shares its objects with
         * the receiver; [shown, unshown, unshown] yields the second entry and the list with it
         * marked.
         */
        fun List<GhostAccount>.takeNextGhostAccount(): Pair<GhostAccount, List<GhostAccount>> {

            // find the first ghost account not shown yet
            var i = this.indexOfFirst { !it.hasBeenShown }

            val newAccounts =
                this.mapIndexed { index, ghostAccount ->
                    if (index == i) ghostAccount.apply {
                        hasBeenShown = true
                    } else ghostAccount
                }

            return this[i] to newAccounts
        }

        /*
         * Once all ghost account have been shown, we have to reset so it shows one by one again
         */
        @Suppress("ReassignedVariable", "ReassignedVariable")
        fun List<GhostAccount>.resetGhostAccountsShown(): List<GhostAccount> {
            // Clears every flag only when no entry is unshown, again mutating the existing
            // objects; otherwise it returns the receiver unchanged.
            return if (this.indexOfFirst { !it.hasBeenShown } == -1) {
                this.map {
                    it.apply {
                        hasBeenShown = false
                    }
                }
            } else {
                this
            }
        }
    }
}
