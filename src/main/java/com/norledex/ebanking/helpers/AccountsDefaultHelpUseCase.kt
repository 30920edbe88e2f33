/*
 * Declares how to check whether an account may be or is the default account, and how to set or
 * clear it.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.models.Account

interface AccountsDefaultHelpUseCase {
    fun checkIsDefaultAccount(account: Account): Boolean
    fun getIsDefaultable(account: Account): Boolean
    fun setDefaultAccount(defaultAccount: Boolean, account: Account)
    fun isGenericDefaultAccount(account: Account): Boolean
}
