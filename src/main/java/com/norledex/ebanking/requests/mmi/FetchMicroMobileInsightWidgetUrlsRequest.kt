/*
 * Builds a request that fetches a widget URL and turns the JSON reply into a WelviLiaWidgetUrl
 * model. The type and locale are always sent as URL segments, and the insights GUID is added as a
 * segment only when one is given. The reply goes through Gson into a DTO and then through the
 * converter.
 */
package com.norledex.ebanking.requests.mmi

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.mmi.WelviLiaWidgetUrlDtoConverter
import com.norledex.ebanking.dtos.mmi.DtoWelviLiaWidgetUrl
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrl

class FetchMicroMobileInsightWidgetUrlsRequest(
    requestName: RequestName,
    private val type: String,
    private val locale: String,
    private val insightsGuid: String? = null
) :
    EBankingRequest<WelviLiaWidgetUrl>(requestName) {

    /**
     * Segment keys used by populateSegments.
     */
    private val typeParamName = "type"
    private val localeParamName = "locale"
    private val insightsGuidParamName = "insightsGuid"

    private val converter = WelviLiaWidgetUrlDtoConverter()

    override fun parseResponse(response: String): WelviLiaWidgetUrl? {
        // Gson returns null for an empty reply, so the DTO is nullable and the converter receives
        // whatever Gson produced.
        val welviLiaWidgetUrlDto: DtoWelviLiaWidgetUrl? = gson.fromJson(
            response,
            DtoWelviLiaWidgetUrl::class.java
        )

        return converter.convert(welviLiaWidgetUrlDto)
    }

    /**
     * The body is empty because every input travels as a segment.
     */
    override fun generateBody(): String {
        return ""
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)

        segments[typeParamName] = type
        segments[localeParamName] = locale
        // A null GUID leaves the insightsGuid key out of the segments instead of sending it as an
        // empty value.
        insightsGuid?.let { segments[insightsGuidParamName] = it }

    }
}
