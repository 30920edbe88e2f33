/*
 * Answers each enabled query by passing the flag to the wrapped FeaturesPluginInterface and
 * returning its result unchanged.
 */
package com.norledex.services.featureflag

import com.norledex.services.featureflag.annotations.OpenForMokkery

@OpenForMokkery
class FeaturesPlugin(private val featuresPlugin: FeaturesPluginInterface) :
    FeaturesPluginInterface {
    override fun enabled(featureFlag: FeatureFlag): Boolean {
        return featuresPlugin.enabled(featureFlag)
    }
}
