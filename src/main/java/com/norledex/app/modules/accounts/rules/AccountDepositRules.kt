/*
 * Holds account-level feature rules drawn from account types, capabilities, rollout features and
 * customer rules. The Google Pay rules work together: shouldShowGPayDebit prefers a chequing
 * account and only falls back to another capable account when hasChequingAccountWithGPayCapability
 * finds no capable chequing account in the deposit groups.
 */
package com.norledex.app.modules.accounts.rules

import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountGroups
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.types.AccountGroupType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Capabilities

/**
 * This class sets the rules based on JEDI Service (a.k.a `Rollouts`) or some internal data, enabling/disabling some features/accounts/etc.
 */
class AccountDepositRules {

    /**
     * Checks whether any deposit account group holds a [AccountType.CHEQUING] account with the [Capabilities.G_PAY_DEBIT] capability
     */
    fun hasChequingAccountWithGPayCapability(accountGroups: AccountGroups): Boolean {
        val groups = accountGroups.groups ?: return false
        val depositAccounts = groups
            .filter { it.type == AccountGroupType.DEPOSIT_ACCOUNTS }
        // Flattens every deposit group's accounts into one list; foldRight walks groups from last
        // to first, but order does not matter for the search below.
        val accounts = depositAccounts.foldRight(emptyList<Account>()) { group, collected -> collected + group.accounts }
        // Both conditions must hold on the same account.
        return accounts.find {  it.hasCapability(Capabilities.G_PAY_DEBIT) &&  it.type == AccountType.CHEQUING } != null
    }

    /**
     * Rule to determine whether to enable a make payment with points
     */
    fun isMakePaymentWithPoints(account: Account): Boolean {
        // Membership is by account type only; any type outside these five returns false.
        return setOf(
            AccountType.PLC,
            AccountType.LOAN,
            AccountType.MORTGAGE,
            AccountType.TAX_FREE_SAVINGS,
            AccountType.SAVINGS
        ).contains(account.type)
    }

    fun shouldShowAccountConversion(): Boolean {
        return com.norledex.android.mobi.banking.extensions.hasFeature(
            "AccountTypeConversion",
            RolloutServices.Feature.JEDI
        )
    }

    /**
     * Example: enabled true, a SAVINGS account with G_PAY_DEBIT, and groups holding a chequing
     * account with G_PAY_DEBIT gives false; with no such chequing account it gives true.
     */
    fun shouldShowGPayDebit(account: Account, enabled: Boolean, accountGroups: AccountGroups?): Boolean {
        if (!enabled) return false
        return if (account.hasCapability(Capabilities.G_PAY_DEBIT)) {
            if (account.type == AccountType.CHEQUING) {
                return true
            }
            // Null account groups give false, so a non-chequing account is never shown without
            // group data.
            accountGroups?.let {
                !hasChequingAccountWithGPayCapability(it)
            } ?: false
        } else false
    }

    /**
     * Needs the MANAGE_DEBIT_CARD capability, at least one of two MMC_MENU features, and a
     * customer who is neither credit-only nor small business.
     */
    fun shouldShowManageMyCard(account: Account): Boolean {
        return if (account.hasCapability(Capabilities.MANAGE_DEBIT_CARD)) {
            val service = RolloutServices.Feature.MMC_MENU
            (hasFeature("evvaVel", service)
                    || hasFeature("manageCredit", service)) &&
                    !SidePanelDrawerType.getCustomerRules().isCreditOnly &&
                    !SidePanelDrawerType.getCustomerRules().isSmallBusiness
        } else false
    }

}
