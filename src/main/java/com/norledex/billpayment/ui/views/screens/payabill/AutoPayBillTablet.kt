package com.norledex.billpayment.ui.views.screens.payabill

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.ebanking.SERVICES

/**
 * Shows the online banking autopay page in a WebView and records an analytics action when
 * this first enters the composition.
 */
@Composable
@SuppressLint("SetJavaScriptEnabled")
fun AutoPayBillTabletScreen() {
    val billPaymentsAnalyticsTracking = BillPaymentsAnalyticsTracking()
    // This value is never read below.
    val currentSessionInfo: SessionInfo = BANKING.getSessionInfo()
    // The URL is the environment's online banking base URL followed by the autopay path string.
    val autoPaysUrl = SERVICES.environment.onlineBankingBaseUrl + stringResource(
        id = R.string.autopay_url
    )
    // This runs once when the screen enters the composition, not on every recomposition.
    LaunchedEffect(Unit) {
        billPaymentsAnalyticsTracking.trackBillPaymentAction(
            interactionName = "cibc:olb:bill-payments:autopay",
        )
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // JavaScript is turned on because the loaded banking page needs it to run.
                settings.javaScriptEnabled = true
                loadUrl(autoPaysUrl)
            }
        },
    )
}
