/*
 * Hosts a web page in a WebView. It loads either the rewards hub address or, when the action-type
 * argument selects the alternate action, a configured address, adding an optional account id as a
 * query parameter. onViewCreated starts the content fetch in RewardsHubViewModel and collects its
 * flow with RewardsHubTitleCollector, so the toolbar title follows each emission. Back presses and
 * the page's close callback both go through returnToLauncher, which ends the hosting activity.
 */
package com.norledex.android.mobi.banking.modules.web.rewards

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.createUrl
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.android.mobi.banking.viewmodel.RewardsHubViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RewardsHubFragment : Hilt_RewardsHubFragment(R.layout.fragment_web) {

    /**
     * Scoped to the fragment rather than its view, so a fetch started in one onViewCreated
     * survives view recreation.
     */
    private val rewardsHubViewModel: RewardsHubViewModel by viewModels()

    /**
     * Read once, when the fragment instance is built; RewardsHubTitleCollector reads it to choose
     * the new navigation style for the toolbar.
     */
    val lowerNavigationBarEnabled = BANKING.getRules().hasFeature("LowerNavigationBar")

    /**
     * The SessionInfo Instance
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()


    // Returns to the launcher screen when this is the task root, then closes the activity
    fun returnToLauncher() {
        // A screen is opened first only when no other activity sits below this one in the task:
        // signed-in users get the accounts action and others get the sign-on action. Otherwise
        // finishing simply reveals the activity underneath.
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
        // True only when the action-type argument matches the alternate-action constant; a missing
        // bundle or argument gives false and the rewards hub page.
        val isExpediaAction =
            arguments?.getString(ARG_REWARD_EXPEDIA_ACTION_TYPE) == ARG_BUTTON_ACTION_CIBC_BY_EXPEDIA

        // The fetch is requested before collection starts, and the collector handles each value
        // the flow emits afterwards.
        rewardsHubViewModel.fetchExpediaContent()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // the toolbar title is applied again on every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rewardsHubViewModel.expediaContentHolder.collect(
                    RewardsHubTitleCollector(isExpediaAction, this@RewardsHubFragment)
                )
            }
        }

        requireBankingActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                this@RewardsHubFragment.setupGenericToolbarMenu(
                    R.menu.menu_masthead_smart_search,
                    menu,
                    menuInflater)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        })

        // The web view is asserted non-null, so a layout without web_view fails here; the loader
        // lookup is not asserted.
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        // Bound to this fragment's lifecycle, so it intercepts back presses only while the
        // fragment is at least STARTED and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            returnToLauncher()
        }

        val webViewWebCallbacks = WebCallbacksImp(
            closePage = {
                returnToLauncher()
            },
            sessionManager = SessionManager(webView),
            sessionInfo = sessionInfo,
            parityActivity = requireParityActivity(),
        )

        // Exactly one of urlResId and urlString is non-null, picked by the flag. An account id
        // argument of "42" gives the query map {accountId=42}; without it the map is empty.
        val genericWebViewUrl =
            requireContext().createUrl(
                urlResId = if (!isExpediaAction) R.string.rewards_hub_url else {
                    null
                },
                urlString = if (isExpediaAction) AppConfigHelper.getWebViewUrlForCibcExpedia() else null,
                queryParamMap = arguments?.getString(ARG_ACCOUNT_ID)?.let {
                    mapOf("accountId" to it)
                } ?: mapOf()
            )

        BaseWebView(
            genericWebViewUrl,
            webView,
            loader,
            webViewWebCallbacks,
            true,
            requireParityActivity()
        ).setupWebView()
    }

    companion object {
        const val ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID"

        const val ARG_REWARD_EXPEDIA_ACTION_TYPE = "ARG_REWARD_EXPEDIA_ACTION_TYPE"

        const val ARG_BUTTON_ACTION_CIBC_BY_EXPEDIA = "cibc_by_expedia"

        const val ARG_BUTTON_ACTION_VISIT_CIBC_REWARDS = "visit_rewards"

        const val ARG_TITLE_CIBC_BY_EXPEDIA = "ARG_TITLE_CIBC_BY_EXPEDIA"
    }
}
