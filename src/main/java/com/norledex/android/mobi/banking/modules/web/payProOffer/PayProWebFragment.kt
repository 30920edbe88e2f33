/*
 * Shows a PayPro offer page in an embedded WebView. When the view is created, it sets a
 * close-style action bar and routes the back press first through the page's own history, then to
 * finishing the activity. It also builds the page URL from the environment base URL, a string
 * resource and the offer taken from the launching intent. The WebView, loader and a callback
 * object flagged for PayPro are handed to BaseWebView, which configures and loads the page. Every
 * exit path, whether the close button, the page's close callback or the final back press, finishes
 * the hosting activity.
 */
package com.norledex.android.mobi.banking.modules.web.payProOffer

import android.os.Build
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
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.PayProOffer
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES

/**
 * An internal webview for displaying content from the E-banking system
 * The purpose of this class is to manage the webview's lifecycle and display data
 */
class PayProWebFragment: Fragment(R.layout.fragment_web) {

    //region Fields
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    //endregion

    //region Overridden from
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called only because setHasOptionsMenu(true) is set in onViewCreated; it inflates the
        // masthead action bar menu into the toolbar.
        super.onCreateOptionsMenu(menu, inflater)
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call the framework does not invoke the onCreateOptionsMenu override above
        // for this fragment, and the masthead menu never appears.
        setHasOptionsMenu(true)

        requireBankingActivity().setupSupportActionbar(
            navigationAction = { requireActivity().finish() },
            navigationMode = MastheadNavigationType.CLOSE
        )

        // The layout must contain web_view or this throws; the loader below is not asserted and
        // may be null.
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val loader = view.findViewById<ImageView>(R.id.loader)

        // Tying the callback to this fragment as owner means it is active only while the fragment
        // is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(owner = this) {
            // let the web page handle back navigation first
            if (webView.canGoBack()) webView.goBack() else requireActivity().finish()
        }

        val url = getUrlForOffer(launchOffer)

        // Closing from the page finishes the activity; no resolveIntent handler is given for this
        // flow.
        val imp = WebCallbacksImp(
            closePage = { requireActivity().finish() },
            sessionManager = SessionManager(webView),
            sessionInfo = sessionInfo,
            parityActivity = requireParityActivity(),
            isFromPayPro = true,
            resolveIntent = null
        )
        // The BaseWebView instance is not kept; it exists only to run setupWebView once, with
        // tracking turned off.
        with(
            BaseWebView(
                initialUrl = url,
                webView = webView,
                loader = loader,
                webJSCallback = imp,
                parityActivity = requireParityActivity(),
                track = false
            )
        ) {
            setupWebView()
        }
    }
    //endregion

    //region private helpers
    private fun getUrlForOffer(offer: PayProOffer?): String {
        // The three parts are joined with no separators, so the string resource must carry the
        // path joints: base B, middle M and offer O give "BMO".
        val baseUrl = SERVICES.getEnvironment().onlineBankingBaseUrl
        val middlePart = getString(R.string.paypro_offer_url)
        // A null offer is rendered by the template as the text "null".
        return "$baseUrl$middlePart$offer"
    }


    /**
     * A getter, so the intent extra is read anew on each access; it needs the fragment to be
     * attached or requireActivity throws.
     */
    private val launchOffer: PayProOffer?
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed overload; older versions cast with as?, so an
                // extra of another type yields null instead of a crash.
                requireActivity().intent.getSerializableExtra("ARG_LAUNCH", PayProOffer::class.java)
            } else {
                (requireActivity().intent.getSerializableExtra("ARG_LAUNCH") as? PayProOffer)
            }
    //endregion
}
