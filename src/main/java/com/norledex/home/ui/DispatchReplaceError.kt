/*
 * Forwards the Problems from a failed replace call, whose success value is Unit, as the view
 * model's default error event; the result must be a Left, since a Right throws on the cast.
 */
package com.norledex.home.ui

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.tools.core.Either

import kotlin.Unit

internal fun DispatchReplaceError(
    replaceCardViewModel: ReplaceCardViewModel, result: Either<Problems, Unit>
) {
    replaceCardViewModel.dispatchEvent(
        ReplaceCardViewModel.ReplaceCardEvents.ReplacedDefaultErrorEvent(
            (result as Either.Left<Problems>).error
        )
    )
}
