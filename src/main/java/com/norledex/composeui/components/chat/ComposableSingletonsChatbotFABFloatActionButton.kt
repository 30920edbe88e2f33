/*
 * Wraps the chat FAB preview in a keyed composable lambda instance.
 */
package com.norledex.composeui.components.chat

import androidx.compose.runtime.internal.composableLambdaInstance

val fabButtonLambda = composableLambdaInstance(384253218, false, ChatPreviewSingletons.chatFabPreviewLambda)
