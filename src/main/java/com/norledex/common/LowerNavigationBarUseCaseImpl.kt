/*
 * Answers by asking the feature checker about "LowerNavigationBar" without passing a rollout
 * feature.
 */
package com.norledex.common

import javax.inject.Inject

class LowerNavigationBarUseCaseImpl @Inject constructor(
    private val featureCheckerUseCase: FeatureCheckerUseCase
) : LowerNavigationBarUseCase {

    override fun invoke(): Boolean {
        return featureCheckerUseCase("LowerNavigationBar")
    }
}
