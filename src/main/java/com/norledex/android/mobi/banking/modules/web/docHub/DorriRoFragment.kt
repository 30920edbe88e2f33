/*
 * Hosts the document hub web page in a fragment. The companion builds the launch extras, and
 * onViewCreated reads the navigation type and URL back from the activity intent. It then sets up
 * the toolbar and back handling, and hands the WebView, the loader and a WebCallbacksImp to
 * BaseWebView. Back presses step through WebView history first and then call exitToLauncher, as
 * the toolbar navigation action does.
 */
package com.norledex.android.mobi.banking.modules.web.docHub

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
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
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.MyDocuments
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES

@StabilityInferred(parameters = 0)
class DorriRoFragment : Fragment(R.layout.fragment_web) {

    companion object {
        /**
         * The URL is prefixed with the environment's online banking base URL, so a path such as
         * "/docs" becomes base + "/docs". ARG_NAVIGATION_TYPE and ARG_URL are read back under the
         * same keys in onViewCreated.
         */
        fun docHubExtrasBundle(url: String): Bundle =
            bundleOf(
                "ARG_LAUNCH" to MyDocuments,
                "ARG_URL" to SERVICES.getEnvironment().onlineBankingBaseUrl + url,
                "ARG_NAVIGATION_TYPE" to MastheadNavigationType.CLOSE,
                "drawer" to SidePanelDrawerType.DEFAULT.id,
            )
    }

    /**
     * Read once when the fragment is constructed; it is passed as shouldUseNewNavigation to the
     * action bar setup.
     */
    private val lowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")

    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    internal fun exitToLauncher() {
        // Only when no activity sits below this one in the task does it launch the accounts or
        // sign-on action, chosen by login state. Either way the activity then finishes.
        if (requireActivity().isTaskRoot) {
            val intent =
                if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            requireActivity().navigateLauncherAction(intent)
        }
        requireActivity().finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, menuInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onCreateOptionsMenu runs and inflates the smart search menu.
        setHasOptionsMenu(true)
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        val extras = requireActivity().intent.extras

        // On API 33+ the typed getSerializable is used; older versions use the untyped call with a
        // safe cast. A missing or wrong-typed value falls back to CLOSE.
        val navigationType = extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType::class.java)
            } else {
                it.getSerializable("ARG_NAVIGATION_TYPE") as? MastheadNavigationType
            }
        } ?: MastheadNavigationType.CLOSE

        val restURL = extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("ARG_URL", String::class.java)
            } else {
                it.getSerializable("ARG_URL") as? String
            }
        } ?: getString(R.string.document_hub_base_url)

        requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = lowerNavigationBar,
            title = getString(R.string.systemaccess_my_documents_drawer),
            navigationAction = {
                exitToLauncher()
            },
            altNavigationMode = navigationType,
            newNavigationMode = MastheadNavigationType.CLOSE
        )

        // Registered with the fragment as lifecycle owner, so it applies only while this
        // fragment's lifecycle is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                exitToLauncher()
            }
        }

        // closePage finishes the activity directly, without the launcher routing used by back and
        // toolbar navigation.
        WebCallbacksImp(
            closePage = {
                requireActivity().finish()
            },
            sessionManager = SessionManager(
                webView = webView
            ),
            sessionInfo = sessionInfo,
            parityActivity = requireParityActivity()
        ).run {

            // Inside run, this is the WebCallbacksImp, passed as webJSCallback.
            BaseWebView(
                initialUrl = if (!restURL.startsWith("http")) {
                    requireBankingActivity().apiProfile.onlineBankingBaseUrl + restURL
                } else {
                    restURL
                },
                webView = webView,
                loader = loader,
                webJSCallback = this,
                track = true,
                parityActivity = requireParityActivity()
            ).setupWebView()
        }
    }
}
