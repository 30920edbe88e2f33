/*
 * Holds accounts in one shared manager and answers lookups over two sources: the cached Accounts
 * list from the base manager, and a separately stored AccountGroups value. Id, number, capability
 * and default-account queries read the cached list. Group queries, blocked credit cards and
 * resetDefaultAccount read the groups passed to setAccountGroupsAndSort. Lookups that must return
 * an Account fall back to Account factory objects instead of null, and flush and reset clear both
 * sources together with AccountsCacheHelper.
 */
package com.norledex.ebanking.managers

import com.norledex.aem.helpers.AccountsCacheHelper
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountGroup
import com.norledex.ebanking.models.AccountGroups
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.models.Problem
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType
import com.norledex.ebanking.types.AccountGroupType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Capabilities
import com.norledex.ebanking.types.ProductType
import com.norledex.tools.basic.StringUtils
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class AccountsManager private constructor() : CacheableManager<Accounts>() {
    /**
     * Exposed to Java as a plain field; flush and reset leave it untouched.
     */
    @JvmField
    var externalAccountsGroup: AccountGroup? = null
    var accountGroups: AccountGroups? = null
    private val problems = ArrayList<Problem>()

    override fun createEmptyObject() = Accounts()

    fun hasMultipleAccounts() = getCache().accountsList.size > 1

    /**
     * Returns the first cached account whose id equals accountId. A null or empty id, or no match,
     * yields Account.createAccountDefault() rather than null.
     */
    fun getAccount(accountId: String?): Account {

        if (!accountId.isNullOrEmpty()) {
            getCache().accountsList.forEach {
                if (it.id == accountId) {
                    return it
                }
            }
        }
        return Account.createAccountDefault()
    }

    /**
     * Matches by containment, not equality: a passed number of "00-12345" matches an account whose
     * accNumber is 12345. With no match it builds an account from the number and optional name; a
     * null number gives the default account.
     */
    fun getAccountByAccountNumber(accountNumber: String?, accountName: String? = null): Account =
        accountNumber?.let { number ->
            getCache()
                .accountsList
                .find {
                    number.contains(it.accNumber.toString())
                } ?: Account.createAccountWithToAccountNumber(number, accountName)
        } ?: Account.createAccountDefault()

    fun getGroup(type: AccountGroupType): AccountGroup? =
        groups.find { it.type == type }

    /**
     * Checks only the product code against the PLC alert type and the account's statement consent;
     * the account's own type is not examined.
     */
    fun doesValidPersonalLineOfCreditAccountExists(
        productCode: String?,
        account: Account
    ): Boolean =
        productCode == AlertSubscriptionProductType.PLC.code &&
                account.details.statementConsent

    /**
     * True only when the passed group type and the account's category are both registered
     * investments; a null categorization gives false.
     */
    fun doesValidRegisteredInvestmentAccountExist(
        groupType: AccountGroupType, account: Account
    ): Boolean =
        (
        groupType == AccountGroupType.REGISTERED_INVESTMENTS &&
            account.categorization?.category ==
            AccountGroupType.REGISTERED_INVESTMENTS.code
    )

    /**
     * Prefers the default account, then falls back to the first cached account with both
     * capabilities. When isNotSmallBusiness is false the result is always null.
     */
    fun rewardsHubAccount(isNotSmallBusiness: Boolean): Account? {
        defaultAccount?.let { defaultAccount ->
            if (defaultAccount.hasCapability(Capabilities.MARVEL_FROM_ASR) &&
                defaultAccount.hasCapability(Capabilities.DISPLAY_REWARDS_LINK) &&
                isNotSmallBusiness
            )
                return defaultAccount
        }
        cache.data
            .accountsList.forEach { account ->
                if (account.hasCapability(Capabilities.MARVEL_FROM_ASR) &&
                    account.hasCapability(Capabilities.DISPLAY_REWARDS_LINK) &&
                    isNotSmallBusiness
                )
                    return account
            }
        return null
    }

    /**
     * Same search order as rewardsHubAccount: the default account first, then the first cached
     * account with TRAVEL_BOOKING.
     */
    fun travelBookingAccount(): Account? {
        defaultAccount?.let { defaultAccount ->
            if (defaultAccount.hasCapability(Capabilities.TRAVEL_BOOKING))
                return defaultAccount
        }
        cache.data
            .accountsList.forEach { account ->
                if (account.hasCapability(Capabilities.TRAVEL_BOOKING)) {
                    return account
                }
            }
        return null
    }

    /**
     * Exact match on accNumber, unlike the containment test in getAccountByAccountNumber; a miss
     * returns the default account.
     */
    fun getAccountFromAccountNumber(accNumber: String?): Account =
        getCache()
            .accountsList.find { it.accNumber == accNumber } ?: Account.createAccountDefault()

    /**
     * Recomputed on each read: the first cached account flagged as default, or null.
     */
    val defaultAccount: Account?
        get() =
            cache.data.accountsList.find { it.isDefaultAccount }

    /**
     * Clears the flag on accounts held in accountGroups, not in the cached list; the break stops
     * after the first flagged account in each group.
     */
    fun resetDefaultAccount() {
        accountGroups?.groups?.forEach { group ->
            for (account in group.accounts) {
                if (account.isDefaultAccount) {
                    account.isDefaultAccount = false
                    break
                }
            }
        }
    }

    /**
     * Builds a fresh list on each call, so the properties below rescan the cache on every access.
     * A null capability gives an empty list.
     */
    fun getAccountsWithCapability(capability: Capabilities?): ArrayList<Account> {
        val result: MutableList<Account> = ArrayList()
        getCache().accountsList.forEach {
            if (capability != null && it.hasCapability(capability)) result.add(it)
        }
        // The cast holds because result was created as an ArrayList.
        return result as ArrayList<Account>
    }

    val transferFromAccounts: ArrayList<Account>
        get() = getAccountsWithCapability(Capabilities.TRANSFER_FROM)

    val transferToAccounts: ArrayList<Account>
        get() = getAccountsWithCapability(Capabilities.TRANSFER_TO)

    val rdcAccounts: ArrayList<Account>
        get() = getAccountsWithCapability(Capabilities.RDC)

    val emtFromAccounts: ArrayList<Account>
        get() = getAccountsWithCapability(Capabilities.EMT_FROM)

    val emtToAccounts: ArrayList<Account>
        get() = getAccountsWithCapability(Capabilities.EMT_TO)

    val emtReclaimAccounts: ArrayList<Account>
        get() = getAccountsWithCapability(Capabilities.EMT_RECLAIM)

    val paymentAccounts: ArrayList<Account>
        get() = getAccountsWithCapability(Capabilities.PAY_BILL)

    val creditAccountGroup: AccountGroup?
        get() = groups.find { it.type == AccountGroupType.CREDIT }

    /**
     * Blank lastDigits or a missing group gives null; otherwise returns the first account whose
     * accountNumber ends with the digits, e.g. "1234" matches "5551234".
     */
    fun getAccountInGroupEndingWithLastDigits(
        groupType: AccountGroupType,
        lastDigits: String?
    ): Account? {

        if (!StringUtils.isBlank(lastDigits)) getGroup(groupType)?.let { group ->
            return group.accounts.find { lastDigits?.let { it1 -> it.accountNumber.endsWith(it1) } == true }
        }
        return null
    }

    //Credit card account are blocked
    val blockedCreditAccounts: List<Account>
        get() {
            // Reads accountGroups directly, so with no groups stored the result is an empty list.
            accountGroups?.groups?.let { groups ->
                val rv = ArrayList<Account>()
                groups.forEach { group ->
                    if (group?.type == AccountGroupType.CREDIT) {
                        group.accounts.filter { it?.details?.creditCardStatus == AccountQuickDetails.CreditCardStatus.BLOCKED }
                            .forEach { rv.add(it) }
                    }
                }
                return rv
            }
            return emptyList()
        }

    /**
     * Same result as getGroup: the first group of the given type, or null.
     */
    fun getAccountGroupByType(type: AccountGroupType): AccountGroup? {
        for (group: AccountGroup? in groups) {
            if (type == group?.type) {
                return group
            }
        }
        return null
    }

    /**
     * A missing credit group counts as zero accounts.
     */
    fun hasCreditAccount(): Boolean = (getGroup(AccountGroupType.CREDIT)?.accounts?.size ?: 0) > 0


    /**
     * Collects PLC-type accounts from every CREDIT group, not only the first.
     */
    val plcAccounts: List<Account>
        get() = groups.filter { group -> group.type == AccountGroupType.CREDIT }
            .map { group -> group.accounts }
            .flatMap {
                it.filter { account ->
                    account.type == AccountType.PLC
                }
            }

    /**
     * Returns a new empty list when accountGroups or its group list is null, so additions to that
     * list are not kept.
     */
    val groups: ArrayList<AccountGroup>
        get() {
            accountGroups?.let { groups ->
                return groups.groups ?: ArrayList()
            } ?: return ArrayList()
        }

    /**
     * Replaces the stored groups as given; groups, blockedCreditAccounts and resetDefaultAccount
     * read them.
     */
    fun setAccountGroupsAndSort(groups: AccountGroups?) {
        accountGroups = groups
    }

    fun hasCrossBorderAccount() = cache.data.accountsList.any {
        it.isCrossBorder()
    }

    /**
     * With no cached data the result is empty; otherwise actionable accounts are kept unless their
     * product type is WOOD_GUNDY or ISI.
     */
    fun drillableAccounts(): List<Account> {
            val accountList: List<Account> =
                cache.data?.accountsList ?: return emptyList()
            val accountListFinal: MutableList<Account> = mutableListOf()
            accountList.forEach {
                if (it.isActionable &&
                        it.product.productType != ProductType.WOOD_GUNDY &&
                            it.product.productType != ProductType.ISI)
                        {
                            accountListFinal.add(it)
                        }
                    }
            return accountListFinal
        }

    /**
     * True as soon as any transfer-from account has currency code "USD".
     */
    fun isUSDAccountEligibleForTransfer(): Boolean {
        val transferFromAccountsList = transferFromAccounts
        transferFromAccountsList.forEach {
            if (it.currencyCode != null && it.currencyCode == "USD")
                return true
        }
        return false
    }

    /**
     * Besides the base flush, drops the stored groups and the helper's account cache; reset below
     * does the same after the base reset.
     */
    override fun flush() {
        super.flush()
        accountGroups = null
        AccountsCacheHelper.flush()
    }

    override fun reset() {
        super.reset()
        accountGroups = null
        AccountsCacheHelper.flush()
    }

    /**
     * Returns the internal list itself, so changes made by callers are seen by this manager.
     */
    fun getProblems(): ArrayList<Problem> {
        return problems
    }

    companion object {
        private var instance: AccountsManager? = null

        @JvmStatic
        fun getInstance(): AccountsManager =
            instance ?: AccountsManager().also { instance = it }
    }
}
