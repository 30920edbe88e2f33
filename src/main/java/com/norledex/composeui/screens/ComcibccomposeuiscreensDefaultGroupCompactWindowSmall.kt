package com.norledex.composeui.screens

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Preview window data for small compact window size.
 */
val ComcibccomposeuiscreensDefaultGroupCompactWindowSmall: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.screens_null_DefaultGroup_CompactWindowSmall_0_null",
    group = "Default Group",
    componentName = "Compact Window Small",
    componentKDoc = "",
    component = @Composable { PreviewFullScreenErrorContentSmallCompact() },
    isDefaultStyle = false,
    widthDp = 375,
    heightDp = 812
)
