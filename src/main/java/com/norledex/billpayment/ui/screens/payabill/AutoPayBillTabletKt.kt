/*
 * Composable that records one analytics interaction and then hosts a full-size WebView showing the
 * autopay page, whose URL is the environment's base URL followed by a string resource path. The
 * WebView runs JavaScript and exposes a bridge object to page scripts. That bridge is built from
 * an empty callback, a controller wrapping this WebView, the session info read when the function
 * composes, and the hosting activity. Tracking sits in the composable body, so it runs each time
 * this function composes.
 */
package com.norledex.billpayment.ui.screens.payabill

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.norledex.analytics.data.AnalyticsData.AnalyticsActionData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.R
import environment.EnvironmentConfig
import jsbridge.NativeWebviewInterface
import session.SessionManager
import tracking.AnalyticsTracker
import webview.WebViewController

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AutoPayBillTabletScreen() {

    // Read at composition and captured by the factory below, which runs only when the view is
    // created, so later session changes are not passed to the bridge.
    val sessionInfo = SessionManager.getSessionInfo()

    val url =
        EnvironmentConfig.getInstance().baseUrl +
            stringResource(R.string.autopay_url)

    AnalyticsTracker().apply {

        setActionData(
            AnalyticsActionData(
                InteractionAnalyticsData(
                    "cibc:olb:bill-payments:autopay"
                )
            )
        )

        track()
    }

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()

                // The cast requires the host context to be a ParityActivity; any other context
                // throws ClassCastException when the view is created.
                val webCallbacks = NativeWebviewInterface(
                    {
                    },
                    WebViewController(this),
                    sessionInfo,
                    activity = context as ParityActivity
                )

                with(settings) {
                    javaScriptEnabled = true
                }

                // Page scripts reach the bridge through this global name, so it must match what
                // the loaded page calls.
                addJavascriptInterface(webCallbacks, "NativeWebviewInterface")

                loadUrl(url)
            }
        }
    )
}
