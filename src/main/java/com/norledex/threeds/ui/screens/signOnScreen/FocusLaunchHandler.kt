/*
 * Builds focus listeners that, when a field gains focus, launch a coroutine in the supplied scope
 * that scrolls a BringIntoViewRequester's target into view.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the requester's content into view once the field gains focus
internal fun BiometricVerificationScreenRelocation(
    coroutineScope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester
): (FocusState) -> Unit {
    return { focusState: FocusState ->
        if (focusState.isFocused) {
            // bringIntoView is a suspend function, so it runs in a launched coroutine and not in
            // the non-suspending focus callback.
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
}

/**
 * Behaves the same as the biometric variant; the sign-on content passes it as the card password
 * section's focus callback.
 */
internal fun CardPasswordVerificationScreenRelocation(
    coroutineScope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester
): (FocusState) -> Unit {
    return { focusState: FocusState ->
        if (focusState.isFocused) {
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
}
