@file:JvmMultifileClass
@file:JvmName("TransferFundsFormScreenKt")

package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun scrollToBottom(scrollState: ScrollState) = coroutineScope {
    // Waits briefly so newly composed content can be laid out before scrolling.
    delay(100)
    // scrollBy stops at the maximum scroll value, so scrolling by the remaining distance
    // reaches the end.
    scrollState.scrollBy((scrollState.maxValue - scrollState.value).toFloat())
}
