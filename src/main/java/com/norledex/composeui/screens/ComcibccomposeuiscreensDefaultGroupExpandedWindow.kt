package com.norledex.composeui.screens

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Preview window data for expanded window size.
 */
val ComcibccomposeuiscreensDefaultGroupExpandedWindow: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.screens_null_DefaultGroup_ExpandedWindow_0_null",
    group = "Default Group",
    componentName = "Expanded Window",
    componentKDoc = "",
    component = @Composable { PreviewFullScreenErrorContentExpanded() },
    isDefaultStyle = false,
    widthDp = 800,
    heightDp = 1280
)
