/*
 * Decorates every CDCC request with JSON, client, language, brand and auth headers, plus a Cookie
 * header. The cookies are built from the eBanking version, a target site and a per-site session id
 * kept in SessionInfo. The target site is taken from the first path segment of the request URL.
 */
package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.tools.basic.DisplayUtils
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CDCCInterceptor @Inject constructor(
    val config: ServiceConfigIntegration,
    val sessionInfo: SessionInfo,
    val apiProfile: ApiProfile,
    @Named("userAgent") val userAgent: String,
    @Named("languageLocal") val languageLocal: String,
) : NetworkInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        // The device type is checked on each request through the static DisplayUtils.isTablet().
        val clientType = when {
            DisplayUtils.isTablet() -> "mobile_android_tablet"
            else -> "mobile_android"
        }

        val cookiesMap = LinkedHashMap<String, String>()
        // LinkedHashMap keeps insertion order, so eb_version is always the first cookie, followed
        // by eb-target-site and then the session cookie when they are present.
        cookiesMap["eb_version"] = config.eBankingVersion

        // OkHttp always returns at least one path segment, so first() finds a value. For a root
        // URL that value is empty, and the cookie name becomes "eb--session-id".
        val targetSiteValue = url.encodedPathSegments.first()
        var cookieString = ""

        // an overriding target site takes precedence over the stored cloud cookie
        val ebCloudCookies = sessionInfo.ebankingCloudCookies
        // let returns Unit after the assignment, so the elvis branch runs only when
        // overrideTargetSite is null. If both sources are null, no eb-target-site cookie is sent.
        apiProfile.overrideTargetSite?.let {
            cookiesMap["eb-target-site"] = it
        } ?: ebCloudCookies["eb-target-site"]?.let {
            cookiesMap["eb-target-site"] = it
        }
        //build dynamic eb-session-id cookie
        val sessionCookie = "eb-$targetSiteValue-session-id"
        // For a path such as statementcycling/rest/statements, this looks up
        // "eb-statementcycling-session-id". If there is no stored value, the cookie is omitted.
        val sessionToken = ebCloudCookies[sessionCookie]
        sessionToken?.let {
            cookiesMap.put(sessionCookie, it)
        }

        //build cookie string
        for (entry in cookiesMap.entries) {
            // Each pair ends with ";" and no space. For example, eb_version "7" and eb-target-site
            // "s1" give "eb_version=7;eb-target-site=s1;".
            cookieString += "${entry.key}=${entry.value};"
        }

        // addHeader appends, so any Cookie or other header already on the request is kept
        // alongside these. The Cookie header is added even when cookieString holds only
        // eb_version.
        val requestBuilder: Request.Builder = chain.request()
            .newBuilder()
            .addHeader("X-Auth-Token", sessionInfo.sessionToken)
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("Client-Type", clientType)
            .addHeader("Accept-Language", languageLocal)
            .addHeader("User-agent", userAgent)
            .addHeader("brand", config.brandName)
            .addHeader("Cookie", cookieString)

        return chain.proceed(requestBuilder.build())
    }
}
