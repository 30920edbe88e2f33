/*
 * Routes navigation inside the product selector web view, deciding for each URL whether to hand it
 * to the ProductSelectorWebViewClientInterface listener, reload it in the view, or let the WebView
 * load it. shouldOverrideUrlLoading checks connectivity first, then matches the path constants,
 * then parses the URL with java.net.URL. Parsable URLs are split into PDFs, listed external hosts
 * and the rest. Unparsable ones are treated as app deeplinks or tel: links. After each page
 * finishes, the listener gets the URL for the title, and the page's session storage receives the
 * app version and client type.
 */
package com.norledex.android.mobi.openaccount.activity

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewClient
import com.norledex.android.mobi.openaccount.R
import com.norledex.ebanking.types.Entitlements
import com.norledex.framework.fragments.webview.WebViewInterface
import com.norledex.framework.interfaces.WebLinkListener
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.Utils

import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder

/**
 * Product selector webview client.
 * */
class ProductSelectorWebViewClient(
    productSelectorWebViewClientListener: ProductSelectorWebViewClientInterface,
    callback: WebViewInterface,
    linkListener: WebLinkListener
) : EmberWebViewClient(callback, linkListener) {

    private val listener: ProductSelectorWebViewClientInterface = productSelectorWebViewClientListener
    /**
     * A URL containing this text skips the reload at the end of the parsable-URL branch and falls
     * through to the final return false.
     */
    private val channelQuery: String = "channel=native"
    private val localeQuery: String = "locale="

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        listener.updateTitle(url)
        view?.let {
            val sessionManager = SessionManager(it)
            with(sessionManager) {
                setItemInSessionStorage("app_version", appVersion)
                setItemInSessionStorage("client_type", clientType)
            }
        }
    }

    /**
     * Cancels on every SSL error, so a page with a certificate problem is never shown and the base
     * class handling is not called.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val isNetworkConnectivityAvailable = Utils.isNetworkConnectivityAvailable(view.context)

        // With no connectivity, every URL is consumed and only the error code is shown, before any
        // URL matching happens.
        if (!isNetworkConnectivityAvailable) {
            listener.showSingleErrorMessage("5073")
            return true
        }
        if (url.contains(urlDigitalIdentityVerification) || url.contains(urlDigitalAssetConsumer)) {
            var locUrl = url
            // Adds the device language as a locale only when none is present. With language en,
            // ".../index.html?x=1" becomes ".../index.html?locale=en&x=1", ".../index.html?"
            // becomes ".../index.html?locale=en", and ".../index.html" gets "?locale=en" appended.
            // replaceFirst with a String argument is literal, so only the first ? changes.
            if (!locUrl.contains(localeQuery)) {
                var firstQueryParamToChar = "?"
                if (locUrl.contains(firstQueryParamToChar)) {
                    firstQueryParamToChar = if (locUrl.endsWith(firstQueryParamToChar)) {
                        ""
                    } else {
                        "&"
                    }
                    locUrl = locUrl.replaceFirst("?", "?$localeQuery${LocaleUtils.getLocale().language}$firstQueryParamToChar")
                } else {
                    locUrl = "$locUrl?$localeQuery${LocaleUtils.getLocale().language}"
                }
            }
            listener.showExitMessage(locUrl, R.string.leaving_app_message_cibc)
            return true
        } else if (url.contains(urlClientWebAccounts)) {
            // The accounts page is not loaded in the view; the listener opens the MyAccounts
            // deeplink instead.
            listener.launchDeeplink("MyAccounts")
            return true
        } else if (url.contains(urlContributeToTFSA)) {
            // Loads the URL directly and returns true, so the WebView does not start its own load
            // of the same request.
            view.loadUrl(url)
            return true
        } else {
            val urlFinal = runCatching {
                // java.net.URL throws for schemes it has no handler for, such as tel: or custom
                // app schemes. Those URLs become null here and go to the deeplink branch.
                URL(url)
            }.getOrNull()

            urlFinal?.let {
                // url is a valid URL
                if (it.path.endsWith(".pdf")) {
                    listener.openPDF(url)
                    return true
                }

                // Some hosts are matched by prefix (startsWith) and others by substring
                // (contains). Any match asks the listener to confirm leaving the app, using the
                // original URL.
                if (it.host.startsWith(urlWwwCibc) ||
                    it.host.startsWith(urlCibc) ||
                    it.host.startsWith(urlWwwUsCibc) ||
                    it.host.startsWith(urlUsCibc) ||
                    it.host.contains(urlJournie) ||
                    it.host.contains(urlPriorityPass) ||
                    it.host.contains(urlCibcRewards) ||
                    it.host.contains(urlAirCanada) ||
                    it.host.contains(urlCibcCentre) ||
                    it.host.startsWith(urlNewcomer)
                ) {
                    listener.showExitMessage(url, R.string.leaving_app_message_cibc)
                    return true
                } else {
                    // A URL that already contains channelQuery skips this step and ends at the
                    // final return false.
                    if (!url.contains(channelQuery)) {
                        view.loadUrl(url)
                        return false
                    }
                }
            } ?: run {
                // url is not a valid URL (might be a deeplink)
                if (url.startsWith(cibcBanking)) {
                    try {
                        // The whole decoded deeplink goes to the listener. Small-business users
                        // without APPLY_FOR_PRODUCT get the log-out alert instead of the product
                        // launch.
                        val decodedURL = URLDecoder.decode(url, "UTF-8")
                        if (isSmallBusiness() && !hasEntitlement(Entitlements.APPLY_FOR_PRODUCT)) {
                            listener.showLogOutAlert(decodedURL)
                        } else {
                            listener.launchOAOProduct(decodedURL)
                        }
                        return true
                    } catch (e: UnsupportedEncodingException) {
                        // A decoding failure stops the page load and still consumes the URL by
                        // returning true.
                        e.printStackTrace()
                        view.stopLoading()
                        return true
                    }
                } else if (url.startsWith("tel:")) {
                    // Takes the text after the last colon, e.g. "tel:5551234" gives "5551234".
                    val number = url.substringAfterLast(":")
                    listener.openPhoneDialer(number)
                    return true
                }
            }
        }
        // Reached for parsable URLs that carry channelQuery, and for unparsable ones that are
        // neither deeplinks nor tel: links. The WebView then loads them itself.
        return false
    }

    /**
     * Interface for communication between this client and its parent
     */
    interface ProductSelectorWebViewClientInterface {
        /**
         * Update the title of the currently displayed web page
         * @param url The URL of the currently displayed web page
         */
        fun updateTitle(url: String)

        /**
         * Show a single error message on alert
         * @param errorCode The error code to be displayed
         */
        fun showSingleErrorMessage(errorCode: String)

        fun openPDF(url: String)

        fun logCustomAppBoyEvent(event: String)

        fun openPhoneDialer(phoneNumber: String)

        fun launchOAOProduct(url: String)

        fun launchDeeplink(deeplinkAction: String)

        /**
         * Receives either the original URL or, for identity-verification pages, the
         * locale-augmented one, together with the message resource to show.
         */
        fun showExitMessage(url: String, resId: Int)

        fun showLogOutAlert(url: String)
    }
}
