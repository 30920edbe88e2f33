/*
 * Shows a web page for choosing a card PIN, or for its final-step instructions, inside a WebView.
 * Navigation arguments are read from the hosting activity's intent. They set the toolbar title,
 * the page address and, through navigateOnClose, where the user lands when they leave. The toolbar
 * close button, the system back button once web history is used up, and the page's own close
 * callback all go through navigateOnClose. So that method is the single exit path for the screen.
 */
package com.norledex.android.mobi.banking.modules.web.choosepin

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
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils

class ChoosePinWebFragment : Fragment(R.layout.fragment_web) {

    /**
     * Read when the fragment is constructed; navigateOnClose uses its logged-in flag to choose
     * between the accounts and sign-on launches.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    /**
     * Chooses an exit destination from the arguments, in a fixed priority: the pay-pro offer
     * first, then wallet registration, then the intent's activate-card flag, and finishing the
     * activity last. A null args skips both argument-based branches.
     */
    fun navigateOnClose(args: ChangePinArgs?) {
        // This launch has no return after it, so the checks below still run when the activity is
        // the task root.
        if (requireActivity().isTaskRoot) {
            val action = if (sessionInfo.isUserLoggedIn) {
                "com.norledex.mobi.android.MY_ACCOUNTS"
            } else {
                "com.norledex.mobi.android.SIGN_ON"
            }
            requireActivity().navigateLauncherAction(action)
        }
        // Returning here keeps the wallet branch and finish() from also running when the pay-pro
        // page is chosen.
        if (args?.shouldGoToPayProPageOnClose == true) {
            val bundle = Bundle()
            bundle.putString("KEY_ACCOUNT_ID", args.accountID)
            requireActivity().navigateLauncherAction(
                "com.norledex.mobi.android.PAY_PRO_OFFER",
                bundle
            )
            return
        }
        // Both the rule and the argument flag must be true; a null args makes the comparison
        // false.
        if (BANKING.getRules().creditCardAccountRules.shouldShowSetupGooglePay() && args?.shouldGoToMobileWalletRegistrationOnClose == true) {
            val bundle = Bundle()
            bundle.putString("mobilewallet", "mobilewallet")
            bundle.putString("KEY_ACCOUNT_ID", args.accountID)
            requireActivity().navigateLauncherAction(
                "com.norledex.mobi.android.ACTIVATE_CREDIT_CARD",
                bundle
            )
            return
        }
        // Only the presence of the extra is checked, not its value.
        if (requireActivity().intent.hasExtra("KEY_ACTIVATE_CARD_FLOW")) {
            requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupGenericToolbarMenu(menu, inflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, the fragment's onCreateOptionsMenu above is not called.
        setHasOptionsMenu(true)

        // A missing extra or one of another type gives null through as?, and every later use of
        // the arguments tolerates that.
        val webLoadArgs = requireActivity().intent
            .getSerializableExtra("ARG_LAUNCH") as? ChangePinArgs

        // The instructions title is used only when arguments exist and isInstructions is true;
        // every other case shows the choose-PIN title.
        val title = if (webLoadArgs != null) {
            if (webLoadArgs.isInstructions) {
                getString(R.string.systemaccess_one_final_step_web_drawer)
            } else {
                getString(R.string.systemaccess_choose_pin_web_drawer)
            }
        } else {
            getString(R.string.systemaccess_choose_pin_web_drawer)
        }

        // Throws if the layout has no web_view view.
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        requireBankingActivity().setupSupportActionbar(
            title,
            { navigateOnClose(webLoadArgs) },
            MastheadNavigationType.CLOSE
        )

        // The callback is tied to this fragment's lifecycle. Back first walks the WebView history,
        // and only leaves the screen when no earlier page remains.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                navigateOnClose(webLoadArgs)
            }
        }

        val cUrl = getString(R.string.change_pin_url)
        // With null arguments these are null, and the string templates below then write the
        // literal text null, as in accountId=null.
        val accountId = webLoadArgs?.accountID
        val cardType = webLoadArgs?.cardType
        val isInstructions = webLoadArgs?.isInstructions

        val baseUrl = SERVICES.getEnvironment().onlineBankingBaseUrl
        val confirmationUrl = cUrl.plus("-confirmation")
        val accountParameter = "accountId=$accountId"
        val cardTypeParameter = "cardType=$cardType"
        val localeParameter = "locale=" + LocaleUtils.getLocale().language

        // Instructions open the confirmation page instead of the pin page
        val url = if (isInstructions == true) {
            // With base B, path P, language en, account A1 and card type T, this gives B + P +
            // "-confirmation?locale=en&brand=cibc&channel=native&accountId=A1&entrypoint=viewInstructions&cardType=T".
            baseUrl + confirmationUrl + "?" + localeParameter + "&brand=cibc&channel=native&" +
                "$accountParameter&entrypoint=viewInstructions&$cardTypeParameter"
        } else {
            baseUrl + cUrl + "?" + localeParameter + "&brand=cibc&channel=native&" +
                "$accountParameter&$cardTypeParameter"
        }

        // The page's closePage callback goes to the same navigateOnClose as the toolbar and back
        // button. setupWebView() then prepares the view and starts loading url.
        BaseWebView(
            initialUrl = url,
            webView = webView,
            loader = loader,
            webJSCallback = WebCallbacksImp(
                closePage = {
                    navigateOnClose(webLoadArgs)
                },
                sessionManager = SessionManager(webView),
                sessionInfo = sessionInfo,
                deepLinkBaseUrl = getString(R.string.deeplink_url_base),
                resolveIntent = null,
                parityActivity = requireParityActivity()
            ),
            false,
            requireParityActivity()
        ).setupWebView()
    }
}
