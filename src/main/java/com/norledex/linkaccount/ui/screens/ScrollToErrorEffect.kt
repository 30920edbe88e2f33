/*
 * Animates a scroll state to the top only when an error message or code is present.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.ScrollState

suspend fun scrollToErrorEffect(
    errorMessage: String?,
    errorCode: String?,
    scrollState: ScrollState
) {
    if (errorMessage != null || errorCode != null)
        scrollState.animateScrollTo(0)
}
