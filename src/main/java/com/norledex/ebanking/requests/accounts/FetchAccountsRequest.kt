/*
 * Loads the accounts from the AccountsManager cache or by parsing the response. Parsing runs the
 * JSON through a Moshi-based reader and two DTO converters, then groups the accounts and splits
 * off the external group. It stores the accounts, the sorted groups and the external group in the
 * manager.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.AccountDtoConverter
import com.norledex.ebanking.converters.AccountsDtoConverter
import com.norledex.ebanking.converters.AccountsMoshiConverter
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.AccountGroup
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.tools.AccountsGroupGenerator
import kotlin.jvm.JvmOverloads

open class FetchAccountsRequest @JvmOverloads constructor(
    name: RequestName?,
    private val accountsManager: AccountsManager = AccountsManager.getInstance(),
    private val accountsGroupGenerator: AccountsGroupGenerator = AccountsGroupGenerator()
) : EBankingRequest<Accounts>(name) {

    /**
     * Only the secondary constructor sets this; otherwise it stays null.
     */
    var accountId: String? = null
        private set

    constructor(requestName: RequestName?, accountId: String?): this(requestName, AccountsManager.getInstance()) {
        this.accountId = accountId
    }

    /**
     * Runs for every constructor, because the secondary one delegates to the primary.
     */
    init {
        useServerDateTimeFormattedGson()
    }

    override fun getResultFromCache(): Accounts? {
        if (AccountsManager.getInstance().isCacheValid) {
            return accountsManager.cache
        }

        return null
    }

    override fun parseResponse(jsonFormattedResponse: String): Accounts {
        val accountJsonList = AccountsMoshiConverter.convertAccountJson(jsonFormattedResponse)
        val converter = AccountsDtoConverter(AccountDtoConverter())
        val onlineAccounts = converter.convert(accountJsonList)

        val accountGroups = accountsGroupGenerator.groupAccounts(onlineAccounts)

        // The external accounts group is kept apart from the sorted groups
        val externalPosition = accountsGroupGenerator.findExternalAccountGroupPosition(accountGroups)
        // A position of -1 means no external group. For example, with groups [A, Ext, B] and
        // position 1, externalAccounts becomes Ext and the groups become [A, B].
        var externalAccounts: AccountGroup? = null

        if (externalPosition != -1) {
            externalAccounts = accountGroups.groups[externalPosition]
            accountGroups.groups.removeAt(externalPosition)
        }

        // onlineAccounts still holds the external accounts; only the group list loses their group.
        accountsManager.cache = onlineAccounts
        accountsManager.setAccountGroupsAndSort(accountGroups)
        // Assigned even when null, so a response with no external accounts clears any earlier
        // group.
        accountsManager.externalAccountsGroup = externalAccounts

        return onlineAccounts
    }

    override fun generateBody(): String = ""
}
