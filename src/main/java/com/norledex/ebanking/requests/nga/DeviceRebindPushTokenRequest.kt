/*
 * Rebinds the push token by posting DeviceEnablePushNotifications as JSON. It sends the same
 * Client-Type and optional device-tag headers as the enable request, under the request name the
 * caller passes.
 */
package com.norledex.ebanking.requests.nga

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.nga.DeviceEnablePushNotifications
import com.norledex.framework.services.models.Response
import com.norledex.tools.basic.DisplayUtils

class DeviceRebindPushTokenRequest(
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
        // A null tag leaves the X-Device-Tag header out.
        params.deviceTag?.let { tag ->
            headers?.put("X-Device-Tag", tag)
        }
    }
}
