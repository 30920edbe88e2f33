package com.norledex.ebanking.api

import com.norledex.ebanking.EBankingConstants
import com.norledex.ebanking.SERVICES

/**
 * The e-banking cookies that a banking request sends: the test opt-in of the profile, the disaster
 * recovery opt-in, the target site (the profile's override, else the one the servers set) and,
 * for a request path, the session cookie of its first segment (eb-<segment>-session-id) when the
 * servers have set one.
 */
object CookieManager {

    @JvmStatic
    @JvmOverloads
    fun populateEbankingCookies(cookies: MutableMap<String, String>, url: String? = null) {
        val apiProfile = ApiProfile.getInstance()
        apiProfile.batTestingOptInValue?.let {
            cookies[EBankingConstants.COOKIE_BAT_OPT_IN_KEY] = it
        }
        cookies[EBankingConstants.COOKIE_DISASTER_RECOVERY_OPT_IN_KEY] = "true"

        val ebCloudCookies = SERVICES.getSessionInfo().ebankingCloudCookies
        (apiProfile.overrideTargetSite ?: ebCloudCookies[EBankingConstants.COOKIE_EBANKING_TARGET_SITE])?.let {
            cookies[EBankingConstants.COOKIE_EBANKING_TARGET_SITE] = it
        }

        url?.trimStart('/')?.substringBefore('/')?.takeIf { it.isNotEmpty() }?.let { targetSite ->
            val sessionCookie = "eb-$targetSite-session-id"
            ebCloudCookies[sessionCookie]?.let { cookies[sessionCookie] = it }
        }
    }

    /** Puts the e-banking cookies into the web views' cookie store, for the e-banking site. */
    @JvmStatic
    fun setupWebViewCookies() {
        val cookies = mutableMapOf<String, String>()
        populateEbankingCookies(cookies)
        setWebViewCookies(cookies)
    }

    /** As setupWebViewCookies, plus the session cookies that the servers set, so a page shares the session. */
    @JvmStatic
    fun setupWebViewCookiesWithSessionToken() {
        val cookies = mutableMapOf<String, String>()
        populateEbankingCookies(cookies)
        SERVICES.getSessionInfo().ebankingCloudCookies.forEach { (name, value) ->
            if (name.matches(Regex(EBankingConstants.COOKIE_EBANKING_CLOUD_PATTERN))) cookies.putIfAbsent(name, value)
        }
        setWebViewCookies(cookies)
    }

    private fun setWebViewCookies(cookies: Map<String, String>) {
        val url = ApiProfile.getInstance().eBankingBaseUrl
        val webViewCookies = android.webkit.CookieManager.getInstance()
        webViewCookies.setAcceptCookie(true)
        cookies.forEach { (name, value) -> webViewCookies.setCookie(url, "$name=$value") }
    }
}
