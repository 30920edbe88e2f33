package com.norledex.rallaren.ui.screens.etransferdynamiclimits

import com.norledex.rallaren.ui.screens.etransferdynamiclimits.presenters.RallaRenDynamicLimitsPresenter
import com.norledex.services.remoteresource.data.models.ContentFile

/**
 * The limit values are read from the current state value when this is called. The presenter does
 * not follow later state updates, so rebuild it after the limits change.
 */
fun RallaRenDynamicLimitsViewModel.createRallarenDynamicLimitsPresenter(
    contentFile: ContentFile?
): RallaRenDynamicLimitsPresenter {
    // The contentFile comes from the argument, not from the state's own contentFile field.
    return RallaRenDynamicLimitsPresenter(
        locale = this.locale,
        contentFile = contentFile,
        limitBalance24Hours = rallaRenDynamicLimitsUiState.value.limitBalance24Hours,
        remainingBalance24Hours = rallaRenDynamicLimitsUiState.value.remainingBalance24Hours,
        limitBalance7Days = rallaRenDynamicLimitsUiState.value.limitBalance7Days,
        remainingBalance7Days = rallaRenDynamicLimitsUiState.value.remainingBalance7Days,
        limitBalance30Days = rallaRenDynamicLimitsUiState.value.limitBalance30Days,
        remainingBalance30Days = rallaRenDynamicLimitsUiState.value.remainingBalance30Days,
    )
}
