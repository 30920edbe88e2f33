/*
 * Fetches the withdrawal and purchase card limits and parses them directly into
 * AccountDepositWithdrawPurchaseLimits.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits
import com.google.gson.JsonSyntaxException

class FetchAccountWithdrawPurchaseLimitsRequest :
    EBankingRequest<AccountDepositWithdrawPurchaseLimits?>(RequestName.FETCH_ABM_POS_CARD_LIMITS) {
    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String): AccountDepositWithdrawPurchaseLimits? {
        // There is no null check; a null from gson passes through, which the nullable type allows.
        return gson.fromJson(response, AccountDepositWithdrawPurchaseLimits::class.java)
    }
}
