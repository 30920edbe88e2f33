/*
 * Holds the confirmation screen's locale and feature plugin and reports whether the
 * access-to-deposited-funds flag is on.
 */
package com.norledex.talvolor.ui.screens.confirmation

import androidx.lifecycle.ViewModel
import com.norledex.services.featureflag.FeatureFlag
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.services.utilities.Locale

class ConfirmationViewModel(
    internal val locale: Locale,
    internal val featuresPlugin: FeaturesPlugin,
) : ViewModel() {
    /**
     * The flag is read on first access and then cached for this view model's lifetime, so later
     * flag changes are not seen.
     */
    private val atdfFeatureLazy = lazy {
        featuresPlugin.enabled(FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS)
    }

    val atdfFeatureEnabled: Boolean get() = atdfFeatureLazy.value
}
