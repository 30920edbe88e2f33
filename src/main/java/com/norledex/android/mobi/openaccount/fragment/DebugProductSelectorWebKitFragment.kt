/*
 * When the view is created, clears the WebView cookie store and then sets cookies that carry the
 * session token through the ebanking CookieManager; the companion offers that same step as a
 * static call that ignores its removal result.
 */
package com.norledex.android.mobi.openaccount.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.norledex.ebanking.api.CookieManager
import com.norledex.tools.system.SupportUtils

@Keep
class DebugProductSelectorWebKitFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The session cookies are set in the completion callback, so they come after the removal.
        SupportUtils.removeCookies(android.webkit.CookieManager.getInstance()) {
            CookieManager.setupWebViewCookiesWithSessionToken()
        }

        Handler().post { }
    }

    companion object {
        /**
         * Once the old cookies are cleared (removed tells whether any were), the session ones are set.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun setupSessionCookies(removed: Boolean?) {
            CookieManager.setupWebViewCookiesWithSessionToken()
        }
    }
}
