/*
 * Answers feature-flag queries from shared code by passing both keys of a FeatureFlag to
 * FeatureCheckerUseCaseImp.
 */
package com.norledex.app.kmpintegration.di.plugins

import com.norledex.common.FeatureCheckerUseCaseImp
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.services.featureflag.FeatureFlag
import com.norledex.services.featureflag.FeaturesPluginInterface

class FeaturesPluginImpl : FeaturesPluginInterface {
    private val featureChecker = FeatureCheckerUseCaseImp()
    override fun enabled(featureFlag: FeatureFlag): Boolean {
        val appKey =  featureFlag.applicationFeatureKey
        // A null rosFeatureKey skips the lookup, so the checker receives null for the rollout
        // feature.
        val ros = featureFlag.rosFeatureKey?.let {  RolloutServices.Feature.find(it) }
        return featureChecker(appKey,ros)
    }

}
