/*
 * Builds and loads a product-exploration web page in a WebView hosted by an OAOWebKitActivity.
 * constructUrl takes a deeplink from the launching intent's EXTRA_SOURCE_URI if it stays on the
 * online banking base's scheme and host; otherwise it uses a default offers page. It then appends
 * locale, platform, small-business, itrc and channel query parameters. setupWebView clears
 * cookies, lazily creates the view, URL and clients, then either restores saved state or loads the
 * URL in a posted Handler task. Several places cast the activity to OAOWebKitActivity, so the
 * fragment must be attached to one.
 */
package com.norledex.android.mobi.openaccount.fragment

import android.net.Uri
import android.os.Handler
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitFragment
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.android.mobi.openaccount.activity.OAOWebKitActivity
import com.norledex.android.mobi.openaccount.activity.ProductSelectorWebViewClient
import com.norledex.ebanking.api.ApiProfile
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.SupportUtils

open class OAOWebKitFragment : EmberWebKitFragment() {

    @JvmField
    val phonePlatform = "NAAND"
    @JvmField
    val tabletPlatform = "NAANDT"

    /**
     * @return Deeplink url if there is one, otherwise our default url
     */
    fun constructUrl(withDeeplinkUrl: Boolean): String {
        val locale = if (LocaleUtils.isFrenchLocale()) "locale=fr" else "locale=en"
        var platform = "platform=${tabletPlatform}&accessible=true"
        val platformMobile = "platform=${phonePlatform}&accessible=true"

        val uri = activity?.intent?.extras?.get("EXTRA_SOURCE_URI") as Uri?
        val onlineBankingBaseUrl = ApiProfile.getInstance().onlineBankingBaseUrl
        // A DAC redirect value is tried first; otherwise the non-empty "url" query parameter is
        // used, with the source URI's fragment re-appended after "#" when it has one. The whole
        // deeplink is dropped when withDeeplinkUrl is false.
        val deeplinkUrl = uri?.let { fromUri ->
            EmberWebViewUtils.getQueryValueForDACRedirect(fromUri, "examplebanking://exploreproducts?url=")
                ?: fromUri.getQueryParameter("url")?.takeIf { it.isNotEmpty() }?.let { if (!fromUri.fragment.isNullOrEmpty()) "${fromUri.getQueryParameter("url")}#${fromUri.fragment.orEmpty()}" else "${fromUri.getQueryParameter("url")}${fromUri.fragment.orEmpty()}" }
        }?.takeIf { withDeeplinkUrl }
        // A relative deeplink gets the base prefixed, so "/offers/x" becomes base + "/offers/x".
        // Any result on another scheme or host falls back to the default offers page.
        val deeplink = deeplinkUrl?.let { url ->
            url.takeIf { it.startsWith(onlineBankingBaseUrl) }
                ?: "${onlineBankingBaseUrl}${url}"
        }?.takeIf { isOnlineBankingUrl(it, onlineBankingBaseUrl) }
            ?: "${onlineBankingBaseUrl}/ebm-resources/online-banking/offers/client/index.html?showExploreProducts=true"

        // Locale and channel are added only if the deeplink lacks them, so a deeplink never
        // carries them twice.
        val localeToAddTo = locale.takeIf { !deeplink.contains("locale=") }.orEmpty()
        val channelToAddTo = "channel=native".takeIf { !deeplink.contains("channel=native") }.orEmpty()
        if (!DisplayUtils.isTablet()) {
            platform = platformMobile
        }

        val smallBusiness = "isSmallBusiness=true".takeIf { ((activity as OAOWebKitActivity).rules.customerRules).isSmallBusiness } ?: ""

        val itrcParam = uri?.let { fromUri ->
            fromUri.getQueryParameter("itrc")
                ?.takeIf { it.isNotEmpty() }?.let { "itrc=${fromUri.getQueryParameter("itrc")}" }
        }.orEmpty()
        // Empty entries are dropped, and the separator is "&" when the deeplink already has a
        // query. On a phone in English, the default page ends
        // "...?showExploreProducts=true&locale=en&platform=NAAND&accessible=true&channel=native".
        val parameters = listOf(localeToAddTo, platform, smallBusiness, itrcParam, channelToAddTo).filter { it.isNotEmpty() }.joinToString("&", if (deeplink.contains("?")) "&" else "?")

        return "$deeplink$parameters"
    }


    /**
     * Only scheme and encoded authority are compared, case-insensitively; path, query and fragment
     * do not affect the result.
     */
    private fun isOnlineBankingUrl(url: String, baseUrl: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(baseUrl)
        return target.scheme.equals(base.scheme, ignoreCase = true) &&
            target.encodedAuthority.equals(base.encodedAuthority, ignoreCase = true)
    }

    override fun createWebViewClient(): WebViewClient {
        return ProductSelectorWebViewClient((activity as OAOWebKitActivity), callback, activity as OAOWebKitActivity)
    }

    /**
     * For crtexOfferOnly urls, moves the adobe_mc parameter to the end of the query, ahead of any fragment.
     */
    fun moveAdobeMcParam(url: String): String {
        // Trace: "h/p?adobe_mc=X&crtexOfferOnly=true#f" becomes "h/p?&crtexOfferOnly=true#f" and
        // then "h/p?crtexOfferOnly=true#f". The base gains "&adobe_mc=X", and "#f" is put back
        // last. Only the first match's value is kept, though every match is removed.
        if (url.contains("crtexOfferOnly=true")) {
            return Regex("([?&])adobe_mc=([^&#]*)").find(url)?.let { adobe ->
                val adobeMc = "adobe_mc=${adobe.groupValues[2]}"
                // A match led by "?" keeps the "?" so the query start survives, while "&"-led
                // matches vanish; the two replaces then tidy the separators left behind.
                Regex("([?&])adobe_mc=([^&#]*)").replace(url) { if (it.groupValues[1] == "?") "?" else "" }
                    .replace("&&", "&")
                    .replace("?&", "?")
                    .split("#", limit = 2)
                    .let {
                        val base = it[0]
                        val baseWithAdobe = when {
                            base.endsWith("?") -> "${base}${adobeMc}"
                            base.contains("?") -> "${base}&${adobeMc}"
                            else -> "${base}?${adobeMc}"
                        }
                        if (it.size > 1) {
                            val rest = "#${it[1]}"
                            baseWithAdobe + rest
                        } else {
                            baseWithAdobe
                        }
                    }
            } ?: url
        }
        return url
    }

    override fun setupWebView() {
        // Cookies are cleared on every setup, before any load.
        SupportUtils.removeCookies(CookieManager.getInstance()) { }

        if (mWebView == null) {
            mWebView = WebView(requireContext())
            mWebView.id = SupportUtils.generateViewId()
        }

        // The URL is built once and reused by later setups until mUrl is cleared.
        if (mUrl.isNullOrEmpty())
            mUrl = constructUrl(true)

        if (webViewClient == null)
            webViewClient = createWebViewClient()

        if (webChromeClient == null)
            webChromeClient = createWebChromeClient()

        // Without connectivity nothing loads, yet isReady is still set below.
        if (!Utils.isNetworkConnectivityAvailable(requireActivity())) {
            callback.showNetworkErrorDialog()
        } else {
            // Saved state wins and is consumed once, so the next setup reloads normally. Otherwise
            // a load happens only for an empty WebView or when shouldReloadOnResume is set.
            val savedState = webViewState
            if (null != savedState) {
                mWebView.restoreState(savedState)
                webViewState = null
            } else if (StringUtils.isEmpty(mWebView.url) || shouldReloadOnResume) {
                val urlToLoad = mUrl
                callback.onPreLoadUrl()
                onPreLoadUrl()
                // Settings and clients are applied inside the posted task, just before loadUrl, so
                // they are in place for the first request.
                Handler().post {
                    val webSettings = mWebView.settings
                    run {
                        webSettings.javaScriptEnabled = true
                        webSettings.domStorageEnabled = true
                        webSettings.saveFormData = false
                    }
                    mWebView.webViewClient = webViewClient
                    mWebView.webChromeClient = webChromeClient
                    // Load the url directly unless the tracking ID is appended asynchronously
                    if (!(activity as OAOWebKitActivity).analyticsTrackingManager.modelValidationPackage.appendTrackingID(urlToLoad) { trackedUrl ->
                                mWebView.post {
                                    // An asynchronously tracked URL is loaded on the WebView's
                                    // thread and passes through moveAdobeMcParam. The direct load
                                    // below skips that rewrite.
                                    mWebView.loadUrl(moveAdobeMcParam(trackedUrl!!))
                                }
                            }) {
                        mWebView.loadUrl(urlToLoad)
                    }
                }
            }
        }
        isReady = true
    }

    companion object
}
