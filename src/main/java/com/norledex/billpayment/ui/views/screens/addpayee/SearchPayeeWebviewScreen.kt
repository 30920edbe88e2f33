/*
 * Hosts a WebView that loads an online banking page and hands some of its deep links back to the
 * caller. The page URL joins the environment's base URL with the given path, then adds channel,
 * locale and segment parameters. A WebCallbacksImp subclass catches navigation requests from the
 * page and sends payee-detail and link-card links to the caller's lambdas. All other links go to
 * the default handling. Nothing is drawn unless the hosting activity is a ParityActivity.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ComponentActivity
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.billpayment.ui.views.components.AddPayeeTopBar
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SearchPayeeWebviewScreen(
    url:String,
    modifier: Modifier = Modifier,
    onCloseButtonClicked: () -> Unit,
    onNavigateToPayeeDetailsRequested: (merchantId: String) -> Unit,
    onNavigateToLinkCardRequested: () -> Unit
) {
    val webView: (Context) -> WebView = {
        WebView(it)
    }

    val activityContext = LocalContext.current

    // findActivity returns null when no activity is found in the context chain, and the cast
    // yields null for any other activity type. In both cases the let block below is skipped and
    // the screen stays empty.
    val activity = LocalContext.current.findActivity()
    val parityActivity = activity as? ParityActivity

    // Remembering the WebView keeps one instance across recompositions. The AndroidView factory,
    // BaseWebView and SessionManager therefore all share it, and the page state survives.
    val view = remember { webView(activityContext) }

    val session: SessionInfo = remember { BANKING.getSessionInfo() }

    // Online banking URL with channel, locale and customer segment parameters
    val constructedUrl: String = remember {
        // For a French locale the query gets locale=fr, and for any other locale locale=en. The
        // segment falls back to "cv" when there is no user or segment.
        val locale = if (LocaleUtils.isFrenchLocale()) "fr" else "en"
        Uri.parse(SERVICES.getEnvironment().onlineBankingBaseUrl + url).buildUpon()
            .appendQueryParameter("channel", "native")
            .appendQueryParameter("locale", locale)
            .appendQueryParameter("segment", session.user?.segment?.aemCode ?: "cv")
            .build()
            .toString()
    }

    parityActivity?.let { it ->
        it.window.statusBarColor = activityContext.getColor(R.color.white)

        val webJsCallback = remember {
            // The callback object is remembered, so one instance, bound to this view, session and
            // activity, serves every recomposition.
            object : WebCallbacksImp({ }, SessionManager(view), session, null, null, it, false, { }) {

                // Payee and link-card deep links are handled by this screen; anything else uses the default navigation
                override fun navigateTo(availableDeeplink: String) {
                    // A string whose parsed URI has no authority gives a null intent. All three
                    // checks below then come out false or null, and the link goes to
                    // super.navigateTo.
                    val uri = Uri.parse(availableDeeplink).takeIf { it.authority != null }
                    val intent = uri?.let { u ->
                        DeepLinkHelper().prepare(u)
                    }

                    val merchantId = intent?.extras?.getString("MERCHANT_ID")
                    val payeesDeeplink = "com.norledex.mobi.android.PAYEES" == intent?.extras?.getString("EXTRA_DEEP_LINK")
                    val linkCardDeeplink = "com.norledex.mobi.android.LINK_ACCOUNT" == intent?.extras?.getString("EXTRA_DEEP_LINK")

                    // The payee branch needs both the PAYEES marker and a merchant ID. A PAYEES
                    // link without an ID falls through to the default handling. A link-card link
                    // needs no ID.
                    if (payeesDeeplink && merchantId != null) {
                        onNavigateToPayeeDetailsRequested(merchantId)
                    } else if (linkCardDeeplink) {
                        onNavigateToLinkCardRequested()
                    } else
                        super.navigateTo(availableDeeplink)
                }
            }
        }

        // Keyed on url, this effect builds a BaseWebView and calls setupWebView on first
        // composition, and again only if url changes.
        LaunchedEffect(url) {
            BaseWebView(
                constructedUrl,
                view,
                null,
                webJsCallback,
                true,
                it
            ).apply {
                setupWebView()
            }
        }

        // The Scaffold's inner padding is passed to the AndroidView so the web content sits below
        // the top bar. The close button only forwards to onCloseButtonClicked.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                AddPayeeTopBar(
                    onClick = {
                        onCloseButtonClicked()
                    }
                )
            },
            content = {
                AndroidView(
                    factory = { view },
                    modifier.padding(it),
                    update = {

                    }
                )
            }
        )
    }
}

// Walks up the context wrappers to the hosting activity
@SuppressLint("RestrictedApi")
fun Context.findActivity(): ComponentActivity? {
    // ComponentActivity is checked before ContextWrapper because an activity is itself a
    // ContextWrapper. Otherwise each wrapper is unwrapped through baseContext until a non-wrapper
    // context ends the chain with null.
    return when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
