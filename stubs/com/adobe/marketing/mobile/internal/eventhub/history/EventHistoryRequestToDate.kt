// Stand-in for the Adobe Experience SDK's event history (not served by the registry): the end of a
// request's window, in the function form that some callers use.
package com.adobe.marketing.mobile.internal.eventhub.history

import com.adobe.marketing.mobile.EventHistoryRequest

fun EventHistoryRequest.getAdjustedToDate(): Long = adjustedToDate
