package com.norledex.chat.data.services

import com.norledex.chat.data.models.OtcSession
import com.norledex.chat.livechat.data.ExternalSession
import com.norledex.chat.livechat.data.requests.ExternalSessionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Suspend service calls for the chatbot:
 * get the live chat external session and the associated one time code (otc)
 * */
interface ChatBotService {
    /**
     * The clientId query parameter is fixed in the path, so every call asks for the chatbot code;
     * the nullable return allows an empty body.
     */
    @GET("ebm-tss/api/v1/json/session/otc?clientId=chatbot")
    suspend fun fetchOtcCode(): OtcSession?

    @POST("ebm-anp/api/v1/json/externalSession")
    suspend fun fetchExternalSession(@Body request: ExternalSessionRequest): ExternalSession?

}
