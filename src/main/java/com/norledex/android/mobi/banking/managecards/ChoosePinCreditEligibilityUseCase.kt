/*
 * Decides whether the user may choose a credit card PIN by combining a caller flag, a feature
 * check, a rollout flag and the customer type. Its collaborators default to the session's banking
 * singletons, and tests can pass replacements.
 */
package com.norledex.android.mobi.banking.managecards

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.ebanking.models.config.RolloutServices

/**
 * Check for choosing credit card pin eligibility
 */
class ChoosePinCreditEligibilityUseCase(
    private val rosService: RolloutServices = BANKING.getSessionInfo().rolloutServices,
    private val customerRules: CustomerRules = BANKING.getRules().customerRules,
    private val featureCheck: BankingRulesIntegration = BANKING.getRules()
) {

    /**
     * Short-circuits left to right: isCredit false returns false without consulting any rule, and
     * a small-business customer fails even when both feature flags are on.
     */
    operator fun invoke(isCredit: Boolean = true): Boolean = isCredit
            && featureCheck.hasFeature("CreditPin")
            && rosService.isFeatureShown(RolloutServices.Feature.CREDIT_PIN)
            && !customerRules.isSmallBusiness()
}
