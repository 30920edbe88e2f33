/*
 * Fetches account name content, sending the configured brand as the "brand" segment, and returns
 * the parsed AccountContent.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.AccountContent
import com.google.gson.JsonSyntaxException

class FetchAccountContentRequest :
    EBankingRequest<AccountContent?>(RequestName.FETCH_ACCOUNT_NAMES) {
    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String): AccountContent? {
        // The result type is nullable, so a null from gson is returned as is.
        return gson.fromJson(response, AccountContent::class.java)
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["brand"] = SERVICES.getConfig().brandName
    }
}
