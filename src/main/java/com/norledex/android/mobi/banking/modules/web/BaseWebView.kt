/*
 * Wraps a supplied WebView and configures it in a single setupWebView call, which applies session
 * setup, JavaScript and DOM storage, the chrome and page clients, a download handoff, an optional
 * script bridge, then the page load and the session cookies. The SSL, network and HTTP error
 * callbacks given to the constructor pass unchanged to WebViewClientImp, so callers see those
 * failures without subclassing. A page loads only when the activity's analytics manager exposes a
 * modelValidationPackage, which builds the final address from the initial url and the track flag.
 */
package com.norledex.android.mobi.banking.modules.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageView
import com.norledex.android.mobi.banking.extensions.getAppendedUrl
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.ebanking.api.CookieManager
import com.norledex.framework.fragments.webview.BaseWebChromeClient

class BaseWebView(
    initialUrl: String,
    internal val webView: WebView,
    private val loader: ImageView?,
    private val webJSCallback: WebJSInterface?,
    private val track: Boolean = true,
    val parityActivity: ParityActivity,
    private val onReceivedSslError: ((SslErrorHandler?, SslError?) -> Unit)? = null,
    private val onReceivedError: ((WebResourceRequest?, WebResourceError?) -> Unit)? = null,
    private val onReceivedHttpError: ((WebResourceRequest?, WebResourceResponse?) -> Unit)? = null
) {

    /**
     * This is read once, at construction, from BANKING; when it is null, setupWebView skips the
     * session webview setup.
     */
    val sessionIntegration: SessionIntegration? = BANKING.sessionIntegration

    private val url: String = initialUrl

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        sessionIntegration?.setupWebview()

        // Page scripts and the NativeWebviewInterface bridge run only because JavaScript is
        // enabled here.
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        webView.webChromeClient = BaseWebChromeClient()

        webView.webViewClient =
            WebViewClientImp(
                webView,
                loader,
                webJSCallback,
                onReceivedSslError = onReceivedSslError,
                onReceivedError = onReceivedError,
                onReceivedHttpError = onReceivedHttpError
            )

        // Downloads are handed off to an external viewer
        webView.setDownloadListener { downloadUrl, _, _, _, _ ->
            parityActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
        }

        webJSCallback?.let {
            // Page scripts call the bridge by this exact name, so the page side must use the same
            // name.
            webView.addJavascriptInterface(it, "NativeWebviewInterface")
        }

        // When this package is null, no URL is ever loaded into the WebView.
        parityActivity.analyticsTrackingManager.modelValidationPackage?.let { mvgPackage ->
            mvgPackage.getAppendedUrl(url, track) { url -> webView.loadUrl(url!!) }
        }

        CookieManager.setupWebViewCookiesWithSessionToken()
    }
}
