/*
 * Sets up a caller-supplied WebView and starts loading a start URL. setupWebView turns on
 * JavaScript and DOM storage, installs a BaseWebChromeClient, the caller's WebViewClient and a
 * download listener, and adds an optional JavaScript bridge. It then loads initialUrl, either
 * directly or through the activity's tracking manager. Session cookies are set up last, after the
 * load has been started.
 */
package com.norledex.android.mobi.banking.modules.web

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import tracking.AppendTrackingIdCallback
import app.web.WebDownloadListener
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.ebanking.api.CookieManager
import com.norledex.framework.fragments.webview.BaseWebChromeClient

class InsightsWebView constructor(
    private val initialUrl: String,
    val webView: WebView,
    val loader: ImageView?,
    private val webJSCallback: WebJSInterface?,
    private val track: Boolean = true,
    val parityActivity: ParityActivity,
    val sessionInfo: SessionInfo = BANKING.getSessionInfo(),
    val customWebViewClient: WebViewClient
) {


    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun setupWebView() {
        webView.run {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webChromeClient = BaseWebChromeClient()
            webViewClient = customWebViewClient
            // Only one download listener is kept per WebView, so this call replaces any listener
            // set earlier.
            setDownloadListener(WebDownloadListener(this@InsightsWebView, 1))
        }

        // When present, page scripts reach the callback as NativeWebviewInterface. A null
        // webJSCallback adds no bridge.
        webJSCallback?.let {
            webView.addJavascriptInterface(it, "NativeWebviewInterface")
        }

        // appendTrackingID receives an AppendTrackingIdCallback bound to this view. This method
        // loads initialUrl itself only when that call returns false.
        if (track) {
            // Load directly when the tracking id could not be appended
            if (!parityActivity.analyticsTrackingManager.modelValidationPackage.appendTrackingID(
                    initialUrl,
                    AppendTrackingIdCallback(this, 1)
                )
            ) {
                webView.loadUrl(initialUrl)
            }
        } else {
            webView.loadUrl(initialUrl)
        }
        CookieManager.setupWebViewCookiesWithSessionToken()
    }

}
