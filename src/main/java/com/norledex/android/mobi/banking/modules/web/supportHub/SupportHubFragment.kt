/*
 * Hosts a support hub page in the layout's WebView and wires back navigation, the action bar close
 * button and the page's close callback. onViewCreated registers the back handler, sets up the
 * action bar, builds WebCallbacksImp and finally lets BaseWebView load the view model's starting
 * url. exitToHome decides where to go when the web history is exhausted.
 */
package com.norledex.android.mobi.banking.modules.web.supportHub

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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

class SupportHubFragment : Fragment(R.layout.fragment_web) {
    /**
     * Fetched once at construction; exitToHome reads the login state from this same object.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    /**
     * The factory is produced lazily on first viewModel access, and a result that is not a
     * SupportHubViewModelFactory fails the cast there.
     */
    private val viewModel: SupportHubViewModel by viewModels(
        factoryProducer = { SupportHubFragmentAction(this, 2)() as SupportHubViewModelFactory }
    )

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain web_view; otherwise this throws before any setup happens.
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loaderView = view.findViewById<ImageView>(R.id.loader)

        // Registered with the view lifecycle, so the handler is removed when the view is
        // destroyed. Back steps through the web history first, and only with no history left does
        // it leave the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                exitToHome()
            }
        }

        requireBankingActivity().setupSupportActionbar(
            navigationAction = { SupportHubFragmentAction(this, 0)() },
            navigationMode = MastheadNavigationType.CLOSE
        )

        val webCallbacks = WebCallbacksImp(
            closePage = { SupportHubFragmentAction(this, 1)() },
            sessionManager = SessionManager(webView!!),
            sessionInfo = sessionInfo,
            parityActivity = requireParityActivity(),
            resolveIntent = null
        )

        // setupWebView must be called for the starting url to load.
        BaseWebView(
            initialUrl = viewModel.startingUrl,
            webView = webView,
            loader = loaderView,
            webJSCallback = webCallbacks,
            track = true,
            parityActivity = requireParityActivity(),
        ).setupWebView()
    }

    /**
     * When this activity is the task root, a launcher action is started first so the user lands on
     * a screen, e.g. MY_ACCOUNTS when logged in or SIGN_ON when not. The activity is then finished
     * in every case.
     */
    fun exitToHome() {
        if (requireActivity().isTaskRoot) {
            val intent = if (sessionInfo.isUserLoggedIn) {
                "com.norledex.mobi.android.MY_ACCOUNTS"
            } else {
                "com.norledex.mobi.android.SIGN_ON"
            }
            requireActivity().navigateLauncherAction(intent)
        }
        requireActivity().finish()
    }

    companion object {
        const val ARG_SOLUTION_LINK = "ARG_SOLUTION_LINK"
    }
}
