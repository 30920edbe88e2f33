/*
 * Requests push-provisioning data (OPC) for one card from Google Pay. generateBody builds the
 * request: the card id and card type, plus provider info made from the wallet, device and client
 * app IDs given to the constructor and a fixed provider id and channel. That model is converted to
 * a DTO and serialized. parseResponse maps the DTO reply through a converter. onError turns one
 * known error code into an HTTP 409 response and hands every other problem set to the base
 * handler.
 */
package com.norledex.ebanking.requests.systemaccess.googlepay

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.googlepay.GooglePayOPCDtoConverter
import com.norledex.ebanking.converters.googlepay.GooglePayOPCRequestModelDtoConverter
import com.norledex.ebanking.dtos.systemaccess.googlepay.DtoGooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPCRequestModel
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.ProviderInfo
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import java.net.HttpURLConnection

class FetchGooglePushPayOPCRequest(
    requestName: RequestName,
    private val paymentCard: PaymentCard,
    private val walletId: String,
    private val deviceID: String,
    private val clientAppID: String
) : EBankingRequest<GooglePayOPC>(requestName) {

    private val providerId = "40010075001"
    private val provisioningChannel = "PUSH_PROV_MOBILE"
    /**
     * When a reply carries this error code, onError records it as a 409 response instead of
     * passing it on as a general failure.
     */
    private val missingCustomerInfoErrorCode = "CUSTOMER_INFO_MISSING_FOR_GPP"

    init {
        useSerializeNullsGson()
    }

    override fun parseResponse(jsonFormattedResponse: String): GooglePayOPC? {
        val googlePayOPC = gson.fromJson(jsonFormattedResponse, DtoGooglePayOPC::class.java)
        return GooglePayOPCDtoConverter().convert(googlePayOPC)
    }

    override fun generateBody(): String {
        // ProviderInfo takes its arguments by position, so swapping two of these String IDs would
        // still compile but send wrong values.
        val googlePayOPCRequestModel = GooglePayOPCRequestModel(
            paymentCard.id,
            paymentCard.cardType,
            ProviderInfo(
                clientAppID,
                deviceID,
                providerId,
                walletId,
                provisioningChannel
            )
        )
        return gson.toJson(GooglePayOPCRequestModelDtoConverter().convert(googlePayOPCRequestModel))
    }

    override fun onError(problems: Problems?) {
        // When problems is null, nothing happens: no response is added and the base onError is not
        // called.
        problems?.let {
            if (it.hasErrorCode(missingCustomerInfoErrorCode)) {
                // The problems go back with a 409 status, so callers can tell missing customer
                // info apart from other failures.
                addResponse(Response(HttpURLConnection.HTTP_CONFLICT, it))
            } else {
                super.onError(it)
            }
        }
    }
}
