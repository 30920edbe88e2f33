/*
 * Draws the same two-step StepIndicator as the compact preview, but with size set to
 * WindowSize.Expanded, so both layouts can be compared.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize

class StepIndicatorExpandedPreview {

    @Composable
    fun Content() {
        StepIndicator(
            stepTitle = "VERIFY YOUR IDENTITY",
            modifier = Modifier
                .background(EdesTheme.colors.background),
            totalSteps = 2,
            size = WindowSize.Expanded
        )
    }

    companion object {
        val instance = StepIndicatorExpandedPreview()
    }
}
