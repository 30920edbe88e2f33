/*
 * Checkbox-change callback that flips a shared Boolean state.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.MutableState

private class ToggleConfirmLeavingApp(val confirmLeavingApp: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // It ignores the checked argument and inverts the stored value instead.
        confirmLeavingApp.value = !confirmLeavingApp.value
    }
}
