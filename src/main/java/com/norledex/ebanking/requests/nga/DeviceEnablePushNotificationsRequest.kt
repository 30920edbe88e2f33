/*
 * Enables push notifications by posting the given parameters as JSON. It adds a Client-Type header
 * for phone or tablet and, when one is known, the device tag.
 */
package com.norledex.ebanking.requests.nga

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.nga.DeviceEnablePushNotifications
import com.norledex.framework.services.models.Response
import com.norledex.tools.basic.DisplayUtils

class DeviceEnablePushNotificationsRequest(
    requestName: RequestName,
    val params: DeviceEnablePushNotifications,
) : EBankingRequest<Response?>(requestName) {

    override fun generateBody(): String {
        return gson.toJson(params)
    }

    override fun populateHeaders(headers: MutableMap<String, String>?) {
        super.populateHeaders(headers)
        val clientType =
            if (DisplayUtils.isTablet()) "mobile_android_tablet" else "mobile_android"
        headers?.put("Client-Type", clientType)
        // X-Device-Tag is sent only when params carries a tag. With a null tag, the header is
        // omitted and only the body and Client-Type reach the server.
        params.deviceTag?.let { tag ->
            headers?.put("X-Device-Tag", tag)
        }
    }
}
