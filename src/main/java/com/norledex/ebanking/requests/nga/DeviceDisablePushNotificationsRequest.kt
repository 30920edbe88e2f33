/*
 * Asks the server to disable push notifications for this device. A Client-Type header tells
 * Android tablets apart from phones.
 */
package com.norledex.ebanking.requests.nga

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.framework.services.models.Response
import com.norledex.tools.basic.DisplayUtils

class DeviceDisablePushNotificationsRequest(requestName: RequestName) :
    EBankingRequest<Response?>(requestName) {
    override fun populateHeaders(headers: MutableMap<String, String>?) {
        super.populateHeaders(headers)
        val clientType =
            if (DisplayUtils.isTablet()) "mobile_android_tablet" else "mobile_android"
        // If headers is null, the safe call skips the header without failing.
        headers?.put("Client-Type", clientType)
    }
}
