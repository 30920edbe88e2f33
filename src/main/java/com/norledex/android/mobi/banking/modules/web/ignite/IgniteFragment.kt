/*
 * Sets up a web screen in the fragment_web layout. On view creation it connects a web view client
 * to the view model's deep link map, asks the view model to fetch that map and record usage, sends
 * back presses through the page history, and hands the built URL, web view, loader and callbacks
 * to InsightsWebView. Those callbacks share one SessionManager bound to the same web view and the
 * session info read when the fragment is created. The client reports deep links and websites back
 * through the listener methods at the end, which pass them to the host parity activity.
 */
package com.norledex.android.mobi.banking.modules.web.ignite

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.createUrl
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.InsightsWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel
import com.norledex.android.mobi.banking.modules.welvilia.MxWebClientListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Ignite (money insights) web screen. The page's insight calls to action open the app's deep
 * links through the insights deep link map; a redirect path given to the screen (such as "budget")
 * goes to the page with it.
 */
@AndroidEntryPoint
class IgniteFragment : Hilt_IgniteFragment(R.layout.fragment_web), MxWebClientListener {

    @Inject
    lateinit var sessionIntegration: SessionIntegration

    val viewModel: IgniteViewModel by viewModels()

    /**
     * Read once, when the fragment is constructed; the back handling and the web callbacks both
     * use this same instance.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    fun closeScreen() {
        // Finishes the whole host activity, not only this fragment, so nothing from this screen
        // stays on the back stack.
        requireActivity().finish()
    }

    // Back from the page's first screen: the accounts of a signed-in user (sign-on otherwise).
    fun navigateToLandingPage() {
        // For example, a signed-in user gets MY_ACCOUNTS and anyone else gets SIGN_ON; the launch
        // is requested before this activity finishes.
        requireActivity().navigateLauncherAction(
            if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
        )
        closeScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        val webViewClient = IgniteFragmentWebViewClient(this)
        // Each map the view model publishes replaces the client's map; the observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        viewModel.welviLiaDeeplinks.observe(viewLifecycleOwner) { webViewClient.setWelviLiaDeeplinks(it) }
        viewModel.fetchInsightsDeeplinks()
        viewModel.captureMxUsage()

        // Back steps through the page's history first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                navigateToLandingPage()
            }
        }

        // With a redirectPath extra of "budget" the query map is {redirectPath=budget}; with no
        // extra the map is empty and the URL carries no such parameter.
        val url = requireContext().createUrl(
            urlResId = R.string.ignite_url,
            queryParamMap = requireActivity().intent.getStringExtra("redirectPath")?.let { mapOf("redirectPath" to it) } ?: mapOf()
        )
        // The same webViewClient that the observer above feeds is passed in, so a deep link map
        // that arrives after setup still reaches the client the page uses.
        InsightsWebView(
            url,
            webView,
            loader,
            WebCallbacksImp(
                closePage = { IgniteFragmentCallback(this, 0).invoke() },
                sessionManager = SessionManager(webView),
                sessionInfo = sessionInfo,
                parityActivity = requireParityActivity(),
            ),
            true,
            requireParityActivity(),
            sessionInfo,
            webViewClient
        ).setupWebView()
    }

    /**
     * Both listener callbacks forward to the host parity activity; requireParityActivity requires
     * the fragment to be attached to one.
     */
    override fun onLaunchInternalDeeplink(deeplink: String) {
        requireParityActivity().launchInternalDeepLink(deeplink)
    }

    override fun onLaunchWebsite(url: String) {
        requireParityActivity().launchWebsite(url, false)
    }
}
