package com.norledex.chat.livechat.ui

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.annotation.VisibleForTesting
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor
import com.norledex.android.mobi.banking.modules.web.launchExternalBrowser
import com.norledex.android.mobi.banking.modules.web.setUpSessionStorage

/**
 * A set of Javascript callbacks that can be called from the Live Chat web page
 * @param closePage the function to be called when the Live Chat page should be closed
 * @param sessionInfo the session info
 * @param sessionManager the session manager
 * @param parityActivity the activity responsible of the chat
 */
class LiveChatJsCallbacks(
    @get:VisibleForTesting val closePage: () -> Unit,
    private val sessionInfo: SessionInfo,
    private val sessionManager: SessionManager,
    private val parityActivity: ParityActivity
) : LiveChatJSInterface {

    /**
     * Called when a URL needs to be opened in an external browser
     */
    @JavascriptInterface
    override fun openInExternalBrowser(url: String) {
        launchExternalBrowser(url, parityActivity)
    }

    /**
     * Opens the url in an unauthenticated in-app Chrome tab.
     */
    @JavascriptInterface
    override fun openInExternalBrowser(url: String?, options: String?) {
        // The url may be null; it is put into the bundle as it is.
        val bundle = Bundle()
        bundle.putString("ChromeTabActivity.EXTRA_URL", url)
        // This opens an in-app, unauthenticated Chrome tab instead of the external browser. The
        // options argument is ignored.
        parityActivity.navigateLauncherAction("com.norledex.mobi.android.UNAUTHENTICATED_CHROME_TAB", bundle, 0)
    }

    /**
     * Called to close the web page displayed for Live Chat
     */
    @JavascriptInterface
    override fun closeView() {
        closePage()
    }

    /**
     * Closing from the web UI and from the close button do the same thing.
     */
    @JavascriptInterface
    override fun notifyLiveChatUIClosed() {
        closePage()
    }

    @JavascriptInterface
    override fun setupSessionStorage() {
        // A new MtoInteractor is created on every call and passed as the third argument.
        MtoInteractor.newInstance().apply {
            setUpSessionStorage(sessionManager, sessionInfo, this)
        }
    }
}
