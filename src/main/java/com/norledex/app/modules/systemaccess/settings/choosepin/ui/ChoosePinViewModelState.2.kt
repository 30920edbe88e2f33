/*
 * Choose-PIN screen state as a data class, so copy() and equality cover all five fields.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

data class ChoosePinViewModelState(
    val loading: Boolean,
    val displayGroup: List<Any>,
    val cardMetaData: CardMetaData?,
    val isLoginCardLocked: Boolean,
    val isCreditEnabled: Boolean,
) {
    companion object
}
