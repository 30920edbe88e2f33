/*
 * Converts external session data between the transport DTO and the app model in both directions,
 * returning null when given null. The DTO's nested handshake parameters collapse into one token
 * string on the model, and they are rebuilt as a new parameters object on the way back.
 */
package com.norledex.ebanking.converters.external

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.external.DtoExternalSession
import com.norledex.ebanking.dtos.external.DtoHandshakeParameters
import com.norledex.ebanking.models.external.ExternalSession

class ExternalSessionDtoConverter : BaseDtoConverter<ExternalSession, DtoExternalSession>() {

    override fun createModelArray(size: Int): Array<ExternalSession> = Array(size) { ExternalSession() }

    override fun createDtoArray(size: Int): Array<DtoExternalSession> = Array(size) { DtoExternalSession() }

    override fun convert(dto: DtoExternalSession?): ExternalSession? = dto?.let {
        ExternalSession().apply {
            id = it.id.orEmpty()
            siteId = it.siteId.orEmpty()
            // A missing parameters object and a missing token both end up as an empty token.
            handshakeToken = it.handshakeParameters?.token.orEmpty()
        }
    }

    override fun convert(model: ExternalSession?): DtoExternalSession? = model?.let {
        DtoExternalSession().apply {
            id = model.id
            siteId = model.siteId
            handshakeParameters = DtoHandshakeParameters().apply {
                token = model.handshakeToken
            }
        }
    }

}
