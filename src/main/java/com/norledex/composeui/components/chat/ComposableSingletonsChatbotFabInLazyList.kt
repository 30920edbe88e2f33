/*
 * Wraps the list item content and the FAB-in-lazy-list preview in two keyed composable lambda
 * instances.
 */
package com.norledex.composeui.components.chat

import androidx.compose.runtime.internal.composableLambdaInstance

val fabItemLambda = composableLambdaInstance(1063400791, false, ChatbotFabListItem)
val listItemLambda = composableLambdaInstance(1459052928, false, ChatFabInLazyListPreview.instance)
