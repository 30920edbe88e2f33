/*
 * Hosts a WebView page whose address comes from the "url" argument, and ties back navigation and
 * page closing to activity navigation. onViewCreated finds the web view and loader, registers a
 * back callback, builds a SessionManager and WebCallbacksImp around the same web view, and then,
 * only when a URL is present, pauses the session timers and configures BaseWebView. Leaving
 * through back or through a close request from the page both end in relaunchOrFinish, which reads
 * the session info captured when the fragment was constructed.
 */
package com.norledex.openbanking.legacy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp

/**
 * Fragment responsible for displaying the Open Banking page through the webview.
 */
internal class OpenBankingFragment : Fragment(R.layout.fragment_web) {
    /**
     * Fetched once at construction, and relaunchOrFinish consults this same object each time it
     * runs.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    /**
     * Nullable, so the timer pause before loading is skipped when no integration is returned.
     */
    var sessionIntegration: SessionIntegration? = BANKING.getSessionIntegration()

    /**
     * When the activity is the task root, launches My Accounts (or sign-on when the user is
     * not logged in); the activity is finished in every case.
     */
    fun relaunchOrFinish() {
        // Only a task-root activity launches a replacement, because finishing any other activity
        // shows the one beneath it in the back stack.
        if (requireActivity().isTaskRoot) {
            val action = if (sessionInfo.isUserLoggedIn) {
                "com.norledex.mobi.android.MY_ACCOUNTS"
            } else {
                "com.norledex.mobi.android.SIGN_ON"
            }

            requireActivity().navigateLauncherAction(action)
        }
        requireActivity().finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString("url")
        val webView = view.findViewById<WebView>(R.id.web_view)
        val loader = view.findViewById<ImageView>(R.id.loader)
        // With this fragment as lifecycle owner, the callback intercepts back only while the
        // fragment is at least started. It goes back in web history when it can, and otherwise
        // calls relaunchOrFinish.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            doIfWebViewCanNotGoBack(
                webView = webView,
                doOnBackIfCan = {
                    webView.goBack()
                },
                doOnBackIfCanNot = {
                    relaunchOrFinish()
                }
            )
        }

        // true goes through relaunchOrFinish, while false only finishes the activity.
        val closePage = { keepHistory: Boolean ->

            if (keepHistory) {
                relaunchOrFinish()
            } else {
                requireActivity().finish()
            }
        }

        val sessionManager = SessionManager(webView)
        // Shares the web view with the session manager and BaseWebView, so all of them act on one
        // page.
        val webCallbacks =
            WebCallbacksImp(
                closePage = { closePage(true) },
                sessionManager = sessionManager,
                sessionInfo = sessionInfo,
                deepLinkBaseUrl = null,
                resultLauncher = null,
                parityActivity = requireParityActivity()
            )

        // With no URL, no page is set up and the timers keep running, but the back callback stays
        // registered.
        url?.let {
            // Pause the session timers before loading the page
            sessionIntegration?.pauseTimers()
            // The page is tracked, and the SSL, load and HTTP error callbacks deliberately do
            // nothing here.
            BaseWebView(
                initialUrl = it,
                webView = webView,
                loader = loader,
                webJSCallback = webCallbacks,
                track = true,
                parityActivity = requireParityActivity(),
                onReceivedSslError = { _, _ ->
                    // Do nothing
                },
                onReceivedError = { _, _ ->
                    // Do nothing
                },
                onReceivedHttpError = { _, _ ->
                    // Do nothing
                }
            ).setupWebView()
        }
    }
}
