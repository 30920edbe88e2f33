/*
 * Shows the request centre page in a WebView and wires the toolbar, back button and exit path
 * around it. onViewCreated builds the start URL, may add a setFocus value from the launching
 * intent, then hands it with the WebView and loader to BaseWebView. The toolbar close action, a
 * back press with no web history and the web callbacks all leave through exitToLauncher.
 */
package com.norledex.android.mobi.banking.modules.web.requestCentre

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.core.view.MenuProvider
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

class RequestCentreFragment : Fragment(R.layout.fragment_web) {

    /**
     * Both values are read once, when the fragment is constructed, so this instance does not see
     * later feature or session changes.
     */
    private val lowerNavigationBarEnabled =
        BANKING.getRules().hasFeature("LowerNavigationBar")
    private val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    /**
     * When the host activity is the task root, this first navigates to the accounts or sign-on
     * action, chosen by login state, so the user lands somewhere before the task's last activity
     * finishes.
     */
    fun exitToLauncher() {
        if (requireActivity().isTaskRoot) {
            requireActivity().navigateLauncherAction(
                if (sessionInfo.isUserLoggedIn()) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            )
        }
        requireActivity().finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                this@RequestCentreFragment.setupGenericToolbarMenu(
                    R.menu.menu_masthead_actionbar,
                    menu,
                    menuInflater
                )
            }

            // Every item is reported as handled, so no selection falls through to other menu
            // providers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        })

        requireBankingActivity().setupUpdatedSupportActionBar(
            lowerNavigationBarEnabled,
            getString(R.string.systemaccess_request_centre_drawer),
            { exitToLauncher() },
            MastheadNavigationType.DRAWER,
            MastheadNavigationType.CLOSE
        )

        val webview = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        // Passing the fragment as owner ties the callback to its lifecycle. Web history is walked
        // first, and back leaves the screen only when the page cannot go back.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                exitToLauncher()
            }
        }

        // A resource value not starting with "http", which also covers "https", is treated as
        // relative: for example, "/rc" becomes the online banking base URL followed by "/rc".
        var url: String = getString(R.string.request_centre_base_url)
        // relative paths are resolved against the online banking host
        if (!url.startsWith("http")) {
            url =
                "${requireBankingActivity().apiProfile.onlineBankingBaseUrl}${url}"
        }

        // Only the setFocus query parameter of ARG_URL is used. A null, empty, missing or
        // unreadable value leaves url unchanged.
        val intent: String? = activity?.intent?.getStringExtra("ARG_URL")
        if (!intent.isNullOrEmpty()) {
            val parse = Uri.parse(intent)
            var setFocus: String? = null
            // Uri query methods throw UnsupportedOperationException for non-hierarchical URIs
            try {
                setFocus = parse.getQueryParameter("setFocus")
            } catch (e: UnsupportedOperationException) {
                // no-op
            }
            if (setFocus != null && setFocus.isNotEmpty()) {
                // The value is appended after a literal "&" with no further encoding.
                url = "$url&setFocus=$setFocus"
            }
        }

        val sessionManager = SessionManager(webview)
        // BaseWebView receives url as built above, so any change to the URL must happen before
        // this call. setupWebView is then called at once on the new instance.
        BaseWebView(
            url,
            webview,
            loader,
            WebCallbacksImp(
                { exitToLauncher() },
                sessionManager,
                sessionInfo,
                parityActivity = requireParityActivity()
            ),
            true,
            requireParityActivity()
        ).apply {
            setupWebView()
        }
    }

    companion object
}
