/*
 * Callback that resets the shared search text state to an empty string, so anything reading it
 * recomposes.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.MutableState

private class ClearSearchText(val text: MutableState<String>) : () -> Unit {
    override fun invoke() {
        text.value = ""
    }
}
