package app.livechat.webview

import android.webkit.WebView
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.chat.livechat.ui.LiveChatJSInjection
import kotlin.jvm.functions.Function0

/**
 * Performs the sequence when the user taps the exit (close) button in the live chat web view:
 *
 * 1. Track the close action when [trackClose] is set
 * 2. Notify the web view that the exit button was tapped
 */
class LiveChatExitAction(
    val trackClose: Boolean,
    val analytics: LiveChatAnalyticsTracking,
    val webViewUtils: EmberWebViewUtils,
    val embedded: Boolean,
    val webView: WebView,
) : Function0<Unit> {

    override fun invoke() {
        // The same flag also goes into the injected script, so tracking and the web-side
        // notification stay consistent.
        if (trackClose) {
            analytics.trackLiveChatAction(interactionName = "chat:chat-cross")
        }

        val webViewCommand = LiveChatJSInjection(
            embedded,
            trackClose,
        ).notifyOnExitButtonClick()

        // Runs after tracking so the close is recorded even if the script evaluation does not
        // complete.
        webViewUtils.evaluateJavaScript(webViewCommand, webView)
    }
}
