/*
 * Bundles a digital presentment UI state with callbacks for display, dismissal and call-to-action
 * clicks, and with functions that return accessibility text.
 */
package com.norledex.home.ui

import com.norledex.digitalpresentment.ui.screens.main.DigitalPresentmentUiState

data class NudgeComponentData(
    val state: DigitalPresentmentUiState,
    val onPresentmentDisplayed: () -> Unit,
    val onPresentmentDismissClick: () -> Unit,
    val getStartAdAccessibilityText: (Boolean, String, String, String, String, String) -> String,
    val getEndAdAccessibilityText: (String, String) -> String,
    val onPresentmentClickCta: (String) -> Unit
)
