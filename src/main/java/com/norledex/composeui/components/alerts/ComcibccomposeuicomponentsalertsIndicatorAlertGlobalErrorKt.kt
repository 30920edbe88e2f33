/*
 * Registers AlertGlobalErrorPreview as a Showkase browser component with group "Indicator" and
 * name "AlertGlobalError", matching the preview's @Preview annotation.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val comcibccomposeuicomponentsalertsIndicatorAlertGlobalError: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.norledex.composeui.components.alerts_null_Indicator_AlertGlobalError_0_null",
    "Indicator",
    "AlertGlobalError",
    "",
    @Composable { AlertGlobalErrorPreview() },
    isDefaultStyle = false,
)
