/*
 * Emits the feature highlight only when future dating is shown and the highlight feature check
 * passes. Both the highlight and add-contact flags must also be exactly false.
 */
package com.norledex.rallaren.models

internal suspend fun RallarenMoveMoneyViewModel.emitFeatureHighlightIfNeeded(shouldShowFutureDate: Boolean) {
    if (false == mutableShouldShowFeatureHighlight.value && shouldShowFutureDate && isEmtFDRFeatureHighlightEnabled() && false == mutableShouldShowAddContactDialog.value) {
        mutableShouldShowFeatureHighlight.emit(shouldShowFutureDate)
    }
}
