/*
 * Groups accounts into one AccountGroup per account group type, in a single pass over the
 * accounts. Each group is flagged when it holds foreign or US dollar accounts, gets the forex
 * rates, and gives each account a colour position. A second pass keeps only non-empty groups. It
 * sets each group's balance from the matching metadata category and a CC_AUTHORIZED exclusion
 * flag, then adds the group to an AccountGroups. The groups come out in HashMap order, not the
 * order of the accounts.
 */
package com.norledex.ebanking.tools

import androidx.annotation.Keep
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.integration.ServiceAccountCreditCardRules
import com.norledex.ebanking.models.AccountGroup
import com.norledex.ebanking.models.AccountGroups
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.models.AccountsMetaData
import com.norledex.ebanking.types.AccountGroupType
import kotlin.ranges.coerceAtMost

/**
 * Groups accounts by their account group type.
 */
class AccountsGroupGenerator(private val creditCardRules: ServiceAccountCreditCardRules = SERVICES.rules.creditCardAccountRules) {

    /**
     * Find the position in the groups list of the external account group
     *
     * @return -1 if no external group found
     */
    fun findExternalAccountGroupPosition(accountGroups: AccountGroups): Int {
        var position = -1
        // There is no break, so the last EXTERNAL group wins: for types [A, EXTERNAL, B, EXTERNAL]
        // the result is 3.
        accountGroups.groups.forEachIndexed { i, group ->
            if (group.type === AccountGroupType.EXTERNAL) {
                position = i
            }
        }
        return position
    }

    /**
     * Group the accounts from the list.
     *
     * @return the non-empty account groups.
     */
    fun groupAccounts(accounts: Accounts): AccountGroups {
        val accountsMap = HashMap<AccountGroupType, AccountGroup>()
        val forexRates = accounts.accountsMetaData.forexRates

        val rates = forexRates.filterKeys { it == "USD" }
        // conversionRate is the rate stored under "USD", or null when the map has no such key.
        val conversionRate = rates.entries.firstOrNull()?.value

        for (account in accounts.accountsList)
        {
            var group: AccountGroup? = null

            val accountGroupType = account.groupType
            // An account with a null group type gets no group. It is not added anywhere, but its
            // colour position is still set to 0.
            if (accountGroupType != null) {
                if (accountsMap.containsKey(accountGroupType)) {
                    group = accountsMap[accountGroupType]
                } else {
                    group = AccountGroup()
                    group?.apply {
                        this.type = accountGroupType
                        this.isForeignDollarsInTotal = false
                        this.isForeignDollarExcludedFromTotal = false
                        this.accounts = ArrayList()
                    }
                    accountsMap[accountGroupType] = group
                }
            }

            // Once the flag is true, this block is skipped. So only the first qualifying USD
            // account sets conversionRate, and none does if a foreign account set the flag first.
            if (group?.isForeignDollarsInTotal == false && account.isUSDAccount && !creditCardRules.isUSDollarAccountExcludedFromTotal(account))
            {
                group?.isForeignDollarsInTotal = true
                group?.conversionRate = conversionRate
            }
            if (group?.isForeignDollarsInTotal == false && account.isForeignAccount) {
                group?.isForeignDollarsInTotal = true
            }
            // Every account of the group writes the same non-empty rates map again. An empty or
            // null map leaves conversionRates unchanged.
            forexRates?.takeIf { it.isNotEmpty() }?.let {
                group?.conversionRates = it
            }

            // The position is the group's size before this add, capped at 3, so accounts get 0, 1,
            // 2, 3, 3, and so on.
            val index = group?.accounts?.size?.coerceAtMost(3) ?: 0
            account.groupColourPosition = index
            group?.accounts?.add(account)
        }

        val categories: List<AccountsMetaData.Category> = accounts.accountsMetaData.categories
        val groupsList = AccountGroups()
        accountsMap.values.forEach { group ->
            if (group.accounts.isNotEmpty()) {
                // The balance is taken from the first category whose id equals the type's code, or
                // null when none matches.
                group.balance = group.type?.let { type -> categories.firstOrNull { it.id == type.code }?.balanceTotal }

                var foundVisaCateg: AccountsMetaData.Category? = null
                if (group.type != null) {
                    // The scan looks at all categories, not only the group's own, and every group
                    // in the map has a type. So each group gets the same flag: true when any
                    // category excludes CC_AUTHORIZED.
                    for (category in categories) {
                        if (category.excludedFromTotal?.isEmpty() != true
                            && category.excludedFromTotal?.contains("CC_AUTHORIZED") == true)
                        {
                            foundVisaCateg = category
                            break
                        }
                    }
                }

                group.isForeignDollarExcludedFromTotal = foundVisaCateg != null
                groupsList.addAccountGroup(group)
            }
        }

        return groupsList
    }

    @Keep
    companion object
}
