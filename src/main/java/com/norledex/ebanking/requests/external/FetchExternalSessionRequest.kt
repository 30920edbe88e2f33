/*
 * Asks the server for an external session for one site. generateBody sends a DtoExternalSession
 * that holds only the site's code. parseResponse reads the reply into the same DTO type and
 * converts it to an ExternalSession, returning null when Gson yields no object.
 */
package com.norledex.ebanking.requests.external

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.external.ExternalSessionDtoConverter
import com.norledex.ebanking.dtos.external.DtoExternalSession
import com.norledex.ebanking.models.external.ExternalSession
import com.norledex.ebanking.models.spc.SiteIdType
import com.google.gson.JsonSyntaxException

class FetchExternalSessionRequest(requestName: RequestName, val siteId: SiteIdType) : EBankingRequest<ExternalSession>(requestName) {

    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String): ExternalSession? {
        val dto: DtoExternalSession? = gson.fromJson(response, DtoExternalSession::class.java)
        dto?: return null
        return ExternalSessionDtoConverter().convert(dto)
    }

    override fun generateBody(): String? {
        val externalSession = DtoExternalSession()
        // Only siteId is set here, so every other DTO field keeps its default value in the body.
        externalSession.siteId = siteId.code
        return gson.toJson(externalSession)
    }
}
