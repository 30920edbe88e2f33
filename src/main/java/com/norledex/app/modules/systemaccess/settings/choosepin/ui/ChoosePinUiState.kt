/*
 * Holds what the screen renders: Loading at first, then the card groups, optional card metadata
 * and a credit flag.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

sealed interface ChoosePinUiState {

    data class ChoosePinLoaded(
        val displayGroup: List<ChoosePinGroup>,
        val cardMetaData: CardMetaData?,
        val isCreditEnabled: Boolean = false
    ) : ChoosePinUiState

    object Loading : ChoosePinUiState
}
