/*
 * Fetches a widget URL using a single value, sent as the "local" segment. The reply is parsed
 * through the same DTO and converter that the type, locale and GUID variant uses, so both requests
 * return identical models.
 */
package com.norledex.ebanking.requests.mmi

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.mmi.WelviLiaWidgetUrlDtoConverter
import com.norledex.ebanking.dtos.mmi.DtoWelviLiaWidgetUrl
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrl

class MicroMobileInsightWidgetUrlsRequest(requestName: RequestName, private val local: String) :
    EBankingRequest<WelviLiaWidgetUrl>(requestName) {

    private val converter = WelviLiaWidgetUrlDtoConverter()

    override fun parseResponse(response: String): WelviLiaWidgetUrl? {
        val welviLiaWidgetUrlDto: DtoWelviLiaWidgetUrl? = gson.fromJson(
            response,
            DtoWelviLiaWidgetUrl::class.java
        )

        return converter.convert(welviLiaWidgetUrlDto)
    }

    /**
     * Nothing goes in the body because the value is sent as a segment.
     */
    override fun generateBody(): String {
        return ""
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        // The key is exactly "local". It is not "locale" like the other widget request, so the two
        // are not interchangeable.
        segments["local"] = local

    }
}
