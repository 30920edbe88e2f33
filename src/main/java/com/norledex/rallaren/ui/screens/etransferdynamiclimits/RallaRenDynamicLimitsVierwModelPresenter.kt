/*
 * Builds the dynamic limits presenter from the view model's locale, the given content file, and
 * the six limit and remaining amounts for 24 hours, 7 days and 30 days. These amounts are read
 * once from the current UI state when the presenter is made.
 */
package com.norledex.rallaren.ui.screens.etransferdynamiclimits

import com.norledex.rallaren.ui.screens.etransferdynamiclimits.presenters.RallaRenDynamicLimitsPresenter
import com.norledex.services.remoteresource.data.models.ContentFile

internal fun RallaRenDynamicLimitsViewModel.createRallarenDynamicLimitsPresenter(
    contentFile: ContentFile?
): RallaRenDynamicLimitsPresenter {
    // Each amount is a nullable string. Until limits are loaded into the state, all six are still
    // their null defaults.
    return RallaRenDynamicLimitsPresenter(
        locale = this.locale,
        contentFile = contentFile,
        limitSend24HoursAmount = rallaRenDynamicLimitsUiState.value.limitBalance24Hours,
        remainingBalance24HoursAmount = rallaRenDynamicLimitsUiState.value.remainingBalance24Hours,
        limitSend7DaysAmount = rallaRenDynamicLimitsUiState.value.limitBalance7Days,
        remainingBalance7DaysAmount = rallaRenDynamicLimitsUiState.value.remainingBalance7Days,
        limitSend30DaysAmount = rallaRenDynamicLimitsUiState.value.limitBalance30Days,
        remainingBalance30DaysAmount = rallaRenDynamicLimitsUiState.value.remainingBalance30Days,
    )
}
