/*
 * Declares rules that decide whether Journie rewards are shown, either overall or for one Account.
 */
package com.norledex.android.mobi.banking.integration.rules

import com.norledex.ebanking.models.Account

interface JournieRewardsRules {
    fun showJournieRewards(): Boolean
    fun showJournieRewardsProductDetails(account: Account): Boolean
}
