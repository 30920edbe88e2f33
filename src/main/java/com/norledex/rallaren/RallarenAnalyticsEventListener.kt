package com.norledex.rallaren

/**
 * Declares one tracking callback per status tab: transfer, request and received.
 */
interface RallarenAnalyticsEventListener {
    fun trackEmtTransferStatusTabSelected()
    fun trackEmtRequestStatusTabSelected()
    fun trackEmtReceivedStatusTabSelected()
}
