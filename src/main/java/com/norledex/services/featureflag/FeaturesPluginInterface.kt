/*
 * Contract for asking whether a given FeatureFlag is switched on.
 */
package com.norledex.services.featureflag

interface FeaturesPluginInterface {
    fun enabled(featureFlag: FeatureFlag): Boolean
}
