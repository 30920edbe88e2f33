/*
 * Shows a customer services web page inside the hosting activity. On view creation it may first
 * start the manage cards launcher action when the login card carries a lock date. It then reads
 * the title, masthead navigation mode and URL from the activity's intent extras and prefixes
 * relative URLs with the online banking base URL. The page is handed to BaseWebView together with
 * a WebCallbacksImp that holds a SessionManager for the same WebView. Back presses step through
 * the WebView history first and then fall back to exitToLauncher, which is also the toolbar
 * navigation action.
 */
package com.norledex.android.mobi.banking.modules.web.customerServices

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.compose.runtime.internal.StabilityInferred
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
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType

@StabilityInferred(parameters = 0)
class CustomerServicesFragment : Fragment(R.layout.fragment_web) {

    companion object {
        /**
         * Key for accessing the url from the bundle extras
         */
        const val ARG_URL = "ARG_URL"
    }

    /**
     * Read once when the fragment is constructed, then passed to setupUpdatedSupportActionBar as
     * shouldUseNewNavigation.
     */
    private val lowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    /**
     * When this activity is the task root, finishing it would leave the task empty. A launcher
     * action is therefore started first: MY_ACCOUNTS if the user is logged in, SIGN_ON otherwise.
     * The activity is finished in every case.
     */
    internal fun exitToLauncher() {
        if (requireActivity().isTaskRoot) {
            val intent =
                if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            requireActivity().navigateLauncherAction(intent)
        }
        requireActivity().finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (sessionInfo.getFromSession("LOGIN_CARD_INFO") as CardInfo?)?.let {
            // A non-empty lockDate on the login card starts the manage cards action with
            // RESTRICTED_FLOW_FROM_HOME set. A missing card, or a null or empty date, skips it.
            // Either way, the rest of the setup still runs.
            if (!it.lockDate.isNullOrEmpty()) {
                val bundle = Bundle().apply {
                    putBoolean("RESTRICTED_FLOW_FROM_HOME", true)
                }
                requireActivity().navigateLauncherAction(
                    "com.norledex.mobi.android.MANAGE_CARDS",
                    bundle = bundle
                )
            }
        }

        val extras = requireActivity().intent.extras
        // The title extra holds a string resource id, not text. With no extras, or no title key,
        // the drawer string is used.
        val title =
            if ((extras != null) && (extras.containsKey("title")))
                getString(extras.getInt("title"))
            else
                getString(R.string.systemaccess_customerservices_drawer)

        activity?.title = title

        // Only a stored value equal to true selects CLOSE. A missing key, false or a non-Boolean
        // value gives DRAWER.
        val navigationType = if (extras?.get("ARG_ACTIONBAR_CLOSE_BUTTON") == true) {
            MastheadNavigationType.CLOSE
        } else {
            MastheadNavigationType.DRAWER
        }

        val bankingActivity = requireBankingActivity()
        bankingActivity.setupUpdatedSupportActionBar(
            shouldUseNewNavigation = lowerNavigationBar,
            title = title,
            navigationAction = { exitToLauncher() },
            altNavigationMode = navigationType,
            newNavigationMode = MastheadNavigationType.CLOSE
        )

        // onMenuItemSelected returns true for every item, so all selections from this menu are
        // reported as consumed without any action.
        bankingActivity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, menuInflater)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        })

        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {

            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                exitToLauncher()
            }
        }

        // Precedence is res_url (a string resource id), then url, then ARG_URL, then the default
        // resource. A null string under url or ARG_URL also falls back to the default. Any result
        // not starting with "http" (which includes https) gets the base URL prefix, so "/help"
        // becomes onlineBankingBaseUrl + "/help".
        val url: String = (if (extras != null) {
            (if (extras.containsKey("res_url")) {
                getString(extras.getInt("res_url"))
            } else if (extras.containsKey("url")) {
                extras.getString("url")
            } else if (extras.containsKey(ARG_URL)) {
                extras.getString(ARG_URL)
            } else {
                getString(R.string.customer_services_base_url)
            }) ?: getString(R.string.customer_services_base_url)
        } else {
            getString(R.string.customer_services_base_url)
        }).let {
            if (!it.startsWith("http")) {
                requireBankingActivity().apiProfile.onlineBankingBaseUrl + it
            } else {
                it
            }
        }

        // closePage finishes the activity directly, bypassing exitToLauncher, so no launcher
        // action is started on that path.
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

            // Inside run, this is the WebCallbacksImp, which BaseWebView receives as its
            // webJSCallback.
            BaseWebView(
                initialUrl = url,
                webView = webView,
                loader = loader,
                webJSCallback = this,
                track = true,
                parityActivity = requireParityActivity()
            ).setupWebView()
        }
    }
}
