/*
 * Sends the Google Pay push-provisioning service calls through the attached callback and routes
 * each completed response back by its request code. These calls cover eligible cards, the push
 * payment credential, card product JSON and country codes. attachCallback must run first: it
 * stores the callback that sends requests and casts it once to each of three listener interfaces,
 * so one screen may implement several of them. Each fetch method tags its request with one of the
 * companion codes. onCompleteServiceRequest switches on that code, parses the response body into
 * the matching model and calls the listener. A listener the callback does not implement is null,
 * and its responses are dropped.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.googlepay.CardProducts
import com.norledex.ebanking.models.googlepay.CountryCodes
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.ebanking.requests.googlepay.FetchCardProductJsonRequest
import com.norledex.ebanking.requests.googlepay.RequestCountryName
import com.norledex.ebanking.requests.systemaccess.googlepay.FetchGooglePushPayEligibleCardsRequest
import com.norledex.ebanking.requests.systemaccess.googlepay.FetchGooglePushPayOPCRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class GooglePushPayRequestHelper : RequestHelper {
    /**
     * Sends every request; while it is null, each fetch method does nothing because the call is
     * made with a safe call.
     */
    private var callback: Callback? = null
    /**
     * Each typed listener is the attached callback cast with as?, so it is null when the callback
     * does not implement that interface.
     */
    private var eligibleCardsCallback: FetchGooglePushPayEligibleCardsCallback? = null
    private var cardProductJsonCallback: FetchCardProductJsonCallback? = null
    private var opcCallback: FetchGooglePushPayOPCCallback? = null

    override fun attachCallback(callback: Callback?) {
        this.callback = callback
        eligibleCardsCallback = callback as? FetchGooglePushPayEligibleCardsCallback
        cardProductJsonCallback = callback as? FetchCardProductJsonCallback
        opcCallback = callback as? FetchGooglePushPayOPCCallback
    }

    /**
     * Fetch a list of eligible cards that can be added to Google Pay.
     * Will hit request code: GOOGLE_PUSH_PAY_ELIGIBLE_CARDS_REQUEST_CODE
     * Calls the callback: handleFetchGooglePayEligibleCardsSuccess or
     * handleFetchGooglePayEligibleCardsFailure
     *
     * @param accountId The customer's account Id
     */
    fun fetchGooglePushPayEligibleCards(accountId: String) {
        val request =
                FetchGooglePushPayEligibleCardsRequest(
                        RequestName.FETCH_ELIGIBLE_GOOGLE_PAY_CARDS
                )
                        .apply {
                            this.accountId = accountId
                            setFlag(911, false)
                        }

        // The request code lets onCompleteServiceRequest route the result back to the
        // eligible-cards listener.
        callback?.makeServiceRequest(request, GOOGLE_PUSH_PAY_ELIGIBLE_CARDS_REQUEST_CODE)
    }

    /**
     * Fetches the push payment credential to be sent as input the GooglePay Api.
     *
     * Will hit request code: GOOGLE_PUSH_PAY_OPC_REQUEST_CODE
     * Calls the callback: fetchGooglePushPayOPCSuccess, or
     * googlePushPayCustomerInformationMissing on a conflict response
     *
     * @param paymentCard The card to be added to GooglePay
     * @param walletId The GooglePay API Id of the customer's wallet
     * @param deviceID The session Id of the mobile device
     * @param clientAppID The bundle or package identifier of the application requesting push
     * provisioning
     */
    fun fetchGooglePushPayOPC(
            paymentCard: PaymentCard,
            walletId: String,
            deviceID: String,
            clientAppID: String
    ) {
        val request =
                FetchGooglePushPayOPCRequest(
                        RequestName.FETCH_GOOGLE_PAY_OPC_POST,
                        paymentCard,
                        walletId,
                        deviceID,
                        clientAppID
                )

        callback?.makeServiceRequest(request, GOOGLE_PUSH_PAY_OPC_REQUEST_CODE)
    }

    /**
     * Requests the card product JSON; only a 200 response is delivered, to
     * handleFetchCardProductsSuccess, and any other status calls no listener.
     */
    fun fetchAvailableCardProducts() {
        val request = FetchCardProductJsonRequest(RequestName.FETCH_CREDIT_CARD_PRODUCT_JSON)
        callback?.makeServiceRequest(request, FETCH_CARD_PRODUCTS_REQUEST_CODE)
    }

    /**
     * Requests country codes; the 200 result is delivered through the OPC listener, so the
     * callback must implement FetchGooglePushPayOPCCallback to receive it.
     */
    fun fetchCountryCodes() {
        val request = RequestCountryName()
        callback?.makeServiceRequest(request, FETCH_COUNTRY_CODES_REQUEST_CODE)
    }

    override fun onCompleteServiceRequest(
            statusCode: Int,
            requestCode: Int,
            apiRequest: Request<*>,
            response: Response?
    ) {
        when (requestCode) {
            GOOGLE_PUSH_PAY_ELIGIBLE_CARDS_REQUEST_CODE -> {
                eligibleCardsCallback?.let {
                    // The account id is read back from the original request so that both success
                    // and failure tell the listener which account was queried; the cast expects
                    // the request type sent under this code.
                    val accountId = (apiRequest as FetchGooglePushPayEligibleCardsRequest).accountId
                    when (statusCode) {
                        200 -> {
                            // The body may be absent, so cards can be null and are passed on as
                            // they are.
                            val cards = response?.getResult(PaymentCards::class.java)
                            it.handleFetchGooglePayEligibleCardsSuccess(cards,accountId)
                        }
                        else -> it.handleFetchGooglePayEligibleCardsFailure(accountId)
                    }
                }
            }
            FETCH_CARD_PRODUCTS_REQUEST_CODE -> {
                cardProductJsonCallback?.let {
                    when (statusCode) {
                        200 -> {
                            val cardProducts = response?.getResult(CardProducts::class.java)
                            it.handleFetchCardProductsSuccess(cardProducts)
                        }
                    }
                }
            }
            GOOGLE_PUSH_PAY_OPC_REQUEST_CODE -> {
                opcCallback?.let {
                    when (statusCode) {
                        200 -> {
                            val googlePayOPC = response?.getResult(GooglePayOPC::class.java)
                            it.fetchGooglePushPayOPCSuccess(googlePayOPC)
                        }
                        // A 409 conflict signals missing customer information; statuses other than
                        // 200 and 409 call no listener.
                        409 -> {
                            it.googlePushPayCustomerInformationMissing()
                        }
                    }
                }
            }
            // Country codes share the OPC listener rather than having their own interface.
            FETCH_COUNTRY_CODES_REQUEST_CODE -> {
                opcCallback?.let {
                    when (statusCode) {
                        200 -> {
                            val countryCodes = response?.getResult(CountryCodes::class.java)
                            it.fetchCountryCodesSuccess(countryCodes)
                        }
                    }
                }
            }
        }
    }

    /**
     * Listener for eligible-card results; the failure method is called for every status other than
     * 200.
     */
    interface FetchGooglePushPayEligibleCardsCallback : Callback {
        fun handleFetchGooglePayEligibleCardsSuccess(
                eligibleGooglePayCards: PaymentCards?,
                accountId: String
        )

        fun handleFetchGooglePayEligibleCardsFailure(accountId: String)
    }

    interface FetchCardProductJsonCallback : Callback {
        fun handleFetchCardProductsSuccess(cardProducts: CardProducts?)
    }

    /**
     * Listener for the push credential flow, which also receives the country codes fetched for it.
     */
    interface FetchGooglePushPayOPCCallback : Callback {
        fun fetchGooglePushPayOPCSuccess(googlePayOPC: GooglePayOPC?)
        fun googlePushPayCustomerInformationMissing()
        fun fetchCountryCodesSuccess(countryCodes: CountryCodes?)
    }

    /**
     * Distinct codes keep the four responses apart in onCompleteServiceRequest; a new request type
     * needs its own value here and a branch there.
     */
    companion object {
        const val GOOGLE_PUSH_PAY_ELIGIBLE_CARDS_REQUEST_CODE = 1200
        const val FETCH_CARD_PRODUCTS_REQUEST_CODE = 1201
        const val GOOGLE_PUSH_PAY_OPC_REQUEST_CODE = 1202
        const val FETCH_COUNTRY_CODES_REQUEST_CODE = 1203
    }
}
