/*
 * Fetches chat session data from ChatBotService. Each call runs inside safeApiCall, and
 * asLegacyResult turns the outcome into an Either holding either Problems or the typed response
 * model.
 */
package com.norledex.chat.data

import com.norledex.android.mobi.banking.service.asLegacyResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.chat.data.models.OtcSession
import com.norledex.chat.data.services.ChatBotService
import com.norledex.chat.livechat.data.ExternalSession
import com.norledex.chat.livechat.data.requests.ExternalSessionRequest
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import javax.inject.Inject

class ChatBotRepository @Inject constructor(
    private val chatBotService: ChatBotService,
) {
    /**
     * Computed getter that returns the same constant on every read and is sent as the site id of
     * the external session request.
     */
    val siteId: String
        get() = "OMNI"

    suspend fun fetchExternalSessionInfo(): Either<Problems, ExternalSession> {
        return safeApiCall {
            chatBotService.fetchExternalSession(ExternalSessionRequest(siteId))
        }.asLegacyResult() as Either<Problems, ExternalSession>
    }

    /**
     * Uses the same wrapping as the external session call, but this request takes no arguments.
     */
    suspend fun fetchOtcCode(): Either<Problems, OtcSession> {
        return safeApiCall {
            chatBotService.fetchOtcCode()
        }.asLegacyResult() as Either<Problems, OtcSession>
    }
}
