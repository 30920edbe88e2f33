package com.norledex.app.modules.welvilia

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.helpers.BaseRequestHelper
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus
import com.norledex.ebanking.models.mmi.WelviLiaUnseenBeats
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrl
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrlType
import com.norledex.ebanking.models.spc.SiteIdType
import com.norledex.ebanking.requests.mmi.FetchMicroMobileInsightWidgetUrlsRequest
import com.norledex.ebanking.requests.mmi.FetchWelviLiaUnseenBeatsRequest
import com.norledex.ebanking.requests.mmi.WelviLiaOptInRequest
import com.norledex.ebanking.requests.mmi.WelviLiaOptOutRequest
import com.norledex.ebanking.requests.spc.FetchExternalSiteRegistrationRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.basic.LocaleUtils

/**
 * Request helper to handle Micro Mobile Insights
 */
class WelviLiaRequestHelper : BaseRequestHelper() {

    /**
     * Callback for displaying opt in micro mobile insights screen
     */
    interface WelviLiaOptInCallback : RequestHelper.Callback {
        /**
         * Handles the opting into micro mobile insights
         */
        fun handleOptInSuccess()
    }

    /**
     * Callback for fetching status of registration for micro mobile insights
     */
    interface WelviLiaFetchStatusCallback : RequestHelper.Callback {
        /**
         * Handles loading the status of registration for micro mobile insights
         */
        fun handleFetchStatusSuccess(status: Boolean)
    }

    /**
     * Callback for displaying opt out micro mobile insights screen
     */
    interface WelviLiaOptOutCallback : RequestHelper.Callback {
        /**
         * Handles the opting out of micro mobile insights
         */
        fun handleOptOutSuccess()

        /**
         * Handles the failure of opting out of micro mobile insights
         */
        fun handleOptOutFailure()
    }

    /**
     * Callback for fetching widget url request
     */
    interface WelviLiaFetchWidgetUrlCallback : RequestHelper.Callback {
        /**
         * Handles success of fetch url request
         */
        fun handleFetchWelviLiaWidgetUrlSuccess(welviLiaWidgetUrl: WelviLiaWidgetUrl)

        /**
         * Handles failure of fetch url request
         */
        fun handleFetchWelviLiaWidgetUrlFailure(problems: Problems)
    }

    /**
     * Callback for unseen beats request
     */
    interface MicroMobileInsightUnseenBeatsCallback : RequestHelper.Callback {
        /**
         * Handles success of fetch unseen beats request
         */
        fun handleFetchUnseenBeatsSuccess(welviLiaUnseenBeats: WelviLiaUnseenBeats?)
    }

    /**
     * Callback used to make service requests
     */
    private var callback: RequestHelper.Callback? = null

    /**
     * WelviLiaOptInCallback for handling network requests
     */
    private var optInCallback: WelviLiaOptInCallback? = null

    /**
     * WelviLiaFetchStatusCallback for handling network requests
     */
    private var fetchStatusCallback: WelviLiaFetchStatusCallback? = null

    /**
     * WelviLiaOptOutCallback for handling network requests
     */
    private var optOutCallback: WelviLiaOptOutCallback? = null

    /**
     * WelviLiaFetchWidgetUrlCallback for handling network requests
     */
    private var fetchWidgetUrlCallback: WelviLiaFetchWidgetUrlCallback? = null

    /**
     * MicroMobileInsightUnseenBeatsCallback for handling network requests
     */
    private var unseenBeatsCallback: MicroMobileInsightUnseenBeatsCallback? = null

    /**
     * Request code associated with opt in action
     */
    private val optInRequestCode = 1130

    /**
     * Request code associated with fetch status action
     */
    private val fetchStatusRequestCode = 1131

    /**
     * Request code associated with opt out action
     */
    private val optOutRequestCode = 1132

    /**
     * Request code associated with fetch url request
     */
    private val fetchWidgetUrlRequestCode = 1133

    /**
     * Request code associated with fetch unseen beats request
     */
    private val fetchUnseenBeatsRequestCode = RequestName.FETCH_UNSEEN_BEATS_COUNT.hashCode()

    /**
     * French locale code associated with fetch url request
     */
    private val frenchLocaleCode = "fr"

    /**
     * English locale code associated with fetch url request
     */
    private val englishLocaleCode = "en"

    /**
     * @param callback the callback to attach
     */
    override fun attachCallback(callback: RequestHelper.Callback?) {
        // Stored for every callback so requests can be sent; the typed fields below are set only
        // when the callback implements that interface.
        this.callback = callback
        // Each check is independent, so one callback implementing several interfaces receives
        // every matching result.
        if (callback is WelviLiaFetchStatusCallback) {
            this.fetchStatusCallback = callback
        }
        if (callback is WelviLiaOptInCallback) {
            this.optInCallback = callback
        }
        if (callback is WelviLiaOptOutCallback) {
            this.optOutCallback = callback
        }
        if (callback is WelviLiaFetchWidgetUrlCallback) {
            this.fetchWidgetUrlCallback = callback
        }
        if (callback is MicroMobileInsightUnseenBeatsCallback) {
            this.unseenBeatsCallback = callback
        }
    }

    /**
     * Fetches Micro Mobile Insights widget url
     */
    fun fetchMicroMobileInsightWidgetUrls(
        welviLiaWidgetUrlType: WelviLiaWidgetUrlType,
        contextualInsightsGuid: String = ""
    ) {
        // Any locale that is not French falls back to English.
        val currentLanguageCode =
            if (LocaleUtils.isFrenchLocale()) frenchLocaleCode else englishLocaleCode
        val request = FetchMicroMobileInsightWidgetUrlsRequest(
            RequestName.FETCH_MICRO_MOBILE_INSIGHTS_WIDGET_URLS,
            welviLiaWidgetUrlType.code,
            currentLanguageCode,
            contextualInsightsGuid
        )
        // Flag 911 is turned off for this request, as it is for the unseen beats request.
        request.setFlag(911, false)
        callback?.makeServiceRequest(
            request,
            fetchWidgetUrlRequestCode
        )
    }

    /**
     * Asks whether the user is registered for Micro Mobile Insights; the answer arrives in
     * onCompleteServiceRequest under fetchStatusRequestCode.
     */
    fun fetchWelviLiaStatus() {
        callback?.makeServiceRequest(
            FetchExternalSiteRegistrationRequest(
                RequestName.FETCH_EXTERNAL_SITE_REGISTRATION,
                SiteIdType.MICRO_MOBILE_INSIGHTS
            ),
            fetchStatusRequestCode
        )
    }

    /**
     * Fetches unseen beats count
     */
    fun fetchUnseenBeatsRequest() {
        // Its request code comes from the request name's hash, not a fixed number, so it must not
        // collide with 1130 to 1133.
        val request = FetchWelviLiaUnseenBeatsRequest(
            RequestName.FETCH_UNSEEN_BEATS_COUNT
        )
        request.setFlag(911, false)
        callback?.makeServiceRequest(
            request,
            fetchUnseenBeatsRequestCode
        )
    }

    /**
     * Service request callback
     *
     * @param statusCode  the request status code
     * @param requestCode the request code
     * @param apiRequest  the request
     * @param response    the response
     */
    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response
    ) {
        // Results are matched by request code, and any code not listed here is ignored. A status
        // other than those checked calls no callback, so the caller receives nothing.
        if (requestCode == fetchStatusRequestCode) {
            fetchStatusCallback?.let { callback ->
                if (statusCode == 200) {
                    // The registration status is passed to the callback before it is cached.
                    val welviLiaStatusResponse =
                        response.getResult(SiteRegistrationTermsAcceptanceStatus::class.java)
                    // isRegistered is read without a null check, so a 200 response must carry a
                    // result.
                    callback.handleFetchStatusSuccess(welviLiaStatusResponse.isRegistered)
                    WelviLiaExternalSiteRegistrationManager.setCache(
                        welviLiaStatusResponse
                    )
                } else if (statusCode == 403) {
                    // 403 is reported as not registered, not as an error, and nothing is cached.
                    callback.handleFetchStatusSuccess(false)
                }
            }
        } else if (requestCode == optInRequestCode) {
            optInCallback?.let { callback ->
                if (statusCode == 200) {
                    // Opting in changes the registration, so the cached status is flushed before
                    // the callback runs; the next status fetch will then query the server.
                    WelviLiaExternalSiteRegistrationManager.flush()
                    callback.handleOptInSuccess()
                }
            }
        } else if (requestCode == optOutRequestCode) {
            optOutCallback?.let { callback ->
                if (statusCode == 200) {
                    // Flushed for the same reason as opt in, since the cached status is now stale.
                    WelviLiaExternalSiteRegistrationManager.flush()
                    callback.handleOptOutSuccess()
                } else if (statusCode == 403) {
                    callback.handleOptOutFailure()
                }
            }
        } else if (requestCode == fetchWidgetUrlRequestCode) {
            fetchWidgetUrlCallback?.let { callback ->
                if (statusCode == 200) {
                    // The result is asserted non-null, so a 200 response without a body throws
                    // here.
                    callback.handleFetchWelviLiaWidgetUrlSuccess(
                        response.getResult(
                            WelviLiaWidgetUrl::class.java
                        )!!
                    )
                } else if (statusCode == 403) {
                    // Only 403 reports failure; other error statuses reach neither handler.
                    callback.handleFetchWelviLiaWidgetUrlFailure(response.problems)
                }
            }
        } else if (requestCode == fetchUnseenBeatsRequestCode) {
            unseenBeatsCallback?.let { callback ->
                if (statusCode == 200) {
                    // An unchecked cast: a 200 response with no result throws here, even though
                    // the handler accepts null.
                    callback.handleFetchUnseenBeatsSuccess(response.result as WelviLiaUnseenBeats)
                }
            }
        }
    }

    /**
     * The outcome arrives in onCompleteServiceRequest under optInRequestCode.
     */
    fun optInWelviLia() {
        callback?.makeServiceRequest(
            WelviLiaOptInRequest(),
            optInRequestCode
        )
    }

    /**
     * Opt Out of Micro Mobile Insights
     */
    fun optOutWelviLia() {
        val request = WelviLiaOptOutRequest()
        // Unlike the other requests, this one turns flag 1 on before it is sent.
        request.setFlag(1, true)
        callback?.makeServiceRequest(
            request,
            optOutRequestCode
        )
    }
}
