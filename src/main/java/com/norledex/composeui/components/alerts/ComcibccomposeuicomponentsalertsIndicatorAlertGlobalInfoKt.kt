/*
 * Registers AlertGlobalInfoPreview as a Showkase browser component with group "Indicator" and name
 * "AlertGlobalInfo", matching the preview's @Preview annotation.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val comcibccomposeuicomponentsalertsIndicatorAlertGlobalInfo: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.norledex.composeui.components.alerts_null_Indicator_AlertGlobalInfo_0_null",
    "Indicator",
    "AlertGlobalInfo",
    "",
    @Composable { AlertGlobalInfoPreview() },
    isDefaultStyle = false,
)
