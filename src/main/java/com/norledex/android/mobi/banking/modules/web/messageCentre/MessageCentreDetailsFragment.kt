/*
 * Shows the details of one message centre item in a WebView. The URL is the online banking base
 * URL plus a formatted path built from the message id and the device kind in the arguments.
 */
package com.norledex.android.mobi.banking.modules.web.messageCentre

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.ebanking.SERVICES

class MessageCentreDetailsFragment : Fragment(R.layout.fragment_web) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no web_view, whereas the loader may be absent.
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader: ImageView? = view.findViewById(R.id.loader)
        // A missing id gives an empty segment. A missing or false IS_TABLET gives "phone", so only
        // an explicit true gives "tablet".
        val url = SERVICES.getEnvironment().onlineBankingBaseUrl +
                getString(
                    R.string.messagecentre_activity_feed_details_url,
                    arguments?.getString(MESSAGE_ID) ?: "",
                    if (arguments?.getBoolean(IS_TABLET) == true) "tablet" else "phone"
                )
        BaseWebView(
            initialUrl = url,
            webView = webView,
            loader = loader,
            webJSCallback = WebCallbacksImp(
                closePage = {},
                sessionManager = SessionManager(webView),
                sessionInfo = BANKING.getSessionInfo(),
                deepLinkBaseUrl = getString(R.string.deeplink_url_base),
                null,
                parityActivity = requireParityActivity(),
                resolveIntent = null
            ),
            track = true,
            parityActivity = requireParityActivity()
        ).setupWebView()
    }
}
