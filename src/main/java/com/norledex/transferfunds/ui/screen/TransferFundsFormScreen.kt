/*
 * Suspends for 100 ms, then scrolls the given ScrollState down by 1000 pixels, stopping at its
 * end.
 */
@file:JvmMultifileClass
@file:JvmName("TransferFundsFormScreenKt")

package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun scrollToBottom(scrollState: ScrollState) = coroutineScope {
    delay(100)
    scrollState.scrollBy(1000f)
}
