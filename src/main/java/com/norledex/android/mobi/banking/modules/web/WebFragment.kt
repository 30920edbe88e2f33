/*
 * Hosts one web page inside the banking activity. onViewCreated reads the fragment arguments to
 * pick a title and one of three action bar setups, and may add a smart-search menu. It then hands
 * the WebView, the optional loader and a WebCallbacksImp to BaseWebView. Back presses walk the
 * WebView history first and then fall through to exitToLauncher, which the page's close callback
 * also calls. The default action bar's navigation icon calls exitToLauncher as well. The
 * sessionInfo given to the constructor decides which entry action exitToLauncher opens.
 */
package com.norledex.android.mobi.banking.modules.web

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
import com.norledex.android.mobi.banking.extensions.setupOffersSupportActionbar
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.component.masthead.MastheadNavigationType

/**
 * sessionInfo defaults to the global BANKING session, so a no-argument construction, as the
 * fragment framework does when it recreates a fragment, still gets a session.
 */
class WebFragment (
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
) : Fragment(R.layout.fragment_web) {

    /**
     * Argument keys read in onViewCreated. Only ARG_URL is required; every other key falls back to
     * a default when it is absent.
     */
    companion object {
        const val ARG_URL            = "ARG_URL"
        const val ARG_TITLE          = "ARG_TITLE"
        const val ARG_TITLE_RES      = "ARG_TITLE_RES"
        const val ARG_NAVIGATION_TYPE = "ARG_NAVIGATION_TYPE"
        const val IS_FROM_WIRE_TRANSFER = "IS_FROM_WIRE_TRANSFER"
        const val SMART_SEARCH = "SMART_SEARCH"
        const val NEW_NAV_ICONS = "NEW_NAV_ICONS"
    }

    // Opens the launcher entry point when this task has nothing beneath it, then finishes the host activity
    fun exitToLauncher() {
        if (requireActivity().isTaskRoot) {
            // Login state picks the launcher action: the accounts screen for a signed-in user,
            // sign-on otherwise.
            val entryPointAction = if (sessionInfo.isUserLoggedIn) {
                "com.norledex.mobi.android.MY_ACCOUNTS"
            } else {
                "com.norledex.mobi.android.SIGN_ON"
            }

            requireActivity().navigateLauncherAction(entryPointAction)
        }
        // The activity is finished whether or not it was the task root, so a non-root activity
        // simply returns to whatever lies beneath it.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        // A non-zero string resource id wins over the plain ARG_TITLE string, and getInt returns 0
        // for a missing key. With no ARG_TITLE_RES and ARG_TITLE "Offers" the title is "Offers";
        // with neither key it is null.
        val arg_title = args?.getInt(ARG_TITLE_RES).takeIf { it != 0 }
            ?.let { getString(it) }
            ?: args?.getString(ARG_TITLE)
        val isFromWireTransfer = args?.getBoolean(IS_FROM_WIRE_TRANSFER, false) ?: false
        // A missing navigation type defaults to CLOSE.
        val arg_navigation_type =
            (args?.getSerializable(ARG_NAVIGATION_TYPE) ?: MastheadNavigationType.CLOSE) as MastheadNavigationType
        // This is nullable when the fragment has no arguments, hence the explicit == true check
        // below.
        val isNewMasthead = args?.getBoolean(NEW_NAV_ICONS, false)
        val hostActivity = requireBankingActivity()

        // The three setups exclude each other, and the wire transfer flag wins when both flags are
        // set. Wire transfer gets a back arrow that only finishes the activity, with no entry
        // screen. The new masthead uses the offers action bar. Otherwise the navigation icon goes
        // through exitToLauncher.
        if(isFromWireTransfer) {
            hostActivity.setupSupportActionbar(
                title = arg_title,
                navigationAction = { requireActivity().finish() },
                navigationMode = arg_navigation_type,
                iconResource = R.drawable.ic_back_arrow
            )
        } else if(isNewMasthead == true) {
            hostActivity.setupOffersSupportActionbar(title = arg_title, null)

        } else {
            hostActivity.setupSupportActionbar(
                title = arg_title,
                navigationAction = { exitToLauncher() },
                navigationMode = arg_navigation_type
            )
        }

        // Only a true SMART_SEARCH adds a menu provider, which inflates the smart-search masthead
        // menu through setupGenericToolbarMenu.
        if(args?.getBoolean(SMART_SEARCH) == true){
            hostActivity.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = this@WebFragment.setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, menuInflater)
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean = true
            })
        }

        // The layout must contain web_view, because the non-null assertion throws without it; the
        // loader image may be absent and stays null.
        val webView = view.findViewById<WebView>(R.id.web_view)!!

        val loader = view.findViewById<ImageView?>(R.id.loader)

        // The fragment is the owner, so the callback follows the fragment's lifecycle. A page
        // three links deep takes three back presses before exitToLauncher runs.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this@WebFragment,
            onBackPressed = {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    exitToLauncher()
                }
            }
        )

        // A missing ARG_URL throws only after the action bar and back handler have been set up.
        val url = args?.getString(ARG_URL)?: throw RuntimeException("Missing Argument $ARG_URL")
        // The page's close callback goes through exitToLauncher just like back does, and the
        // SessionManager is built on the same WebView the page loads into.
        BaseWebView(
            initialUrl = url,
            webView = webView,
            loader = loader,
            webJSCallback = WebCallbacksImp(
                closePage = { exitToLauncher() },
                sessionManager = SessionManager(webView),
                sessionInfo = sessionInfo,
                parityActivity = requireParityActivity()
            ),
            track = true,
            parityActivity = requireParityActivity()
        ).setupWebView()
    }

}
