package com.norledex.android.mobi.banking.extensions

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.FeatureFlagsHelper
import com.norledex.ebanking.models.config.RolloutServices
import javax.inject.Inject

@Deprecated(message = "Please use the FeatureCheckerUseCase")
class FeatureProvider @Inject constructor() {

    /**
     * @param featureName   name of feature flag
     * @return whether or not the feature can be displayed
     */
    fun hasFeature(featureName: String) : Boolean {
        // Until flags are downloaded, a feature counts as not disabled; once they are downloaded,
        // it must be absent from the disabled list.
        val isNoServiceFlagAvailable =
            !FeatureFlagsHelper.isFeatureFlagsDownloaded() || !FeatureFlagsHelper.getFeaturesDisabled().contains(featureName)
        return BANKING.getRules().hasFeature(featureName) && isNoServiceFlagAvailable
    }

    /**
     * @param featureName   name of feature flag
     * @param rossFeature   ross equivalent to featureName
     * @return whether or not the feature can be displayed
     */
    fun hasFeature(
            featureName: String,
            rossFeature: RolloutServices.Feature
    ): Boolean{
        // Evaluated before the rollout checks, so both sources are always consulted; all three
        // conditions must hold.
        val hasFeature = hasFeature(featureName)
        return rossService.isFeaturesDownloaded
                && rossService.isFeatureShown(rossFeature)
                && hasFeature;
    }

}
