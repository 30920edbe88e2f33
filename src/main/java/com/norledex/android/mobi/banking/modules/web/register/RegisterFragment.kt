/*
 * Shows the online-banking registration page in a WebView. It configures the action bar, with a
 * drawer icon when the activity is the task root and a back icon otherwise. Back presses step
 * through the page history before leaving. The URL is built from the environment base, the
 * registration path, a native channel flag and the locale language, then handed with a
 * deep-link-aware callback object to BaseWebView. All exits pass through returnToLauncher, which
 * may open a landing screen before finishing.
 */
package com.norledex.android.mobi.banking.modules.web.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils

/**
 * An internal webview for displaying content from the E-banking system
 * The purpose of this class is to manage the webview's lifecycle and display data
 */
class RegisterFragment : Fragment(R.layout.fragment_web) {

    //region Fields
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    //endregion

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = getString(R.string.systemaccess_register_drawer)
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        // Whichever icon is shown, drawer or back, pressing it runs returnToLauncher.
        requireBankingActivity().setupSupportActionbar(
            title = title,
            navigationAction = { returnToLauncher() },
            navigationMode = if (requireActivity().isTaskRoot) {
                MastheadNavigationType.DRAWER
            } else {
                MastheadNavigationType.BACK
            }
        )

        // Steps back through the page's history first and leaves only when there is none.
        requireActivity().onBackPressedDispatcher.addCallback(owner = this) {
            // let the web page handle back navigation first
            if (webView.canGoBack()) webView.goBack() else returnToLauncher()
        }

        // For example, with language "en" this yields base + registration path +
        // "?channel=native&locale=en".
        val url = "${SERVICES.getEnvironment().onlineBankingBaseUrl}${getString(R.string.registration_url)}" +
                "?channel=native" +
                "&locale=${getLocale()}"

        // The deep-link base URL from resources is handed to the callbacks; no resolveIntent
        // handler is set for registration.
        val imp = WebCallbacksImp(
            closePage = { returnToLauncher() },
            sessionManager = SessionManager(webView),
            sessionInfo = sessionInfo,
            parityActivity = requireParityActivity(),
            deepLinkBaseUrl = getString(R.string.deeplink_url_base),
            resolveIntent = null
        )

        // Tracking is off, and setupWebView starts loading the built URL straight away.
        BaseWebView(
            initialUrl = url,
            webView = webView,
            loader = loader,
            webJSCallback = imp,
            track = false,
            parityActivity = requireParityActivity()
        ).setupWebView()
    }

    /**
     * Returns only the language code, so a French-Canada locale gives "fr".
     */
    private fun getLocale(): String {
        return LocaleUtils.getLocale().language
    }

    fun returnToLauncher() {
        // Besides the task-root case, an intent carrying EXTRA_IS_UNIVERSAL_DEEPLINK set to true
        // also opens a landing screen; a missing extra counts as false.
        if (requireActivity().isTaskRoot || requireActivity().intent.getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false)) {
            // A logged-in user goes to MY_ACCOUNTS, anyone else to SIGN_ON.
            val appAction = if(sessionInfo.isUserLoggedIn()) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            requireActivity().navigateLauncherAction(appAction)
        }
        // Reached on every path, so the registration screen always closes.
        requireActivity().finish()
    }
}
