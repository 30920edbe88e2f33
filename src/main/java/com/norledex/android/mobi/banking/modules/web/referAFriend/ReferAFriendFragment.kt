/*
 * Shows the refer-a-friend web page inside a WebView. It sets an offers-style action bar with a
 * title and a tinted smart-search menu. The URL path is picked from the rollout flag and gets
 * locale, user segment and channel parameters appended. BaseWebView loads the page, with tracking
 * governed by a build-variant boolean, and a custom analytics event is logged. The close button,
 * the page's close and resolve callbacks, and the last back press all go through returnToLauncher.
 * That method opens a landing screen when this activity is the task root, then finishes the
 * activity.
 */
package com.norledex.android.mobi.banking.modules.web.referAFriend

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupOffersSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.tools.basic.LocaleUtils

/**
 * An internal webview for displaying content from the E-banking system
 * The purpose of this class is to manage the webview's lifecycle and display data
 */
class ReferAFriendFragment : Fragment(R.layout.fragment_web) {

    private val isBottomBar = BANKING.getRules().hasFeature("LowerNavigationBar")

    //region Fields
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    //endregion

    //region Overridden from
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val title = getString(R.string.systemaccess_referafriend_title)
        // Inside this block the implicit receiver is the banking activity, so this@with below is
        // that activity, used as the Context for the colour lookup.
        with(requireBankingActivity()) {
            setupOffersSupportActionbar(
                title = title,
                navigationAction = { returnToLauncher() }
            )
            // The menu is supplied through a MenuProvider registered on the activity rather than
            // through onCreateOptionsMenu.
            addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // The qualified receiver makes the helper run on the fragment rather than on
                    // the activity that with made the implicit receiver.
                    this@ReferAFriendFragment.setupGenericToolbarMenu(
                        R.menu.menu_masthead_smart_search,
                        menu,
                        menuInflater
                    )
                    // findItem relies on the smart-search item having just been inflated; ?. skips
                    // tinting if that item has no icon.
                    menu.findItem(R.id.menu_item_smart_search).icon?.setTint(
                        ContextCompat.getColor(
                            this@with,
                            R.color.primary
                        )
                    )
                }

                // Reports every selected item as handled without acting on it here.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean = true
            })
        }

        val webView = view.findViewById<WebView>(R.id.web_view)!!
        // Both views are asserted, so a layout missing either id throws here.
        val loader = view.findViewById<ImageView>(R.id.loader)!!

        requireActivity().onBackPressedDispatcher.addCallback(owner = this) {
            // let the web page handle back navigation first
            if (webView.canGoBack()) webView.goBack() else returnToLauncher()
        }

        // This build-variant boolean is what gets passed to BaseWebView as track.
        val shouldShowProgress = resources.getBoolean(R.bool.build_variant_cibc)

        // The rollout flag chooses the URL path: shown gives the path from AppConfigHelper, not
        // shown falls back to the refer_a_friend_url string resource.
        val isReferAFriendEnabledFromRollouts = BANKING.getSessionInfo().rolloutServices.isFeatureShown(
            RolloutServices.Feature.REFER_A_FRIEND)

        var urlParam = AppConfigHelper.getWebViewUrlForReferAFriend()
        if (!isReferAFriendEnabledFromRollouts) {
            urlParam = getString(R.string.refer_a_friend_url)
        }

        // For example, with language "en" and segment code S the result is base + path +
        // "?locale=en&segment=S&channel=native"; the values are inserted without URL encoding.
        val url = "${SERVICES.getEnvironment().onlineBankingBaseUrl}$urlParam" +
                "?locale=${getLocale()}" +
                "&segment=${BANKING.getSessionInfo().userSegment.aemCode}" +
                "&channel=native"

        // Both the page's close request and its resolveIntent request lead back to the launcher
        // flow.
        val imp = WebCallbacksImp(
            closePage = { returnToLauncher() },
            sessionManager = SessionManager(webView),
            sessionInfo = sessionInfo,
            parityActivity = requireParityActivity(),
            resolveIntent = { returnToLauncher() }
        )

        // setupWebView runs immediately, so the URL and callbacks must be ready before this point.
        BaseWebView(
            initialUrl = url,
            webView = webView,
            loader = loader,
            webJSCallback = imp,
            track = shouldShowProgress,
            parityActivity = requireParityActivity()
        ).setupWebView()

        (requireActivity() as AppBoyActivity).logCustomAppBoyEvent("ReferAFriendLandingPageCampaign")

    }

    /**
     * Only the language part is sent; a French-Canada locale gives "fr".
     */
    private fun getLocale(): String {
        return LocaleUtils.getLocale().language
    }

    /**
     * Always finishes the activity, and first opens a landing screen if finishing would otherwise
     * leave the task empty.
     */
    fun returnToLauncher() {
        // When this activity is the root of its task, nothing lies beneath it; a logged-in user is
        // sent to the MY_ACCOUNTS action and anyone else to SIGN_ON.
        if (requireActivity().isTaskRoot) {
            val appAction =
                if (sessionInfo.isUserLoggedIn()) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            requireActivity().navigateLauncherAction(appAction)
        }
        // Runs on both branches, so the activity closes whether or not a landing screen was
        // opened.
        requireActivity().finish()
    }



}
