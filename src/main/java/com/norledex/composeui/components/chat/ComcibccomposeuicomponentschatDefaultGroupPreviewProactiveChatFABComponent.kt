/*
 * Registers the proactive chat FAB preview as a Showkase browser component in "Default Group".
 */
package com.norledex.composeui.components.chat

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component renders previewLambda cast to a no-argument composable. The `as` cast throws at
 * runtime if the types do not match.
 */
val comcibccomposeuicomponentschatDefaultGroupPreviewProactiveChatFABComponent = ShowkaseBrowserComponent(
    group = "Default Group",
    componentKDoc = "",
    componentKey = "com.norledex.composeui.components.chat_null_DefaultGroup_PreviewProactiveChatFABComponent_0_null",
    component =  previewLambda as @Composable () -> Unit,
    isDefaultStyle = false,
    componentName = "PreviewProactiveChatFABComponent"
)
