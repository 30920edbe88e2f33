/*
 * Two factories each turn a Context into a full-size WebView with JavaScript and DOM storage
 * enabled, a plain WebViewClient and a bridge object exposed to page scripts as
 * NativeWebviewInterface. The smart search factory builds an anonymous WebCallbacksImp whose
 * navigateTo overloads first ask shouldInterceptUrl and delegate to the base only when it returns
 * false. The auto reverse franchising factory uses AutoReverseWebCallbacks unchanged and hands the
 * finished view to onWebViewCreated.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseWebCallbacks
import com.norledex.composeui.utils.findActivity

/** Builds the smart search web view; deeplinks are only handled natively when not intercepted. */
@SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled", "SuspiciousIndentation")
class SmartSearchWebViewFactory(
    private val onClose: () -> Unit,
    private val sessionInfo: SessionInfo,
    private val shouldInterceptUrl: (String) -> Boolean,
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        // The context itself must be a ParityActivity; any other context type throws
        // ClassCastException here.
        val activity = context as ParityActivity
        return WebView(context).apply {
            // SessionManager is bound to the WebView under construction, so each created view gets
            // its own manager.
            val webCallbacks = object : WebCallbacksImp(
                closePage = { onClose() },
                sessionManager = SessionManager(this),
                sessionInfo = sessionInfo,
                deepLinkBaseUrl = resources.getString(R.string.deeplink_url_base),
                parityActivity = activity,
                resolveIntent = null
            ) {
                @JavascriptInterface
                override fun navigateTo(availableDeeplink: String) {
                    // When shouldInterceptUrl returns true for a deeplink, the page's call does
                    // nothing natively.
                    if (!shouldInterceptUrl(availableDeeplink)) {
                        super.navigateTo(availableDeeplink)
                    }
                }

                // Both overloads are overridden so that neither entry point from JavaScript skips
                // the intercept check.
                @JavascriptInterface
                override fun navigateTo(availableDeeplink: String, jsonData: String?) {
                    if (!shouldInterceptUrl(availableDeeplink)) {
                        super.navigateTo(availableDeeplink, jsonData)
                    }
                }
            }
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // A plain WebViewClient makes link navigation load inside this WebView rather than
            // being handed to another app.
            webViewClient = WebViewClient()
            // Page scripts reach the callbacks through this exact name, so it must match what the
            // web content calls.
            addJavascriptInterface(webCallbacks, "NativeWebviewInterface")
        }
    }
}

/** Builds the auto reverse franchising web view and hands it to [onWebViewCreated]. */
@SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
class AutoReverseFranchisingWebViewFactory(
    private val onWebViewCreated: (WebView) -> Unit,
    private val onClose: () -> Unit,
    private val sessionInfo: SessionInfo,
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        // findActivity is used instead of a direct cast, and the activity it returns must still be
        // a ParityActivity.
        val activity = context.findActivity() as ParityActivity
        return WebView(context).apply {
            val webCallbacks = AutoReverseWebCallbacks(
                closePage = { onClose() },
                sessionManager = SessionManager(this),
                sessionInfo = sessionInfo,
                url = resources.getString(R.string.deeplink_url_base),
                launcher = null,
                parityActivity = activity,
                flag = false,
                param = null
            )
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webViewClient = WebViewClient()
            addJavascriptInterface(webCallbacks, "NativeWebviewInterface")
            // Called last, so the receiver gets a view whose settings, client and bridge are
            // already in place.
            onWebViewCreated(this)
        }
    }
}
