/*
 * Wraps the proactive chat FAB preview content, the close icon content and the text button content
 * in three composable lambdas. Each lambda has its own fixed key.
 */
package com.norledex.composeui.components.chat

import androidx.compose.runtime.internal.composableLambdaInstance

val proactiveChatLambda = composableLambdaInstance(1729157406, false, ProactiveChatFabPreviewContent)
val proactiveChatTextLambda = composableLambdaInstance(-1057516091, false, ProactiveChatCloseIconLambda.instance)
val proactiveChatRowLambda = composableLambdaInstance(1420060413, false, ProactiveChatTextButtonContent)
