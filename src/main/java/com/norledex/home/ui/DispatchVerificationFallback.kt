/*
 * Dispatches a verification event whose message is the caller's string resource, instead of the
 * fixed email message that DispatchVerificationWithEmail builds.
 */
package com.norledex.home.ui

import androidx.annotation.StringRes
import com.norledex.tools.basic.resources.StringResource

internal fun DispatchVerificationFallback(replaceCardViewModel: ReplaceCardViewModel, @StringRes messageStringRes: Int) {
    replaceCardViewModel.dispatchEvent(
        ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardVerificationEvent(
            "", true, StringResource(messageStringRes, "")
        )
    )
}
