/*
 * Fetches a page of incoming e-transfers with a cache in front. getResultFromCache asks
 * RallarenReceiveMoneyStatusManager for a list stored under the same parameters, and parseResponse
 * converts a fresh reply and stores it there under those parameters. populateParameters sends
 * offset and limit, plus year and month when a year is set. Dates are parsed with the server date
 * format set up in init.
 */
package com.norledex.ebanking.requests.etransfers

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.EmtTransferDtoConverter
import com.norledex.ebanking.dtos.etransfers.DtoIncomingEtransfersList
import com.norledex.ebanking.managers.RallarenReceiveMoneyStatusManager
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.EmtTransfersListParameters

class FetchIncomingEtransfersRequest(requestName: RequestName, val parameters: EmtTransfersListParameters) :
    EBankingRequest<ArrayList<EmtTransfer>>(requestName) {
    private val offsetKey = "offset"
    private val limitKey = "limit"
    private val yearKey = "year"
    private val monthKey = "month"

    init {
        useServerDateFormattedGson()
    }

    override fun getResultFromCache(): ArrayList<EmtTransfer>? {
        val cachedValue = RallarenReceiveMoneyStatusManager.getInstance().find(parameters)
        // A null from the cache means there is no entry for these parameters.
        return if (cachedValue == null) null else cachedValue
    }

    override fun parseResponse(jsonResponse: String): ArrayList<EmtTransfer> {
        val listDto = gson.fromJson(jsonResponse, DtoIncomingEtransfersList::class.java)
        val list: ArrayList<EmtTransfer> = ArrayList()
        for (dto in listDto.incomingEtransfers) list.add(EmtTransferDtoConverter.convertNoCache(dto))
        RallarenReceiveMoneyStatusManager.getInstance().addToCache(parameters, list)
        return list
    }

    override fun populateParameters(parameters: MutableMap<String, String>) {
        super.populateParameters(parameters)
        val params: EmtTransfersListParameters = this.parameters
        // A year of 0 means no period filter. For example, offset 20, limit 10, year 0 sends only
        // offset=20 and limit=10, while any other year also sends year and month as plain numbers.
        if (params.year == 0) {
            parameters[offsetKey] = params.offset.toString()
            parameters[limitKey] = params.limit.toString()
        } else {
            parameters[offsetKey] = params.offset.toString()
            parameters[limitKey] = params.limit.toString()
            parameters[yearKey] = params.year.toString()
            parameters[monthKey] = params.month.toString()
        }
    }
}
