/*
 * Grants a feature only when it is in the stored list and its enum constant is flagged eligible.
 * That flag lives on the constant, so every instance shares it. setFeaturesEligible must run
 * first.
 */
package com.norledex.ebanking.models.systemaccess

import com.norledex.tools.basic.Utils

open class FeatureEligibilities {

    var isFeaturesDownloaded = false

    private var featuresEligible: List<FeatureEligibility>? = null

    fun setFeaturesEligible(features: List<FeatureEligibility>) {
        featuresEligible = features
    }

    open fun isFeatureEligible(feature: FeatureEligibility): Boolean {
        // Throws if setFeaturesEligible was never called. Example: DIGITAL_CLIENT_ONBOARDING
        // starts false and fails even when listed, until setEligible(true).
        return featuresEligible!!.contains(feature) && feature.eligibled
    }

    enum class FeatureEligibility(
        val featureName: String,
        var eligibled: Boolean
        ) {
        DIGITAL_CLIENT_ONBOARDING("dco", false);

        fun setEligible(eligible: Boolean) {
            this.eligibled = eligible
        }

        companion object {
            fun find(featureName: String): FeatureEligibility? {
                for (feature in values()) {
                    // Matches case-insensitively, so "DCO" finds DIGITAL_CLIENT_ONBOARDING, and an
                    // unmatched name returns null.
                    if (Utils.ignoreCaseEquals(feature.featureName, featureName))
                        return feature
                }
                return null
            }

            fun findFeatureNameList(): ArrayList<String> {
                val nameList = ArrayList<String>()
                for (eligibility in values()) {
                    nameList.add(eligibility.featureName)
                }
                return nameList
            }
        }
    }
}
