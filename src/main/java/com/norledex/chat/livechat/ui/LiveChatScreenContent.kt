/*
 * Hands the activity's cached WebView, view model and callbacks to LiveChatWebViewScreen as a
 * composable function object. The WebView and the callbacks are remembered, so recomposition
 * passes the same instances. The base URI is read again on every recomposition.
 */
package com.norledex.chat.livechat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norledex.chat.livechat.ui.screens.LiveChatWebViewScreen

class LiveChatScreenContent(
    val activity: LiveChatActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The WebView is read from the activity only on first composition, and nothing here writes
        // this state, so a later change to cachedWebView is not seen.
        val savedWebView = remember { mutableStateOf(activity.cachedWebView) }
        val webViewCreated = savedWebView.value
        val model = activity.viewModel
        // Keyed on the model, so the bound reference stays the same object while the view model is
        // unchanged.
        val adobeAppendCallback = remember(model) { model::appendAdobeIdWithLiveChatUrl }
        // Each of the three callbacks builds a new LiveChatActivityCallback with its own integer
        // (0, 1 or 2) on every call, and ends with Unit to fit the () -> Unit parameter.
        val createWebView = remember(activity) { { LiveChatActivityCallback(activity, 0).invoke(); Unit } }
        val closeWebPageClick = remember(activity) { { LiveChatActivityCallback(activity, 1).invoke(); Unit } }
        val minimizeChat = remember(activity) { { LiveChatActivityCallback(activity, 2).invoke(); Unit } }
        val liveChatBaseUri = activity.viewModel.getLiveChatBaseUri()
        val launchInAppBrowser = remember(activity) { { url: String -> activity.launchWebsite(url, false) } }
        LiveChatWebViewScreen(
            webView = webViewCreated,
            parityActivity = activity,
            appendAdobeId = adobeAppendCallback,
            onWebViewCreated = createWebView,
            onCloseWebPageClick = closeWebPageClick,
            onMinimizeChat = minimizeChat,
            liveChatBaseUri = liveChatBaseUri,
            launchInAppBrowser = launchInAppBrowser
        )
    }
}
