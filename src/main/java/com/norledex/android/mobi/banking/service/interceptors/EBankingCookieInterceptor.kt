/*
 * Adds a Cookie header to each outgoing request and saves the eb- cookies that come back in the
 * response. The header is built from device type, app config, profile options and stored eBanking
 * cloud cookies. The request side reads sessionInfo.ebankingCloudCookies, and the response side
 * writes to it through setEbankingCloudCookies. So a session id returned by one response goes out
 * on later requests to the same target site.
 */
package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.ebanking.integration.SessionInfo
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class EBankingCookieInterceptor @Inject constructor(
    val apiProfile: ApiProfile,
    val sessionInfo: SessionInfo,
    val config: ServiceConfigIntegration,
    @Named("sdkInt") val sdkInt: Int,
    val displayUtils: DisplayUtils
) : NetworkInterceptor {

    companion object {
        //regex to find the string eb-*=*; such as eb-mobile = battextoncookie;
        private val cookieRegex = Regex("(eb-[^=;]+=[^;]*);")

        //parse for cookies from eBanking Cloud and persist it into sessionInfo
        fun parseEbankingCloudCookies(sessionInfo: SessionInfo, headers: Headers) {
            val cookiesList = ArrayList<Pair<String, String>>()

            for (header in headers) {
                if (header.first.equals("Set-Cookie", ignoreCase = true)) {
                    cookiesList.add(header)
                }
            }

            var cookies: ArrayList<String> = arrayListOf()

            for (header in cookiesList) {
                //find any eb- related cookies eb-target-site, eb-*-session-id
                val regexResult = cookieRegex.find(header.second)?.groupValues?.get(1)
                regexResult?.let {
                    cookies.add(it)
                }
            }

            for (entry in cookies) {
                // The limit of 2 keeps any '=' inside the value. The regex guarantees one '=', so
                // pair[1] always exists.
                val pair = entry.split("=", limit = 2)
                sessionInfo.setEbankingCloudCookies(pair[0], pair[1])
            }
        }
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        val isTablet = displayUtils.isTabletOrLarger()
        // Insertion order fixes the order of cookies in the header. Putting a key again replaces
        // its value in place.
        val cookiesMap = LinkedHashMap<String, String>()

        cookiesMap["client_type"] =
            ("${if (isTablet) "mobile_android_tablet" else "mobile_android"}?os_version=$sdkInt" + "&app_version=${config.appVersion}")
        cookiesMap["eb_version"] = config.eBankingVersion
        cookiesMap["brand"] = config.brandName
        cookiesMap["app_version"] = config.appVersion
        cookiesMap["COOKIE_ACCESS_CHANNEL"] = if (isTablet) "MOBILE_ANDROID_TABLET" else "MOBILE_ANDROID"
        apiProfile.batTestingOptInValue?.let{
            cookiesMap["BAT_OPT_IN"] = it
        }

        cookiesMap["DRCookie"] = "true"

        //target site of the current request, first part of url endpoints
        // example: CHQENROL/rest/account/configurations          => CHQENROL
        //          statementcycling/rest/statements/{accountId}  => statementcycling
        //          newaccountopening/rest/                       => newaccountopening
        val targetSiteValue = url.encodedPathSegments.first()
        var cookieString = ""

        // an overriding target site takes precedence over the stored cloud cookie
        val ebCloudCookies = sessionInfo.ebankingCloudCookies
        apiProfile.overrideTargetSite?.let {
            cookiesMap["eb-target-site"] = it
        } ?: ebCloudCookies["eb-target-site"]?.let {
            cookiesMap["eb-target-site"] = it
        }

        //build dynamic eb-*-session-id cookie
        val sessionCookie = "eb-$targetSiteValue-session-id"
        // For the path CHQENROL/rest/..., this looks up eb-CHQENROL-session-id. If nothing is
        // stored under that name, no session cookie is sent.
        val sessionToken = ebCloudCookies[sessionCookie]
        sessionToken?.let {
            cookiesMap.put(sessionCookie, it)
        }

        //build cookie string
        for (entry in cookiesMap.entries) {
            // Pairs are joined with no spaces and each ends with ';', giving
            // "client_type=...;eb_version=...;" with a trailing ';'.
            cookieString += "${entry.key}=${entry.value};"
        }

        val response = chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Cookie", cookieString)
                .build()
        )

        // This runs after the call, so cookies from this response take effect only on the next
        // request.
        parseEbankingCloudCookies(sessionInfo, response.headers)

        return response
    }
}
