/*
 * Maps each SegmentType to the matching customer-rules check and returns that check's result for
 * the current customer.
 */
package com.norledex.common

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration

import javax.inject.Inject

class SegmentProviderUseCase @Inject constructor(private val bankingRules: BankingRulesIntegration) {

    operator fun invoke(segmentType: SegmentType): Boolean =
        with(bankingRules.customerRules) {
            // The when has no else branch, so a new SegmentType constant will not compile until it
            // gets a case here.
            when (segmentType) {
                SegmentType.ImperialService -> isImperialService()
                SegmentType.PrivateWealth -> isPrivateWealth()
                SegmentType.SmallBusiness -> isSmallBusiness()
                SegmentType.PersonalBanking -> isPersonalBanking()
                SegmentType.CreditOnly -> isCreditOnly()
            }
        }
}
