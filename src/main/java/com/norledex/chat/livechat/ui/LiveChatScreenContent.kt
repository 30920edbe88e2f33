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
        // The cached WebView is captured once; later changes to `activity.cachedWebView` are not
        // picked up after the first composition.
        val savedWebView = remember { mutableStateOf(activity.cachedWebView) }
        val webViewCreated = savedWebView.value
        val model = activity.viewModel
        // Remembered method references keep the same lambda instances across recompositions.
        val adobeAppendCallback = remember(model) { model::appendAdobeId }
        val createWebView = remember(activity) { activity::onWebViewCreated }
        val closeWebPageClick = remember(activity) { activity::onCloseWebPageClick }
        val minimizeChat = remember(activity) { activity::onMinimizeChatClicked }
        val liveChatBaseUri = activity.viewModel.liveChatBaseUri
        val launchInAppBrowser = remember(activity) { activity::launchInAppBrowser }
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
