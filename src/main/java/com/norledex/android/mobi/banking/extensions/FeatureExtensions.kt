/*
 * Deprecated wrappers that create a new FeatureProvider for each feature check, plus a getter for
 * the session's rollout services.
 */
package com.norledex.android.mobi.banking.extensions

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.config.RolloutServices

@Deprecated(message = "Please use the FeatureCheckerUseCase")
fun hasFeature(featureName: String, rossFeature: RolloutServices.Feature): Boolean {
    return FeatureProvider().hasFeature(featureName, rossFeature)
}

@Deprecated(message = "Please use the FeatureCheckerUseCase")
fun hasFeature(featureName: String): Boolean {
    return FeatureProvider().hasFeature(featureName)
}

/**
 * The getter reads the session info again on every access.
 */
internal val rossService: RolloutServices
    get() = BANKING.getSessionInfo().rolloutServices
