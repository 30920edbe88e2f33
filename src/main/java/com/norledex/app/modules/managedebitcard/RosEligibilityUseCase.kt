/*
 * Decides whether a feature is offered to the current user. invoke returns true only when the
 * feature flag is on, the rollout services show the given feature, and the customer is not a small
 * business.
 */
package com.norledex.app.modules.managedebitcard

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.ebanking.models.config.RolloutServices

/**
 * The defaults read BANKING once, at construction, so a new instance is needed to see a changed
 * session.
 */
class RosEligibilityUseCase(
    private val rosService: RolloutServices = BANKING.getSessionInfo().rolloutServices,
    private val customerRules: CustomerRules = BANKING.getRules().customerRules,
    private val featureCheck: BankingRulesIntegration = BANKING.getRules(),
) {
    /**
     * The checks short-circuit in order, so a false feature flag skips the rollout and
     * small-business checks.
     */
    operator fun invoke(featureName: String, ros: RolloutServices.Feature) = featureCheck.hasFeature(featureName) &&
        rosService.isFeatureShown(ros) &&
        customerRules.isSmallBusiness.not()
}
