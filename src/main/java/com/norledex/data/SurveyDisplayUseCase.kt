package com.norledex.data

import com.norledex.common.FeatureCheckerUseCase

class SurveyDisplayUseCase(
    private val featureChecker: FeatureCheckerUseCase,
    private val medalliaInitCheck: () -> Boolean,
) {
    operator fun invoke(): Boolean {
        // Both checks must pass, and the init check is skipped when the Feedback flag is off.
        return featureChecker("Feedback")  && medalliaInitCheck()
    }
}
