/*
 * Wraps the proactive chat FAB preview in a keyed composable lambda instance.
 */
package com.norledex.composeui.components.chat

import androidx.compose.runtime.internal.composableLambdaInstance

val previewLambda = composableLambdaInstance(556038530, false, ChatPreviewSingletons.proactiveChatFabPreviewLambda)
