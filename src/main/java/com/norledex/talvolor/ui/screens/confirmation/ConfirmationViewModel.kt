package com.norledex.talvolor.ui.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.services.utilities.Locale

class ConfirmationViewModel(
    internal val locale: Locale,
    private val featuresPlugin: FeaturesPlugin,
) : ViewModel() {
    /**
     * Read once on first access and cached for the ViewModel's life, so later flag changes are not
     * seen here.
     */
    private val atdfFeatureLazy = lazy {
        featuresPlugin.getBooleanFeature(
            featureFlagAccessToDepositedFundsConfirmation,
            viewModelScope
        )
    }

    val atdfFeatureEnabled: Boolean get() = atdfFeatureLazy.value
}
