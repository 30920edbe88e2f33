/*
 * Decides whether the user may choose a debit card PIN from a feature check, a rollout flag and
 * two customer-type rules, with defaults drawn from the banking singletons.
 */
package com.norledex.android.mobi.banking.managecards

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.ebanking.models.config.RolloutServices

/**
 * Check for choosing debit card pin eligibility
 */
class ChoosePinDebitEligibilityUseCase (
    private val rosService: RolloutServices = BANKING.getSessionInfo().rolloutServices,
    private val customerRules: CustomerRules = BANKING.getRules().customerRules,
    private val featureCheck: BankingRulesIntegration = BANKING.getRules()
) {
    /**
     * Unlike the credit check, this takes no card-type flag, queries the "debitPin" key, and also
     * excludes credit-only customers; evaluation stops at the first false term.
     */
    operator fun invoke(): Boolean = featureCheck.hasFeature("debitPin")
            && rosService.isFeatureShown(RolloutServices.Feature.DEBIT_PIN)
            && !customerRules.isSmallBusiness()
            && !customerRules.isCreditOnly()
}
