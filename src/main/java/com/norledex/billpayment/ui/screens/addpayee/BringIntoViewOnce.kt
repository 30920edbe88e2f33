package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Passing null asks the requester to bring its whole composable bounds into view.
 */
private suspend fun bringIntoViewOnce(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView(null)
}
