/*
 * Internal view model state from which uiState is derived. default() gives the starting value:
 * loading, with no groups, no card metadata and both flags false.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

data class ChoosePinViewModelState(
    val loading: Boolean,
    val displayGroup: List<ChoosePinGroup>,
    val cardMetaData: CardMetaData?,
    val isLoginCardLocked: Boolean,
    val isCreditEnabled: Boolean
) {

    companion object {

        fun default(): ChoosePinViewModelState = ChoosePinViewModelState(
            loading = true,
            cardMetaData = null,
            displayGroup = emptyList(),
            isLoginCardLocked = false,
            isCreditEnabled = false
        )
    }
}
