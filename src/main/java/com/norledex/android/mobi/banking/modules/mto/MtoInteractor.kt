/*
 * Builds the parameters that go with session-storage and offer requests. Each value is read fresh
 * on every call from SERVICES config and session info, BANKING config, ApiProfile, the
 * ProductsOffersModule locale and the device form factor. The two session maps share most keys but
 * differ in two ways: sessionStorageParameters puts the full locale under "l" and adds a "locale"
 * language entry, while ebankingSessionStorageParameters puts only the language under "l". The
 * class holds no state, so its members can be called in any order.
 */
package com.norledex.android.mobi.banking.modules.mto

import android.os.Build
import androidx.annotation.Keep
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.models.Offer
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.LocaleUtils
import com.google.gson.Gson

class MtoInteractor {
    /**
     * Read through on each access, so it returns whatever token SERVICES holds at that moment
     * rather than one captured at construction.
     */
    val sessionToken: String
        get() = SERVICES.sessionInfo.sessionToken
    val sessionStorageParameters: Map<String, String>
        get() {
            // A new map is built on every read, so callers can change the result without affecting
            // later reads.
            val queryMap = HashMap<String, String>()
            queryMap["client_type"] = buildClientInfoQuery()
            queryMap["eb_version"] = SERVICES.config.eBankingVersion
            queryMap["brand"] = SERVICES.config.brandName
            // Full locale string, e.g. "en_CA", unlike the language-only "l" in
            // ebankingSessionStorageParameters.
            queryMap["l"] = ProductsOffersModule.Instance.getLocale().toString()
            queryMap["b"] = BANKING.getConfig().brandName
            queryMap["ac"] = ApiProfile.getInstance().omnitureTrackingRSID
            queryMap["COOKIE_ACCESS_CHANNEL"] = if (DisplayUtils.isTablet()) "MOBILE_ANDROID_TABLET" else "MOBILE_ANDROID"
            // BAT_OPT_IN is added only when ApiProfile returns a value, so a null opt-in leaves
            // the key out and every map value stays non-null.
            val batTestingOptInValue: String? = ApiProfile.getInstance().batTestingOptInValue
            if (batTestingOptInValue != null) {
                queryMap["BAT_OPT_IN"] = batTestingOptInValue
            }
            queryMap["DRCookie"] = "true"
            // Language only, e.g. "en" for the locale en_CA; of the two session maps, only this
            // one has this key.
            queryMap["locale"] = LocaleUtils.getLocale().language

            return queryMap
        }

    /**
     * A null offer skips every put, so the result is "{}". Gson drops null-valued entries by
     * default, so an offer without a segmentId produces JSON with no "si" key.
     */
    fun getOfferQuery(offer: Offer?): String {
        val queryMap = HashMap<String, String?>()

        if (offer != null) {
            queryMap["cu"] = offer.contentUrl
            queryMap["o"] = offer.id
            queryMap["si"] = offer.segmentId
            queryMap["loc"] = offer.teaserLocation
            queryMap["l"] = ProductsOffersModule.Instance.getLocale().toString()
            queryMap["b"] = BANKING.getConfig().brandName
            queryMap["ac"] = ApiProfile.getInstance().omnitureTrackingRSID
        }

        return Gson().toJson(queryMap)
    }

    val ebankingSessionStorageParameters: Map<String, String>
        get() {
            val queryMap = HashMap<String, String>()
            queryMap["client_type"] = buildClientInfoQuery()
            queryMap["eb_version"] = SERVICES.config.eBankingVersion
            queryMap["brand"] = SERVICES.config.brandName
            queryMap["l"] = ProductsOffersModule.Instance.getLocale().language
            queryMap["b"] = BANKING.getConfig().brandName
            queryMap["ac"] = ApiProfile.getInstance().omnitureTrackingRSID
            queryMap["COOKIE_ACCESS_CHANNEL"] = if (DisplayUtils.isTablet()) "MOBILE_ANDROID_TABLET" else "MOBILE_ANDROID"
            val batTestingOptInValue: String? = ApiProfile.getInstance().batTestingOptInValue
            if (batTestingOptInValue != null) {
                queryMap["BAT_OPT_IN"] = batTestingOptInValue
            }
            queryMap["DRCookie"] = "true"
            return queryMap
        }

    @Keep
    companion object {
        /**
         * JvmStatic lets Java code call MtoInteractor.newInstance() directly instead of going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(): MtoInteractor {
            return MtoInteractor()
        }

        /**
         * Combines form factor, OS level and app version into one string. For example, a phone at
         * SDK 33 gives "mobile_android?os_version=33&app_version=" followed by the configured app
         * version.
         */
        private fun buildClientInfoQuery(): String {
            val clientInfoBuilder = StringBuilder()
            if (DisplayUtils.isTablet()) {
                clientInfoBuilder.append("mobile_android_tablet")
            } else {
                clientInfoBuilder.append("mobile_android")
            }
            clientInfoBuilder
                    .append("?os_version=").append(Build.VERSION.SDK_INT)
                    .append("&app_version=").append(SERVICES.config.appVersion)
            return clientInfoBuilder.toString()
        }
    }
}
