/*
 * Forwards the Problems from a failed damaged-card evaluation to the view model as its default
 * error event.
 */
package com.norledex.home.ui

import com.norledex.android.mobi.banking.managecards.models.DamagedCardsEvaluation
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.tools.core.Either

internal fun DispatchEvaluationError(
    replaceCardViewModel: ReplaceCardViewModel, result: Either<Problems, DamagedCardsEvaluation>
) {
    // Only call this with a Left; a Right result throws on the cast.
    replaceCardViewModel.dispatchEvent(
        ReplaceCardViewModel.ReplaceCardEvents.ReplacedDefaultErrorEvent(
            (result as Either.Left<Problems>).error
        )
    )
}
