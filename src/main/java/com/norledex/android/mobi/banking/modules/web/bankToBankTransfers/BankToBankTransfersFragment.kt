/*
 * Shows the bank-to-bank transfer web page in a WebView inside a fragment. onViewCreated picks the
 * router address from string resources and makes it absolute against the banking profile's base
 * URL. It then appends an optional account id from the activity's extras and sets up the toolbar,
 * back handling and a BaseWebView wired to WebCallbacksImp. Back presses walk the WebView history
 * first and only then call finishToRootPage, which the page's close callback also uses. The
 * companion builds an extras bundle for launching this screen.
 */
package com.norledex.android.mobi.banking.modules.web.bankToBankTransfers

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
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
import com.norledex.android.mobi.banking.modules.web.BankToBankTransfers
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES

class BankToBankTransfersFragment : Fragment(R.layout.fragment_web) {

    /**
     * Feature flag read once at construction and passed on to the toolbar setup.
     */
    private val lowerNavigationBarEnabled: Boolean = BANKING.getRules().hasFeature("LowerNavigationBar")
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    // Relaunches the root page when this is the task root, then closes the activity.
    internal fun finishToRootPage() {
        // When this activity is the task root, finishing it leaves no app screen behind it. So a
        // root page is launched first: accounts if signed in, sign-on otherwise.
        if (requireActivity().isTaskRoot) {
            val action = if (sessionInfo.isUserLoggedIn)
                "com.norledex.mobi.android.MY_ACCOUNTS"
            else
                "com.norledex.mobi.android.SIGN_ON"
            requireActivity().navigateLauncherAction(action)
        }

        // Runs whether or not a root page was launched.
        requireActivity().finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        this.setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, menuInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)

        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        val parameters = requireActivity().intent.extras
        // A missing bundle or key falls back to DRAWER. A value of any other type makes the cast
        // throw.
        val maType = (parameters?.getSerializable("ARG_NAVIGATION_TYPE") ?: MastheadNavigationType.DRAWER) as MastheadNavigationType
        var accountUrl = getString(R.string.systemaccess_bank_to_bank_transfer_url)

        // Only the key's presence matters; its value is never read.
        if (parameters != null && parameters.containsKey("selectAccount")) {
            accountUrl = getString(R.string.systemaccess_bank_to_bank_transfer_select_account_url)
        }

        // Addresses that begin with "http" are kept as they are. Anything else is treated as a
        // path and prefixed with the activity's apiProfile base URL, not SERVICES.environment as
        // the companion uses.
        accountUrl = accountUrl.let { routerUrl ->
            if (routerUrl.startsWith("http")) routerUrl
            else
                requireBankingActivity().apiProfile.onlineBankingBaseUrl + routerUrl
        }

        parameters?.let {
            it.getString(ARG_ACCOUNT_ID_KEY)?.let {selectedAccountId ->
                if (selectedAccountId.isNotEmpty()) {
                    // Appended with "&" and no encoding; a missing or empty id leaves the URL
                    // unchanged.
                    accountUrl += "&accountId=${selectedAccountId}"
                }
            }
        }

        // The up action forwards to the back dispatcher, so toolbar navigation follows the same
        // WebView-history logic as the system back button.
        requireBankingActivity().setupUpdatedSupportActionBar(
            lowerNavigationBarEnabled,
            getString(R.string.systemaccess_bank_to_bank_transfer_drawer),
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            maType,
            MastheadNavigationType.CLOSE
        )

        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finishToRootPage()
            }
        }


        // The page's close request routes to finishToRootPage. The session manager wraps this same
        // WebView.
        WebCallbacksImp(closePage = { finishToRootPage() },
            sessionManager = SessionManager(webView),
            sessionInfo = sessionInfo,
            parityActivity = requireParityActivity(),
            resolveIntent = null)
            .also {
                // The callbacks object is handed to BaseWebView, and setupWebView starts loading
                // accountUrl.
                BaseWebView(accountUrl,
                    webView,
                    loader,
                    it,
                    true,
                    requireParityActivity()).setupWebView()
            }

    }

    companion object {
        /**
         * Extras key whose non-empty string value becomes the accountId query parameter.
         */
        val ARG_ACCOUNT_ID_KEY = "account_id_key"
        /**
         * The URL is made absolute with SERVICES.environment. Of these keys, onViewCreated here
         * reads only ARG_NAVIGATION_TYPE.
         */
        fun bankToBankTransferExtrasBundle(url: String): Bundle = bundleOf(
            "ARG_LAUNCH" to BankToBankTransfers,
            "ARG_URL" to SERVICES.environment.onlineBankingBaseUrl + url,
            "ARG_NAVIGATION_TYPE" to MastheadNavigationType.DRAWER,
            "drawer" to SidePanelDrawerType.DEFAULT.id
        )
    }
}
