/*
 * Asks for a page of mortgage payments for one account. The account id, offset and limit go in as
 * request parameters, and the JSON reply is read with gson into DtoMortgagePayments and converted
 * by MortgageDtoConverter.
 */
package com.norledex.accounts.mortgage.data.requests

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.MortgageDtoConverter
import com.norledex.ebanking.dtos.DtoMortgagePayments
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.MortgagePayments

internal class FetchMortgagePaymentsRequest(
    requestName: RequestName,
    val account: Account,
    val offset: Int,
    val limit: Int
) : EBankingRequest<MortgagePayments>(requestName) {

    override fun parseResponse(jsonResponse: String): MortgagePayments? {
        return MortgageDtoConverter.convert(gson.fromJson(jsonResponse, DtoMortgagePayments::class.java))
    }

    override fun populateParameters(parameters: MutableMap<String, String?>) {
        super.populateParameters(parameters)
        parameters["accountId"] = account.id
        // Numbers are sent as decimal text, so an offset of 20 and a limit of 10 become "20" and
        // "10".
        parameters["offset"] = offset.toString()
        parameters["limit"] = limit.toString()
    }
}
