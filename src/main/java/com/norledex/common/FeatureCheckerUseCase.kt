/*
 * Contract for checking a named feature, optionally together with a rollout feature and a
 * small-business filter.
 */
package com.norledex.common

import com.norledex.ebanking.models.config.RolloutServices

interface FeatureCheckerUseCase {

    operator fun invoke(
        featureName: String,
        rossFeature: RolloutServices.Feature? = null
    ): Boolean

    operator fun invoke(
        featureName: String,
        rossFeature: RolloutServices.Feature,
        checkForSmallBusiness: Boolean
    ): Boolean
}
