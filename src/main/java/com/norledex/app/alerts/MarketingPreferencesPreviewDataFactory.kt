package com.norledex.app.alerts

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesState

/**
 * State that the marketing preferences previews render with, with no view model behind them.
 */
object MarketingPreferencesPreviewDataFactory {
    val marketingPreferencesState: MarketingPreferencesState = MarketingPreferencesState.default
}
