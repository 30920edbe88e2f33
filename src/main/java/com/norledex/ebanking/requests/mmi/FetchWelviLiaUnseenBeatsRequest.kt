/*
 * Fetches the WelviLia unseen beats and maps the JSON reply straight onto WelviLiaUnseenBeats with
 * Gson, with no converter and no extra segments or headers.
 */
package com.norledex.ebanking.requests.mmi

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.mmi.WelviLiaUnseenBeats

class FetchWelviLiaUnseenBeatsRequest(requestName: RequestName?) : EBankingRequest<WelviLiaUnseenBeats>(requestName) {


    override fun parseResponse(jsonFormattedResponse: String): WelviLiaUnseenBeats {
        return gson.fromJson(jsonFormattedResponse, WelviLiaUnseenBeats::class.java)
    }
}
