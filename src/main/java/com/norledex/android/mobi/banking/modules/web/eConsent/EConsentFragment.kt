/*
 * Shows an e-consent web page inside a WebView and decides where the user lands when that page is
 * closed. onViewCreated builds the page URL, wires the back button and the masthead close action,
 * then hands the WebView to BaseWebView together with a callback object. The back callback at the
 * start of history, the masthead action and the web callback's closePage all go through closePage,
 * which leaves the activity.
 */
package com.norledex.android.mobi.banking.modules.web.eConsent

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils

class EConsentFragment : Fragment(R.layout.fragment_web) {

    /**
     * Fetched once when the fragment is constructed. closePage reads isUserLoggedIn from this
     * reference, and the same reference is given to the web callbacks.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion makes a layout without web_view fail here at once, not later when
        // the WebView is first used.
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        // Navigates back inside the web view, or closes the page when there is no history
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true,
            { if (webView.canGoBack()) webView.goBack() else closePage() }
        )

        requireBankingActivity().setupSupportActionbar(
            navigationMode = MastheadNavigationType.CLOSE,
            navigationAction = { closePage() }
        )

        // For a language of en the URL is the base URL, then this resource text, then
        // ?channel=native&locale=en&brand=cibc.
        val key = getString(R.string.e_consent_url)
        val url = StringBuilder()
            .append(SERVICES.environment.onlineBankingBaseUrl)
            .append(key)
            .append("?channel=native&")
            .append("locale=${LocaleUtils.getLocale().language}")
            .append("&brand=cibc")
            .toString()

        // setupWebView is called on the new object straight away. The closePage lambda given to
        // WebCallbacksImp lets the page end the screen by the same exit path as the close button.
        BaseWebView(
            initialUrl = url,
            webView = webView,
            loader = loader,
            webJSCallback = WebCallbacksImp(
                closePage = {
                    closePage()
                },
                sessionManager = SessionManager(webView),
                parityActivity = requireParityActivity(),
                sessionInfo = sessionInfo
            ),
            track = true,
            parityActivity = requireParityActivity()
        ).setupWebView()
    }

    fun closePage() {
        // When this activity is the task root, finishing it would end the task, so a launcher
        // action is started first. That action is MY_ACCOUNTS for a logged-in session and SIGN_ON
        // otherwise.
        if (requireActivity().isTaskRoot) {
            requireActivity().navigateLauncherAction(
                when {
                    sessionInfo.isUserLoggedIn -> "com.norledex.mobi.android.MY_ACCOUNTS"
                    else -> "com.norledex.mobi.android.SIGN_ON"
                }
            )
        }
        // Runs in both cases, after any launcher navigation has been requested.
        requireActivity().finish()
    }
}
