/*
 * Wraps the chat bot entry point preview in a keyed composable lambda instance.
 */
package com.norledex.composeui.components.chat

import androidx.compose.runtime.internal.composableLambdaInstance

val entryPointLambda = composableLambdaInstance(978052592, false, ChatPreviewSingletons.chatBotEntryPointLambda)
