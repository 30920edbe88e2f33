package com.norledex.chat.livechat.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.norledex.chat.livechat.ui.screens.LiveChatWebViewScreen
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.data.SimpliiBrandProviderImp
import com.norledex.theme.BankingTheme

/**
 * The live chat screen of [LiveChatActivity]: the chat web view in the banking theme, under the
 * brand of the activity. Close returns to the root page, minimise hides the chat; both hand the
 * flag back to the caller in the result intent.
 */
@Composable
fun LiveChatComposeContent(
    activity: LiveChatActivity,
    isDarkMode: Boolean,
    viewModel: LiveChatViewModel,
    appendAdobeIdWithLiveChatUrl: (String, String) -> String,
    launchUrl: (String) -> Unit,
    finishToRootPage: () -> Unit,
) {
    CompositionLocalProvider(LocalSimpliiBrandChecker provides SimpliiBrandProviderImp(activity.simpliiBrandProviderUseCase())) {
        BankingTheme(darkTheme = isDarkMode) {
            LiveChatWebViewScreen(
                webView = remember { activity.cachedWebView },
                parityActivity = activity,
                appendAdobeId = appendAdobeIdWithLiveChatUrl,
                onWebViewCreated = { viewModel.setChatSessionActive(true) },
                onCloseWebPageClick = {
                    activity.intent.putExtra("ON_CLOSE", true)
                    activity.setResult(Activity.RESULT_OK, activity.intent)
                    finishToRootPage()
                },
                onMinimizeChat = { LiveChatActivityCallback(activity, 2).invoke() },
                liveChatBaseUri = viewModel.getLiveChatBaseUri(),
                launchInAppBrowser = launchUrl
            )
        }
    }
}
