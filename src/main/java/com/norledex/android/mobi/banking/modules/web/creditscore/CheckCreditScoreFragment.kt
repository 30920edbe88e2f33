/*
 * Shows the credit score page in a WebView. onViewCreated sets up the toolbar, whose navigation
 * style depends on a feature flag, and back handling, then asks CreditScoreUtils for the
 * locale-specific credit score URL built from the session's drawer links and hands it with a
 * WebCallbacksImp to BaseWebView. exitToLauncher is the one exit path for the navigation button,
 * the back callback and the web callbacks.
 */
package com.norledex.android.mobi.banking.modules.web.creditscore

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType

internal class CheckCreditScoreFragment: Fragment(R.layout.fragment_web) {

    /**
     * Read once at construction: when the LowerNavigationBar feature is on, the toolbar shows a
     * back arrow, otherwise the drawer style.
     */
    private val lowerNavigationBarEnabled = BANKING.getRules().hasFeature("LowerNavigationBar")
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = lowerNavigationBarEnabled,
            title = getString(R.string.systemaccess_creditscore_drawer),
            navigationAction = { exitToLauncher() },
            altNavigationMode = MastheadNavigationType.DRAWER,
            newNavigationMode = MastheadNavigationType.BACK
        )

        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)!!

        // Bound to this fragment's lifecycle; back first steps through page history and only exits
        // once there is none.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                exitToLauncher()
            }
        })

        // Unlike the product switch screen, the URL does not come from the intent; if the session
        // has no credit score link, the result is just the online banking base URL.
        val urlDrawer: String = CreditScoreUtils.getInitialUrls(
            onlineBankingBaseUrl = requireBankingActivity().apiProfile.onlineBankingBaseUrl,
            linkItems = BANKING.getSessionInfo().drawerCreditScore.linksItems
        )

        val webCallbacks = WebCallbacksImp(
            { exitToLauncher() },
            SessionManager(webView),
            sessionInfo,
            parityActivity = requireParityActivity(),
            resolveIntent = null
        )

        BaseWebView(urlDrawer, webView, loader, webCallbacks, true, requireParityActivity()).setupWebView()
    }

    /**
     * Launches accounts or sign-on, chosen by login state, only when this activity is the task
     * root, then finishes the activity either way.
     */
    fun exitToLauncher() {
        if (requireActivity().isTaskRoot) {
            val launcherAction = if (sessionInfo.isUserLoggedIn) {
                "com.norledex.mobi.android.MY_ACCOUNTS"
            } else {
                "com.norledex.mobi.android.SIGN_ON"
            }
            requireActivity().navigateLauncherAction(launcherAction)
        }
        requireActivity().finish()
    }
}
