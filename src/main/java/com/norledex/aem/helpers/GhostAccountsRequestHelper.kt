/*
 * Fetches ghost accounts in two stages: a service request returns a JSON object of accounts keyed
 * by member name, and Adobe Target/Optimize propositions for a deposit mbox and a credit mbox then
 * pick which member to show and with which template. fetchGhostAccounts stores the mbox names and
 * sends the request. onCompleteServiceRequest keeps the raw response, queries the decision scopes
 * and converts the selected entry into GhostAccount models. attachCallback must run first, since
 * requests go through requestCallback and results go only to a FetchGhostAccountCallback. Each
 * mbox can produce its own success or failure, so a listener may be called twice per fetch.
 */
package com.norledex.aem.helpers

import com.adobe.marketing.mobile.optimize.DecisionScope
import com.norledex.aem.converters.GhostAccountDtoConverter
import com.norledex.aem.dtos.ghostaccount.DtoGhostAccount
import com.norledex.aem.dtos.ghostaccount.DtoGhostAccountIdentifiers
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.aem.requests.FetchGhostAccountsRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.helpers.AdobeOptimizeHelper
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.RequestHelper.Callback
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.target.TargetMboxRequest
import com.norledex.tools.basic.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonElement

class GhostAccountsRequestHelper : RequestHelper {


    /**
     * Receives every attached callback and is used to send requests; when it is null,
     * fetchGhostAccounts does nothing.
     */
    private var requestCallback: Callback? = null
    /**
     * Set only when the attached callback also implements FetchGhostAccountCallback; otherwise
     * results and failures are dropped.
     */
    private var ghostAccountCallback: FetchGhostAccountCallback? = null
    /**
     * Kept in a field because the Optimize lambda reads it after onCompleteServiceRequest has
     * moved on; a later fetch overwrites it.
     */
    private var responseJson: String? = null
    /**
     * Being lateinit, this and creditGhostAccountMbox must be set by fetchGhostAccounts before a
     * 6666 response with status 200 arrives, or reading them throws.
     */
    private lateinit var depositGhostAccountMbox: String
    private lateinit var creditGhostAccountMbox: String

    override fun attachCallback(callback: Callback?) {
        requestCallback = callback
        if (callback is FetchGhostAccountCallback) {
            ghostAccountCallback = callback
        }
    }

    fun fetchGhostAccounts(depositGhostAccountMbox: String, creditGhostAccountMbox: String) {
        this.depositGhostAccountMbox = depositGhostAccountMbox
        this.creditGhostAccountMbox = creditGhostAccountMbox
        val fetchGhostAccountsRequest = FetchGhostAccountsRequest(RequestName.FETCH_GHOST_ACCOUNTS)
        fetchGhostAccountsRequest.setFlag(911, false)
        fetchGhostAccountsRequest.setFlag(1, false)

        // Request code 6666 is the only code onCompleteServiceRequest acts on; responses with any
        // other code are ignored.
        requestCallback?.makeServiceRequest(fetchGhostAccountsRequest, 6666)
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>, response: Response?) {
        if (requestCode == 6666) {
            if (200 == statusCode && response != null) {
                // The whole body is kept as a string and parsed later, once per mbox that yields
                // identifiers.
                responseJson = response.getResult(String::class.java)
                // The deposit mbox is listed before the credit mbox, so its result is reported
                // first.
                val mboxNames = ArrayList<String>()
                mboxNames.add(depositGhostAccountMbox)
                mboxNames.add(creditGhostAccountMbox)
                val targetMboxRequest = TargetMboxRequest()
                targetMboxRequest.makeMboxCall(mboxNames, false)
                AdobeOptimizeHelper.invoke({ map
                    ->
                    run {
                        if (map != null) {
                            for (mboxName in mboxNames) {
                                val key = DecisionScope(mboxName)
                                // A scope missing from the map, or one with no offers, is skipped
                                // without any callback.
                                if (map.containsKey(key)) {
                                    val propositions = map[key]
                                    val identifiers : DtoGhostAccountIdentifiers?
                                    val offer = propositions?.offers?.firstOrNull()
                                    if (offer != null) {
                                        // The first offer's content is expected to be a JSON
                                        // object holding memberName and templateId.
                                        val proposition = offer.content.toString()

                                        if(proposition.isNotEmpty()) {
                                            identifiers = try {
                                                Gson().fromJson(
                                                    proposition,
                                                    DtoGhostAccountIdentifiers::class.java
                                                )
                                            } catch (e: Exception){
                                                // Content that is not valid JSON for the identifiers
                                                // gives null, and that mbox then reports nothing at
                                                // all.
                                                null
                                            }
                                            if (identifiers != null) {
                                                // Matching is by substring and "deposit" is tested
                                                // first. For example, "home-credit-box" gives
                                                // "ghost-account-credit", while a name containing
                                                // both words gives "ghost-account-deposit".
                                                val location : String = when {
                                                    mboxName.contains("deposit") -> {
                                                        "ghost-account-deposit"
                                                    }
                                                    mboxName.contains("credit") -> {
                                                        "ghost-account-credit"
                                                    }
                                                    else -> {
                                                        ""
                                                    }
                                                }
                                                if(StringUtils.isNotEmpty(location)) {

                                                    // A null stored response skips this mbox silently.
                                                    responseJson?.let {
                                                        try {
                                                            // The response is keyed by member name; pick the entry named by the offer
                                                            val jsonObject = Gson().fromJson(
                                                                it, JsonElement::class.java
                                                            ).asJsonObject
                                                            // The member named by the offer is looked up in the
                                                            // top-level response object. When that member is
                                                            // absent or the conversion fails, the exception is
                                                            // caught and reported as a failure.
                                                            val ghostAccountJsonObject =
                                                                jsonObject.get(identifiers.memberName)
                                                            val dto = Gson().fromJson(
                                                                ghostAccountJsonObject,
                                                                DtoGhostAccount::class.java
                                                            )
                                                            // The DTO gets its id from the member name because
                                                            // the key is not part of the entry itself.
                                                            dto.id = identifiers.memberName
                                                            val converter =
                                                                GhostAccountDtoConverter()
                                                            // The template id from the offer is passed to the
                                                            // converter before conversion.
                                                            converter.templateId =
                                                                identifiers.templateId
                                                            val ghostAccounts =
                                                                converter.convertDtoGhostAccounts(
                                                                    arrayListOf(dto),
                                                                    location
                                                                )

                                                            // This fires once per mbox that resolves, with the
                                                            // location telling the listener whether the accounts
                                                            // are the deposit or the credit ones.
                                                            ghostAccountCallback?.handleFetchGhostAccountsSuccess(
                                                                ghostAccounts = ghostAccounts,
                                                                ghostAccountsLocation = location
                                                            )
                                                        } catch (e: Exception) {
                                                            ghostAccountCallback?.handleFetchGhostAccountsFailure(
                                                                sendConsolidatedAccountAnalytics = true
                                                            )
                                                        }
                                                    }
                                                } else{
                                                    // An mbox name containing neither keyword fails
                                                    // without analytics.
                                                    ghostAccountCallback?.handleFetchGhostAccountsFailure(
                                                        sendConsolidatedAccountAnalytics = false
                                                    )
                                                }
                                            }
                                        } else {
                                            // Empty offer content also fails without analytics.
                                            ghostAccountCallback?.handleFetchGhostAccountsFailure(
                                                sendConsolidatedAccountAnalytics = false
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                })

            } else {
                // A non-200 status or a null response fails with analytics, and no Target or
                // Optimize call is made.
                ghostAccountCallback?.handleFetchGhostAccountsFailure(true)
            }
        }
    }

    /**
     * Listener for the two outcomes. sendConsolidatedAccountAnalytics is true for a failed request
     * or a failed parse or conversion, and false when the offer is empty or the mbox has no known
     * location.
     */
    interface FetchGhostAccountCallback : Callback {
        fun handleFetchGhostAccountsSuccess(
                ghostAccounts: List<GhostAccount>,
                ghostAccountsLocation: String
        )

        fun handleFetchGhostAccountsFailure(sendConsolidatedAccountAnalytics: Boolean)
    }
}
