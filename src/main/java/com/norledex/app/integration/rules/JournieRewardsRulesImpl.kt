/*
 * Decides whether Journie rewards are shown. They appear only when the session has a user whose
 * segment is one of eight listed segments. Product details reuse that check but always hide
 * rewards for US accounts.
 */
package com.norledex.app.integration.rules

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.JournieRewardsRules
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Segments

internal class JournieRewardsRulesImpl : JournieRewardsRules {
    override fun showJournieRewards(): Boolean {
        val user: User? = BANKING.getSessionInfo().getUser()
        if (user != null) {
            val segment: Segments? = user.getSegment()
            if (segment != null) {
                when (segment) {
                    Segments.PERSONAL_BANKING, Segments.IMPERIAL_SERVICE, Segments.PRIVATE_WEALTH, Segments.SMALL_BUSINESS_SIGNATORY, Segments.SMALL_BUSINESS_CO_SIGNATORY, Segments.SMALL_BUSINESS_DELEGATE, Segments.SMALL_BUSINESS_UNKNOWN, Segments.CREDIT_ONLY -> return true
                    else -> return false
                }
            }
        }
        // This line is reached when there is no session user or the user has no segment, and both
        // cases hide rewards.
        return false
    }

    override fun showJournieRewardsProductDetails(account: Account): Boolean {
        // A US account returns false before the session is read.
        return if (account.isUSAccount) false else showJournieRewards()
    }
}
