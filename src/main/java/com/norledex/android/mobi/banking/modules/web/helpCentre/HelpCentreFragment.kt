/*
 * Shows the help centre web page in a WebView. The URL comes either from a string resource id
 * passed in the launching intent or from a default path that differs for signed-in and signed-out
 * sessions. onViewCreated builds that URL, sets up the masthead and back handling, and hands the
 * WebView to BaseWebView. The masthead action, the back callback at the start of history and the
 * web callback's closePage all call exitToLauncher. setHasOptionsMenu makes the framework later
 * call onCreateOptionsMenu to inflate the masthead menu.
 */
package com.norledex.android.mobi.banking.modules.web.helpCentre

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
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils

class HelpCentreFragment : Fragment(R.layout.fragment_web) {

    /**
     * Read once at construction. It is only used to tell the action bar setup whether the new
     * navigation applies.
     */
    private val hasLowerNavigationBar: Boolean = BANKING.getRules().hasFeature("LowerNavigationBar")

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true)

         // The let gives null only when there are no extras or no res_url key, because getString
         // returns a non-null String. Only in that case does the run block below build the default
         // URL.
         val url = requireActivity().intent.extras?.let { extras ->
             if (extras.containsKey("res_url")) {
                 // res_url holds a string resource id, not text. The parameters follow the
                 // resource text joined by & with no ? added, for example base + resource +
                 // &locale=en&brand=cibc&channel=native&segment=<aemCode>&postSignOn=true.
                 getString(extras.getInt("res_url")).let { resource ->

                     StringBuilder().append(SERVICES.environment.onlineBankingBaseUrl)
                         .append(resource)
                         .append("&").append("locale=${LocaleUtils.getLocale().language}")
                         .append("&brand=cibc&channel=native&")
                         .append("segment=${BANKING.getSessionInfo().userSegment.aemCode}")
                         .append("&").append("postSignOn=${BANKING.getSessionInfo().isUserLoggedIn}")
                         .toString()
                 }
             } else {
                 null
             }
         } ?: run {

             val key = getString(R.string.help_centre_url)
             StringBuilder()
                 .append(SERVICES.environment.onlineBankingBaseUrl)
                 .append(key)
                 .apply {
                     // Signed-in users get the index page with brand and segment. Signed-out users
                     // get the bare path with only locale, channel and postSignOn, which here is
                     // always false.
                     when (BANKING.getSessionInfo().isUserLoggedIn) {
                            true -> {
                                append("index?")
                                    .append("locale=${LocaleUtils.getLocale().language}")
                                    .append("&brand=cibc&channel=native&")
                                    .append("segment=${BANKING.getSessionInfo().userSegment.aemCode}")
                                    .append("&").append("postSignOn=${BANKING.getSessionInfo().isUserLoggedIn}")
                                 }
                            false -> {
                                // For a signed-out en session this gives base + key +
                                // ?locale=en&channel=native&postSignOn=false.
                                append("?")
                                    .append("locale=${LocaleUtils.getLocale().language}")
                                    .append("&channel=native&")
                                    .append("postSignOn=${BANKING.getSessionInfo().isUserLoggedIn}")
                                }
                        }
                 }
                 .toString()
         }

        // Passes the lower navigation feature flag together with both masthead modes, DRAWER and
        // CLOSE, and exitToLauncher as the single navigation action.
        requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = hasLowerNavigationBar,
            title = getString(R.string.systemaccess_help_centre_drawer),
            navigationAction = { exitToLauncher() },
            altNavigationMode = MastheadNavigationType.DRAWER,
            newNavigationMode = MastheadNavigationType.CLOSE
        )

        // The non-null assertion fails here if the layout lacks web_view.
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        // Navigates back inside the web view
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            true,
            { if (webView.canGoBack()) webView.goBack() else exitToLauncher() }
        )

        // The callback's closePage lets the page end the screen through exitToLauncher, the same
        // as the back button at the start of history.
        BaseWebView(
            initialUrl = url,
            webView = webView,
            loader = loader,
            webJSCallback = WebCallbacksImp(
                parityActivity = requireParityActivity(),
                closePage = { exitToLauncher() },
                sessionInfo = sessionInfo,
                sessionManager = SessionManager(webView)
            ),
            track = true,
            parityActivity = requireParityActivity()
        ).setupWebView()
    }

    /**
     * Declared below onViewCreated but still initialised at construction, so it is set before any
     * lifecycle callback uses it.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    fun exitToLauncher() {
        // A task root is given a launcher action before it finishes, so the user lands on
        // MY_ACCOUNTS when logged in or SIGN_ON otherwise instead of leaving the app.
        if (requireActivity().isTaskRoot) {
            requireActivity().navigateLauncherAction(
                when {
                    sessionInfo.isUserLoggedIn -> "com.norledex.mobi.android.MY_ACCOUNTS"
                    else -> "com.norledex.mobi.android.SIGN_ON"
                }
            )
        }
        // Finishing happens whatever the activity's position in the task.
        requireActivity().finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Adds menu_masthead_actionbar through the shared helper after the default handling.
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }
}
