package com.norledex.composeui.screens

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Preview window data for medium compact window size.
 */
val ComcibccomposeuiscreensDefaultGroupCompactWindowMedium: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.screens_null_DefaultGroup_CompactWindowMedium_0_null",
    group = "Default Group",
    componentName = "Compact Window Medium",
    componentKDoc = "",
    component = @Composable { PreviewFullScreenErrorContentMediumCompact() },
    isDefaultStyle = false,
    widthDp = 402,
    heightDp = 874
)
