/*
 * Intercepts navigation in a live chat WebView. Hosts matching a configured whitelist entry get
 * the base client's handling. Every other URL, including one with no host, is passed to launchUrl,
 * and the chat is minimized.
 */
package com.norledex.android.mobi.banking.modules.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper

internal class LiveChatWebViewClientImp(
    webView: WebView,
    launchUrl: (urlString: String) -> Unit,
    minimizeChat: () -> Unit,
    forceNativeTimer: Boolean
) : WebViewClientImp(webView, null, null, forceNativeTimer) {

    @get:VisibleForTesting
    val launchUrl = launchUrl

    @get:VisibleForTesting
    val minimizeChat = minimizeChat

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        request.url.host?.let { host ->
            val liveChatUrls = AppConfigHelper.getWhitelistedLiveChatUrls()

            if(liveChatUrls.any { isHostAllowed(host, it) }) {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        launchUrl(request.url.toString())
        minimizeChat()

        // Returning true stops the WebView from loading the URL itself.
        return true
    }

    /**
     * Matches the host exactly or as a subdomain, ignoring case and leading dots. For example,
     * allowed ".example.com" accepts "chat.example.com" but rejects "badexample.com". A blank
     * entry matches nothing.
     */
    private fun isHostAllowed(host: String, allowed: String): Boolean {
        val domain = allowed.trim().trimStart('.')
        if (domain.isEmpty()) return false
        return host.equals(domain, ignoreCase = true) ||
            host.endsWith(".$domain", ignoreCase = true)
    }
}
