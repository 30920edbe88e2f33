/*
 * Registers the device by posting its parameters as JSON. The server's result is read from the
 * X-Device-Tag response header, not from the body. onHeaderResponse has to run before
 * parseResponse, because parsing only wraps the tag captured there.
 */
package com.norledex.ebanking.requests.nga

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.nga.DeviceRegisterParams
import com.norledex.ebanking.models.nga.DeviceTagResponse
import com.norledex.tools.basic.DisplayUtils
import java.net.URLConnection

class DeviceRegisterRequest(
    requestName: RequestName,
    val params: DeviceRegisterParams
) : EBankingRequest<DeviceTagResponse?>(requestName) {

    /**
     * The tag captured from the response headers. It stays null until onHeaderResponse runs or
     * when the header is absent.
     */
    private var deviceTag: String? = null

    override fun parseResponse(jsonFormattedResponse: String?): DeviceTagResponse {
        // The JSON body is ignored. If the header was missing, getHeaderField returned null, and
        // parsing fails here.
        if (deviceTag == null) {
            throw RuntimeException("xDeviceTag expected but not found")
        }
        return DeviceTagResponse(deviceTag = deviceTag!!)
    }

    override fun generateBody(): String {
        return gson.toJson(params)
    }

    override fun onHeaderResponse(urlConnection: URLConnection) {
        super.onHeaderResponse(urlConnection)
        // getHeaderField returns null when the header is absent, and that null reaches
        // parseResponse.
        deviceTag = urlConnection.getHeaderField("X-Device-Tag")
    }

    override fun populateHeaders(headers: MutableMap<String, String>?) {
        super.populateHeaders(headers)
        val clientType =
            if (DisplayUtils.isTablet()) "mobile_android_tablet" else "mobile_android"
        // This is the same Client-Type choice the other device requests make.
        headers?.put("Client-Type", clientType)
    }
}
