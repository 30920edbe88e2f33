/*
 * A fragment that shows the marketing preferences web page in fragment_web's WebView.
 * onViewCreated sets the action bar title and sends both the masthead navigation click and the
 * system back press to sendCallbackResponse. That method posts an exit message to the page instead
 * of closing the screen. It then builds the page URL from the configured path plus locale and
 * sign-on query parameters. Finally it hands the URL, WebView, loader and a WebCallbacksImp to
 * BaseWebView.
 */
package com.norledex.android.mobi.banking.modules.web.marketingpreference

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarAttributes
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MarketingPreferencesFragment : Fragment(R.layout.fragment_web) {

    /**
     * Read once when the fragment is constructed and passed to WebCallbacksImp.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    private val emberWebViewUtils = EmberWebViewUtils()
    /**
     * A feature flag read at construction; it is the first argument of
     * setupUpdatedSupportActionBar.
     */
    private val lowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        val webView = view.findViewById<WebView>(R.id.web_view)!!
        val progress = view.findViewById<ImageView>(R.id.loader)
        val parityActivity = requireParityActivity()
        val bankingActivity = requireBankingActivity()

        val title = parityActivity.getString(R.string.systemaccess_marketing_preferences)
        // The masthead click posts the exit message to the page; DRAWER and BACK are passed as the
        // navigation modes.
        bankingActivity.setupUpdatedSupportActionBar(lowerNavigationBar, title,
        {
            sendCallbackResponse(webView)
        },
        MastheadNavigationType.DRAWER,
        MastheadNavigationType.BACK)

        parityActivity.setupSupportActonBarAttributes(
            title = title
        )

        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            sendCallbackResponse(webView)
        }

        // The !! throws if no path is configured; the path is appended to the environment's base
        // URL.
        var url = AppConfigHelper.getWebViewUrlMarketingPreferences()!!
        url = SERVICES.getEnvironment().onlineBankingBaseUrl + url

        // Example: language fr, logged out, gives
        // base+path?locale=fr&channel=native&postSignOn=false. Logged in adds a fixed brand, the
        // segment's AEM code and postSignOn=true.
        url += "?" + "locale=" + LocaleUtils.getLocale().language
        val postSignOn = "postSignOn=" + BANKING.getSessionInfo().isUserLoggedIn

        // Login state is read from a fresh getSessionInfo call each time, not from the sessionInfo
        // field.
        url += if (BANKING.getSessionInfo().isUserLoggedIn) {
            "&brand=cibc&channel=native&" + "segment=" + BANKING.getSessionInfo().getUserSegment()
                .getAemCode() + "&" + postSignOn

        } else {
            "&channel=native&" + postSignOn
        }

        // Passed to WebCallbacksImp; it runs the activity's back dispatcher.
        val onBackScreen = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val webCallbacks = WebCallbacksImp(
            onBackScreen,
            SessionManager(webView!!),
            sessionInfo,
            parityActivity = requireParityActivity(),
            isFromPayPro = false,
            resolveIntent = null
        )
        val baseWebView = BaseWebView(
            url,
            webView,
            progress,
            webCallbacks,
            true,
            parityActivity = requireParityActivity()
        )
        // BaseWebView gets all its inputs through the constructor; setupWebView runs only after
        // the action bar and the back handling are set up.
        baseWebView.setupWebView()
    }

    /**
     * A null WebView makes this a no-op. Moshi with KotlinJsonAdapterFactory uses the Kotlin
     * property names, which here match the SerializedName values, so the JSON is
     * {"origin":"nativeapp","key":"onExitButtonClick"}.
     */
    fun sendCallbackResponse(webView: WebView?) {
        webView?.let {
            val marketingPreferencesCallbackResponse = MarketingPreferencesCallbackResponse()
            val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

            val jsonAdapter: JsonAdapter<MarketingPreferencesCallbackResponse> =
                moshi.adapter<MarketingPreferencesCallbackResponse>(
                    MarketingPreferencesCallbackResponse::class.java)

            val json = jsonAdapter.toJson(marketingPreferencesCallbackResponse)
            // The JSON is inlined as a JavaScript object literal rather than a quoted string, so
            // postMessage receives an object.
            val script = "window.WebviewInterface.postMessage($json)"
            emberWebViewUtils.evaluateJavaScript(script, it)
        }
    }
}
