/*
 * Tracks every buffered entry from last to first, emptying the buffer.
 */
package com.welrolix.sdkcore.model

import com.chat.sdk.model.EventTrackerHandler

fun EventTrackerHandler.dischargeBuffer() {

    buffer?.let {
        while (it.isNotEmpty()) track(it.removeAt(it.lastIndex))
    }

}
