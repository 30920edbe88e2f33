/*
 * Answers whether any cached account is a dormant deposit account, unless the customer is
 * credit-only.
 */
package com.norledex.android.mobi.banking.modules.base.models

import androidx.lifecycle.ViewModel

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.types.AccountGroupType

class ConsolidatedAccountsViewModel : ViewModel() {

    fun hasDormantAccountWithBanner(): Boolean {
        // Expects the cache to be an Accounts; an empty list, or a credit-only customer, gives
        // false.
        return (AccountsManager.getInstance().cache as Accounts).accountsList.any { account ->
            SERVICES.getRules().accountRules.isDormantAccount(account)
                    && account.groupType == AccountGroupType.DEPOSIT_ACCOUNTS
                    && !BANKING.getRules().customerRules.isCreditOnly
        }
    }
}
