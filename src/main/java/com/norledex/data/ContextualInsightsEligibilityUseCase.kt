/*
 * Decides whether contextual insights are offered: true only when the "WelviLia" feature is
 * present in the banking rules, the feature checker also passes it for the MICRO_MOBILE_INSIGHTS
 * rollout service, and the customer is not a small business.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.ebanking.models.config.RolloutServices
import javax.inject.Inject

class ContextualInsightsEligibilityUseCase @Inject constructor(
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    private val customerRules: CustomerRules,
    private val featureCheck: BankingRulesIntegration
) {
    /**
     * The && chain short-circuits, so each later check runs only if the earlier ones passed.
     */
    operator fun invoke(): Boolean =
        featureCheck.hasFeature("WelviLia") &&
                featureCheckerUseCase(
                    "WelviLia",
                    RolloutServices.Feature.MICRO_MOBILE_INSIGHTS
                ) &&
                !customerRules.isSmallBusiness
}
