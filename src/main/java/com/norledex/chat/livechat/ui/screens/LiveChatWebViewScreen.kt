/*
 * Builds the live chat URL from the online banking base URL, a formatted string resource, the
 * language and the brand, then appends query parameters taken from the activity's intent extras.
 * The result seeds a saveable state holder. For non-Simplii brands, an Adobe tracking callback may
 * later replace the held URL with one that carries the tracking id. A Scaffold shows the top bar
 * from LiveChatWebViewScreenContent and the body from TopBarActionsContent, which receives the
 * WebView, the callbacks and the URL holder.
 */
package com.norledex.chat.livechat.ui.screens

import app.livechat.webview.LiveChatWebViewScreenContent
import androidx.compose.runtime.currentComposer
import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import com.norledex.alerts.ui.screens.TopBarActionsContent
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.chat.R
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.models.GenericCallback
import java.util.Locale

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun LiveChatWebViewScreen(
    webView: WebView,
    parityActivity: ParityActivity,
    appendAdobeId: (String, String) -> String,
    onWebViewCreated: () -> Unit,
    onCloseWebPageClick: () -> Unit,
    onMinimizeChat: () -> Unit,
    liveChatBaseUri: String,
    launchInAppBrowser: (String) -> Unit
) {
    // These helpers are not remembered, so each recomposition creates them again.
    val emberWebViewUtils = EmberWebViewUtils()
    val liveChatAnalyticsTracking = LiveChatAnalyticsTracking()
    val isSimplii = SimpliiBrandProviderUseCase().invoke()
    val brandName = SimpliiBrandProviderUseCase().provideBrandName()
    val webPageUrl = SERVICES.environment.onlineBankingBaseUrl
    // Simplii always uses the language of Locale.CANADA ("en"), while other brands follow the
    // locale from LocaleUtils.
    val language = if (!isSimplii) {
        LocaleUtils.getLocale().language
    } else {
        Locale.CANADA.language
    }
    // The brand name fills two format arguments: for example, brand "x" gives "x" and "xnative".
    val url = webPageUrl + stringResource(
        R.string.live_chat_url,
        liveChatBaseUri,
        language,
        brandName,
        brandName + "native"
    )
    var initialUrl = url
    val hasIntentValue = parityActivity.intent.hasExtra("INTENT_PARAMETER")
    val intentValue = parityActivity.intent.getStringExtra("INTENT_PARAMETER")
    val hasPresignParameter = parityActivity.intent.hasExtra("PRESIGNON_PARAMETER")
    // The presignon value is the Boolean hasPresignParameter, so it is only ever appended as
    // "true", and the extra's own value is never read. For example, intent "abc" with both extras
    // gives "&intent=abc&presignon=true".
    if (hasIntentValue && hasPresignParameter) {
        initialUrl += "&intent=$intentValue&presignon=$hasPresignParameter"
    } else if (hasIntentValue) {
        initialUrl += "&intent=$intentValue"
    } else if (hasPresignParameter) {
        initialUrl += "&presignon=$hasPresignParameter"
    }

    // Only the first composition's initialUrl is stored, and rememberSaveable keeps it across
    // configuration changes. Afterwards, only the Adobe callback changes the value.
    val saveableStateHolder = rememberSaveable { mutableStateOf(initialUrl) }
    if (!isSimplii) {
        // Once the Adobe tracking id is known, the chat URL is rebuilt with it
        ANALYTICS.getTracking().adobeLaunch.getTrackingId(
            remember(
                saveableStateHolder,
                appendAdobeId,
                initialUrl
            ) {
                // The callback always builds from initialUrl, not from the current value, so
                // repeated tracking ids replace each other instead of piling up. getTrackingId
                // itself is still called on every recomposition.
                GenericCallback { trackingId: String ->
                    saveableStateHolder.value = appendAdobeId(initialUrl, trackingId)
                }
            }
        )
    }

    // The top bar gets true for non-Simplii brands, the presign flag, the WebView and the minimize
    // callback.
    Scaffold(
        topBar = {
            LiveChatWebViewScreenContent(
                !isSimplii,
                liveChatAnalyticsTracking,
                emberWebViewUtils,
                hasPresignParameter,
                webView,
                onMinimizeChat
            ).invoke(currentComposer, 0)
        }
    ) { paddingValues ->
        TopBarActionsContent(
            webView,
            { launchInAppBrowser(it as String) },
            onMinimizeChat,
            onCloseWebPageClick,
            parityActivity,
            onWebViewCreated,
            saveableStateHolder
        )(paddingValues)
    }
}
