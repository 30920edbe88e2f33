/*
 * Fetches the detail of one account and turns the JSON reply into an AccountDetailMortgage. The
 * account's id fills the "id" segment. The reply is read with gson into DtoAccountDetailMortgage
 * and then passed through AccountDetailDtoConverter.
 */
package com.norledex.accounts.mortgage.data.requests

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.AccountDetailDtoConverter
import com.norledex.ebanking.dtos.DtoAccountDetailMortgage
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.types.AccountType

internal class FetchAccountDetailMortgageRequest(
    requestName: RequestName,
    val account: Account
) : EBankingRequest<AccountDetailMortgage>(requestName) {

    override fun parseResponse(jsonFormattedResponse: String): AccountDetailMortgage {
        // The type check runs at parse time, so the constructor accepts any account and a
        // non-mortgage account fails only here.
        return when (account.type) {
            AccountType.MORTGAGE -> {
                AccountDetailDtoConverter.convert(gson.fromJson(jsonFormattedResponse, DtoAccountDetailMortgage::class.java))
            }
            else -> throw IllegalStateException("Account type: ${account.type} not supported")
        }
    }

    override fun populateSegments(segments: MutableMap<String, String?>) {
        super.populateSegments(segments)
        segments["id"] = account.id
    }
}
