/*
 * Issues one suspending request to scroll the requester's attached element into view.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
private suspend fun bringIntoViewOnce(bringIntoViewRequester: BringIntoViewRequester) {
    // A null rectangle means the element's full bounds are used.
    bringIntoViewRequester.bringIntoView(null)
}
