package com.norledex.android.mobi.banking.modules.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.net.toUri
import com.norledex.analytics.consentmanagement.BaseUserConsentWebViewClient
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.extensions.loopAnimation

/**
 * A general implementation of [WebViewClient] to override methods and show custom error screens thereby ensuring
 * specific details to be handled based on the incoming client url
 *
 * @property webView a WebView instance [webView]
 * @property loader a ImageView Loader Instance
 * @property webJSCallback a WebJSInterface Instance
 * @property onReceivedSslError a nullable callback function e.g., `{ handler, error -> }`.
 * If null, then the default implementation of [WebViewClient.onReceivedSslError] is used
 * @property onReceivedError a nullable callback function e.g., `{ webResourceRequest, error -> }`.
 * If null, then the default implementation of [WebViewClient.onReceivedError] is used
 * @property onReceivedHttpError a nullable callback function e.g., `{ webResourceRequest, errorResponse -> }`.
 * If null, then the default implementation of [WebViewClient.onReceivedHttpError] is used
 * @property composableLoaderVisibility a nullable callback function for loader
 */
internal open class WebViewClientImp (
    private val webView: WebView,
    private val loader: ImageView?,
    private val webJSCallback: WebJSInterface?,
    private val forceNativeTimer: Boolean = false,
    private val onReceivedSslError: ((handler: SslErrorHandler?, error: SslError?) -> Unit)? = null,
    private val onReceivedError: ((webResourceRequest: WebResourceRequest?, error: WebResourceError?) -> Unit)? = null,
    private val onReceivedHttpError: ((webResourceRequest: WebResourceRequest?, errorResponse: WebResourceResponse?) -> Unit)? = null,
    private val composableLoaderVisibility: ((showLoader: Boolean?) -> Unit)? = null,

) : BaseUserConsentWebViewClient() {

    /**
     * apply returns the integration itself, and setupWebview runs once for each client built, only
     * when the integration exists.
     */
    val sessionIntegration: SessionIntegration? = BANKING.sessionIntegration.apply { this?.setupWebview() }

    /**
     * Each history change reports the URL to the session integration; the base class is not
     * called.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
        sessionIntegration?.launchWebviewUrl(url = url, forceNativeTimer = forceNativeTimer)
    }

    /**
     * Hides the loader once the page has finished loading
     */
    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        // Both loader kinds are hidden, the composable one and the ImageView.
        composableLoaderVisibility?.invoke(false)
        loader?.let {
            it.visibility = View.GONE
            it.loopAnimation(animating = false)
        }
        // The URL is reported again here, so one navigation can reach launchWebviewUrl from both
        // history and finish events.
        sessionIntegration?.launchWebviewUrl(url = url, forceNativeTimer = forceNativeTimer)
    }

    /**
     * Show loader visibility on page starting to load
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Both loaders are shown and the ImageView animation loops until the page finishes.
        composableLoaderVisibility?.invoke(true)
        loader?.let {
            it.visibility = View.VISIBLE
            it.loopAnimation(animating = true)
        }
    }

    /**
     * Handles info on web page load errors
     * @param view view
     * @param webResourceRequest request
     * @param error error
     */
    open override fun onReceivedError(
        view: WebView?,
        webResourceRequest: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // invoke returns Unit when a callback exists, so super runs only when no callback was
        // given.
        onReceivedError?.invoke(
            webResourceRequest,
            error // Discloses the error reason e.g., (net::ERR_NAME_NOT_RESOLVED, net::ERR_INTERNET_DISCONNECTED)
        ) ?: super.onReceivedError(view, webResourceRequest, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        webResourceRequest: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // The base handling runs only when no callback was given.
        onReceivedHttpError?.invoke(
            webResourceRequest,
            errorResponse
        ) ?: super.onReceivedHttpError(view, webResourceRequest, errorResponse)
    }

    /**
     * Handle SSL Connectivity errors
     */
    open override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // A given callback fully replaces the default, so it must call proceed or cancel on the
        // handler. Without one, super applies WebView's default of cancelling.
        onReceivedSslError?.invoke(
            handler,
            error
        ) ?: super.onReceivedSslError(view, handler, error)
    }

    /**
     * Handles all native operations which must be executed when incoming requests tend to match custom deeplinks.
     * For cases such as 'tel:' and 'mailto:' system handles them and we can simply return true here instead of
     * setting the WebViewClient to super and not overriding all at the same time.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()

        return when {
            // Dial links are handed to the system and never loaded in the page.
            url.startsWith("tel:") -> {
                try {
                    view.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            url.toUri()
                        )
                    )
                } catch (ignore: ActivityNotFoundException) {
                }
                true
            }

            url.startsWith("mailto:") -> {
                val intent = Intent(
                    Intent.ACTION_SENDTO,
                    url.toUri()
                )
                // Sends only when some app can take mailto. It returns true either way, so the
                // WebView never loads the link.
                if (view.context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
                    try {
                        view.context.startActivity(intent)
                    } catch (ignore: ActivityNotFoundException) {
                    }
                }
                true
            }

            // App deeplinks are routed only when a script callback exists. Otherwise they fall
            // through to the later branches.
            url.startsWith("cibcbanking") && webJSCallback != null -> {
                webJSCallback.navigateTo(url)
                true
            }

            // Matches "link-card" anywhere in the URL, including query text.
            url.contains("link-card") -> {
                // link-card URLs are consumed without being loaded
                true
            }

            else -> super.shouldOverrideUrlLoading(webView, request)
        }
    }
}
