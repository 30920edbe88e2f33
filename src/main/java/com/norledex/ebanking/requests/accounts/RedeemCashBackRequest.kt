/*
 * Sends a cash back redemption. The RedeemCashBack model is converted to a DTO and serialized as
 * the body. The response DTO is converted back into a RedeemCashBack by the same converter class.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.RedeemCashBackDtoConverter
import com.norledex.ebanking.dtos.DtoRedeemCashBack
import com.norledex.ebanking.models.RedeemCashBack

class RedeemCashBackRequest(
    requestName: RequestName?,
    private val redeemCashBack: RedeemCashBack
) : EBankingRequest<RedeemCashBack>(requestName) {

    override fun parseResponse(jsonResponse: String): RedeemCashBack {
        // !! throws NullPointerException when gson returns null, as it does for empty input.
        return RedeemCashBackDtoConverter()
            .convert(
                gson.fromJson(
                    jsonResponse,
                    DtoRedeemCashBack::class.java
                )!!
            )
    }

    override fun generateBody(): String {
        val json =
            gson.toJson(RedeemCashBackDtoConverter().convert(redeemCashBack))
        return json
    }
}
