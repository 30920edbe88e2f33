/*
 * Fetches session timeout settings. It strips the pattern passed to
 * StringUtils.removeCharacterFromString from the raw response before Gson reads it into
 * SessionTimeoutConfig.
 */
package com.norledex.ebanking.requests.config

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.SessionTimeoutConfig
import com.norledex.tools.basic.StringUtils

class FetchSessionTimeoutConfigRequest(request: RequestName) : EBankingRequest<SessionTimeoutConfig>(request) {
    override fun parseResponse(response: String?): SessionTimeoutConfig {
        // The cleaning runs before parsing, so Gson only ever sees the filtered text.
        return gson.fromJson(
                StringUtils.removeCharacterFromString(response, "\\*"),
                SessionTimeoutConfig::class.java
        )
    }
}
