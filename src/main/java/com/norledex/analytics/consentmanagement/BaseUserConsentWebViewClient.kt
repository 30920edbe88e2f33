/*
 * Keeps a WebView's cookies in step with the user's consent choices. Each navigation hook calls
 * sendConsentToWebView before deferring to the default WebViewClient behaviour. That method reads
 * the current UI state from a Koin-injected preferences view model and passes the three consent
 * flags to setConsentCookies. setConsentCookies writes three cookies for the page's current URL
 * and then flushes the cookie store.
 */
package com.norledex.analytics.consentmanagement

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base web client that dynamically sets cookies based off of the user's consent.
 **/
internal abstract class BaseUserConsentWebViewClient : WebViewClient(), KoinComponent {

    /**
     * Koin resolves the view model only on first access inside sendConsentToWebView, so building
     * the client needs no view model, and a failed resolution lands in that method's catch.
     */
    private val viewModel: Lazy<UnifiedConsentPreferencesViewModel> = inject()

    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        // Cookies are written before the default decision is returned, so a load that goes ahead
        // carries the current consent.
        sendConsentToWebView(view)
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // The request-based overload does the same refresh, so cookies are written whichever form
        // the platform calls.
        sendConsentToWebView(view)
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        // A null view is skipped; cookies are rewritten at both page start and page finish, each
        // time from the consent state current at that moment.
        view?.apply { sendConsentToWebView(this) }
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(
        view: WebView?,
        url: String
    ) {
        view?.apply { sendConsentToWebView(this) }
        super.onPageFinished(view, url)
    }

    companion object {
        /**
         * Write out the current cookie consent information
         * [enableFunctionalCookies] - True if functionality is enabled
         * [enablePerformanceCookies] - True if performance is enabled
         * [enableAdvertisingCookies] - True if advertising is enabled
         */
        private fun setConsentCookies(
            view: WebView,
            enableFunctionalCookies: Boolean,
            enablePerformanceCookies: Boolean,
            enableAdvertisingCookies: Boolean
        ) {
            // Cookies are scoped to the view's current URL; when the view has no URL yet, nothing
            // is written or flushed.
            view.url?.apply {
                val cookieManager = CookieManager.getInstance()

                // Acceptance is turned on for the process-wide CookieManager, which affects every
                // WebView in the process.
                cookieManager.setAcceptCookie(true)

                val nowInstant = Instant.now().atOffset(ZoneOffset.UTC)
                // Both timestamp cookies share this one value, an ISO-8601 UTC instant ending in
                // Z.
                val timeFormatted =
                    DateTimeFormatter.ISO_INSTANT.format(nowInstant)

                // cpc cookie holds the active consent groups
                cookieManager.setCookie(
                    this,

                    "cpc=${
                        java.net.URLEncoder.encode(
                            "{\"consentID\":\"\"," +
                                    "\"activeGroups\":" +
                                    "\"C0001${
                                        if (enableFunctionalCookies) {
                                            ",C0002"
                                        } else ""
                                    }${
                                        if (enablePerformanceCookies) {
                                            ",C0003"
                                        } else ""
                                    }${
                                        if (enableAdvertisingCookies) {
                                            ",C0004"
                                        } else ""
                                    }" +
                                    "\"}",
                            "UTF-8"
                        )
                    }"
                )

                // OptanonAlertBoxClosed holds the time the consent was written
                cookieManager.setCookie(
                    this,
                    "OptanonAlertBoxClosed=${timeFormatted}"
                )

                // OptanonConsent contains a list of code:value pairs
                cookieManager.setCookie(
                    this,
                    "OptanonConsent=datestamp=${timeFormatted}&groups=${"C0001:1"}" +
                            ",C0002:${if (enableFunctionalCookies) 1 else 0}" +
                            ",C0003:${if (enablePerformanceCookies) 1 else 0}" +
                            ",C0004:${if (enableAdvertisingCookies) 1 else 0}" +
                            ",C0005:0"
                )
                // Flushing persists the three cookies to storage instead of leaving them to the
                // manager's own later sync.
                cookieManager.flush()
            }
        }
    }

    /**
     * Method for jamming in the latest consent preferences to the WebView
     * This is done via cookies
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun sendConsentToWebView(
        webView: WebView
    ) {
        try {
            // Reads a snapshot of the current UI state; any exception from resolving or reading
            // the view model is swallowed, and the existing cookies are left as they were.
            viewModel.value.unifiedConsentPreferencesUiState.value.apply {
                // Example: functional on, performance off and advertising on gives activeGroups
                // C0001,C0002,C0004 in the cpc cookie and groups
                // C0001:1,C0002:1,C0003:0,C0004:1,C0005:0 in the OptanonConsent cookie; C0001 is
                // always included and C0005 is always 0.
                setConsentCookies(
                    webView,
                    functionalityConsent,
                    performanceConsent,
                    advertisingConsent
                )
            }
        } catch (ex: Exception) {
            // possible that unifiedConsentPreferenceViewModel hasn't been set in koin
        }
    }
}
