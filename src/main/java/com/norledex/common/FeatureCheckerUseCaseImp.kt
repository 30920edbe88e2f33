/*
 * Decides whether a feature is on by combining three sources. The feature name must be present in
 * the banking rules and absent from the featuresDisabled flag list. When a rollout feature is
 * given, the rollout service must have downloaded its features and show that feature. The
 * three-argument call also adds a filter that excludes small-business customers.
 */
package com.norledex.common

import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.ebanking.models.config.RolloutServices

class FeatureCheckerUseCaseImp (
   private  val rossService: RolloutServices = BANKING.getSessionInfo().rolloutServices,
   private val bankingRules: BankingRulesIntegration = BANKING.getRules(),
   private val featureFlags: FeatureFlags? = BANKING.getSessionInfo().featureFlags

): FeatureCheckerUseCase {

    /**
     * This returns true only for customers who are not small business.
     */
    private val BusinessFeatureChecker: Boolean
        get() = !bankingRules.customerRules.isSmallBusiness()

    override fun invoke(
        featureName: String,
        rossFeature: RolloutServices.Feature,
        checkForSmallBusiness: Boolean
    ): Boolean = checkRollout(featureName, rossFeature, checkForSmallBusiness)

    /**
     * With a null rossFeature the result comes from isEnabled alone. With a rollout feature,
     * checkRollout runs without the business filter.
     */
    override fun invoke(featureName: String, rossFeature: RolloutServices.Feature?): Boolean =
        rossFeature?.let {
            checkRollout(
                featureName = featureName,
                rossFeature = rossFeature,
                checkForSmallBusiness = null
            )
        } ?: isEnabled(featureName)

    private fun isEnabled(featureName: String): Boolean {
        // A null featureFlags object or a null list counts as not disabled.
        val notDisabled = !(featureFlags?.featuresDisabled.orEmpty().contains(featureName))
        val hasFeature = bankingRules.hasFeature(featureName)
        return  hasFeature && notDisabled
    }

    private fun checkRollout(featureName: String, rossFeature: RolloutServices.Feature, checkForSmallBusiness: Boolean?): Boolean {
        val isFeatureEnabled = isEnabled(featureName)
        // This stays false until the rollout features have been downloaded.
        val isRossFeatureEnabled = rossService.isFeaturesDownloaded && rossService.isFeatureShown(rossFeature)
        // Any non-null value applies the filter, false included, so only the two-argument path
        // skips it.
        val passesBusinessFilter = if (checkForSmallBusiness  == null) true else BusinessFeatureChecker

      return  isRossFeatureEnabled && passesBusinessFilter && isFeatureEnabled
    }


}
