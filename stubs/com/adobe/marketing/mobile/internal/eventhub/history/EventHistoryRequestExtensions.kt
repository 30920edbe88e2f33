// Stand-in for the Adobe Experience SDK's event history (not served by the registry): the time window
// of a request. A request without an end date runs up to now.
package com.adobe.marketing.mobile.internal.eventhub.history

import com.adobe.marketing.mobile.EventHistoryRequest

/** The window starts no earlier than the newest event of the previous request, when there is one. */
fun EventHistoryRequest.adjustedFromDate(previousNewest: Long?): Long =
    if (previousNewest == null) fromDate else maxOf(fromDate, previousNewest)

val EventHistoryRequest.adjustedToDate: Long
    get() = if (toDate <= 0L) System.currentTimeMillis() else toDate
