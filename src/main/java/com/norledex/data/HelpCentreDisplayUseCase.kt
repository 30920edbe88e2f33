/*
 * Shows the help centre only when the Simplii brand check returns false and the "GlobalSearch"
 * feature check passes.
 */
package com.norledex.data

import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import javax.inject.Inject

class HelpCentreDisplayUseCase @Inject constructor(
    private val brandSimplii: SimpliiBrandProviderUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase
) {
    operator fun invoke(): Boolean = !brandSimplii() && (featureCheckerUseCase(
        "GlobalSearch"
    ))
}
