/*
 * Fetches device details and converts the JSON reply through DeviceResponseDto into a
 * DeviceResponse. The device tag header is sent only when params holds one.
 */
package com.norledex.ebanking.requests.nga

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.DeviceResponseDtoConverter
import com.norledex.ebanking.dtos.nga.DeviceResponseDto
import com.norledex.ebanking.models.nga.DeviceFetchParams
import com.norledex.ebanking.models.nga.DeviceResponse

class DeviceFetchRequest(
    requestName: RequestName,
    val params: DeviceFetchParams
) : EBankingRequest<DeviceResponse?>(requestName) {

    override fun parseResponse(jsonFormattedResponse: String?): DeviceResponse {
        // The !! makes a reply that Gson parses to null, such as an empty body, throw a
        // NullPointerException before the converter runs.
        return DeviceResponseDtoConverter.convert(gson.fromJson(jsonFormattedResponse, DeviceResponseDto::class.java)!!)
    }

    override fun populateHeaders(headers: MutableMap<String, String>?) {
        super.populateHeaders(headers)
        params.deviceTag?.let { tag ->
            headers?.put("X-Device-Tag", tag)
        }
    }
}
