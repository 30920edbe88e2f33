/*
 * Hosts the FAQ navigation graph inside the banking theme and adapts the caller's untyped
 * callbacks to the graph's parameters. It reads the hosting FaqActivity for the window size, view
 * mode, analytics, chat session and smart search, and hands the new navigation controller back to
 * that activity. The graph's chat, dialer and link callbacks forward their argument unchanged, and
 * the search action is paired with the smart search result.
 */
package com.norledex.faq.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.booleanResource
import androidx.navigation.compose.rememberNavController
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.modules.chat.getChatBotSession
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.faq.R
import com.norledex.faq.ui.navigation.SetupNavGraph
import com.norledex.faq.ui.utils.rememberWindowSizeClass
import com.norledex.theme.BankingTheme

/**
 * The FAQ screen of [FaqActivity]: its navigation graph in the banking theme, with the smart
 * search, message centre and chat actions of the top bar. The click callbacks take the values the
 * screens hand them (a Boolean for the chat, a number or link as String otherwise).
 */
@Composable
fun FaqContent(
    viewModel: BillPaymentFAQViewModel,
    analyticsPage: String,
    messageCenterCount: MessageNotificationCounter,
    showMessageCentre: Boolean,
    onSearchClick: () -> Any,
    onMessageCentreClick: () -> Any,
    onBackClick: () -> Any,
    onChatBotClick: (Any) -> Any,
    onPhoneClick: (Any) -> Any,
    onLinkClick: (Any) -> Any,
) {
    // A Kotlin cast, so composing this anywhere but inside a FaqActivity throws
    // ClassCastException.
    val activity = LocalContext.current as FaqActivity
    val windowSize = activity.rememberWindowSizeClass()
    // The variant flag comes from a boolean resource, and darkTheme false keeps the light palette
    // whatever the system setting.
    BankingTheme(isCibc = booleanResource(R.bool.build_variant_cibc), darkTheme = false) {
        val navController = rememberNavController()
        // Stored on the activity so that it holds the same controller the graph navigates with.
        activity.navController = navController
        // ChatBotState is rebuilt on each recomposition from the live chat session, the feature
        // flag and the animation timeout. The search lambda drops onSearchClick's result so that
        // it fits () -> Unit.
        SetupNavGraph(
            navController = navController,
            viewModel = viewModel,
            loadChatBot = { onChatBotClick(it) },
            screenMode = activity.faqViewMode,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = { onMessageCentreClick() },
            endFaqSession = { onBackClick() },
            faqAnalytics = activity.analytics,
            openDialer = { onPhoneClick(it) },
            openUrl = { onLinkClick(it) },
            windowSize = windowSize,
            chatBotEvent = ChatBotState(
                activity.getChatBotSession().isChatActive(),
                isChatBotEnabled,
                activity.sessionInfo.isChatAnimationTimeoutComplete()
            ),
            liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
            enabled = showMessageCentre,
            faqHierarchyCategory = analyticsPage,
            pair = Pair(activity.smartSearchUseCase.invoke(), { onSearchClick(); Unit })
        )
    }
}
