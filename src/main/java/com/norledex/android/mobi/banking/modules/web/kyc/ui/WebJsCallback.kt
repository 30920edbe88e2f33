/*
 * Receives the page's JavaScript navigation calls and routes each deeplink through a
 * caller-supplied filter before the base web callbacks see it. When the filter returns true, the
 * link is taken as handled and base navigation is skipped. Book-a-meeting links also fire a
 * callback and close the page.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui

import android.webkit.JavascriptInterface
import com.norledex.accountstiers.ui.landing.ClickDispatchLambda
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp

/**
 * The click dispatcher is wrapped in a lambda for the base constructor.
 */
class WebJsCallback(
    sessionInfo: SessionInfo,
    activity: ParityActivity,
    private val deeplinkFilter: (String) -> Boolean,
    private val onBookMeeting: () -> Unit,
    sessionManager: SessionManager,
    url: String,
    clickDispatchLambda: ClickDispatchLambda
) : WebCallbacksImp({ clickDispatchLambda.invoke() }, sessionManager, sessionInfo, url, null, activity, false, null) {

    companion object {
        private const val BOOK_A_MEETING = "bookAMeeting"
    }


    @JavascriptInterface
    override fun navigateTo(availableDeeplink: String) {
        if (!deeplinkFilter.invoke(availableDeeplink)) {
            super.navigateTo(availableDeeplink)
        }

        // This check runs whatever the filter returned, so a consumed link containing
        // "bookAMeeting" still fires the callback and closes.
        if (availableDeeplink.contains(BOOK_A_MEETING)) {
            onBookMeeting.invoke()
            close()
        }
    }

    @JavascriptInterface
    override fun navigateTo(availableDeeplink: String, jsonData: String?) {
        // This overload has no book-a-meeting check.
        if (!deeplinkFilter.invoke(availableDeeplink)) {
            super.navigateTo(availableDeeplink, jsonData)
        }
    }
}
