/*
 * Builds the FAQ navigation host with two destinations, the question list as start destination and
 * the expandable question-and-answer screen. SetupNavGraph takes every dependency the screens need
 * and forwards it unchanged to each screen's Content call. Both screens therefore share one view
 * model, one nav controller and the same callbacks and event sources.
 */
package com.norledex.faq.ui.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.faq.analytics.FaqAnalyticsTracking
import com.norledex.faq.ui.BillPaymentFAQViewModel
import com.norledex.faq.ui.data.FaqType
import com.norledex.faq.ui.screens.FrequentlyAskedQuestionsScreens
import com.norledex.faq.ui.utils.WindowSize

/**
 * Holds no state of its own. A nullable pair is passed through as is, so each screen must handle
 * null itself.
 */
@Composable
fun SetupNavGraph(
    navController: NavHostController,
    viewModel: BillPaymentFAQViewModel,
    loadChatBot: (Boolean) -> Unit,
    screenMode: FaqType,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    endFaqSession: () -> Unit,
    faqAnalytics: FaqAnalyticsTracking,
    openDialer: (String) -> Unit,
    openUrl: (String) -> Unit,
    windowSize: WindowSize,
    chatBotEvent: ChatBotState,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    enabled: Boolean,
    faqHierarchyCategory: String,
    pair: Pair<Boolean, () -> Unit>?
) {
    // The detail route carries the category position in its CATEGORY_DETAILS slot; a navigate
    // call must fill it (openDetailsFor), or it will match no destination.
    NavHost(
        navController = navController,
        startDestination = FrequentlyAskedQuestionsScreens.FaqListScreen.route,
        builder = {
            composable(route = FrequentlyAskedQuestionsScreens.FaqListScreen.route) {
                // Arguments are positional, and their order differs from this function's parameter
                // order: faqHierarchyCategory comes before chatBotEvent, and openDialer and
                // openUrl come last. Check any reordering against Content's declaration, and
                // mirror it in the other destination's call.
                FrequentlyAskedQuestionsScreens.FaqListScreen.Content(
                    viewModel,
                    windowSize,
                    navController,
                    loadChatBot,
                    screenMode,
                    messageCenterCount,
                    loadMessageCenter,
                    endFaqSession,
                    faqAnalytics,
                    faqHierarchyCategory,
                    chatBotEvent,
                    liveChatEvent,
                    enabled,
                    pair,
                    openDialer,
                    openUrl
                )
            }
            composable(route = FrequentlyAskedQuestionsScreens.ExpandableQuestionAndAnswersScreen.route) {
                // This screen gets the same viewModel instance as the list screen, not one scoped
                // to this destination. State the list screen leaves in it is therefore still there
                // when this screen opens.
                FrequentlyAskedQuestionsScreens.ExpandableQuestionAndAnswersScreen.Content(
                    viewModel,
                    windowSize,
                    navController,
                    loadChatBot,
                    screenMode,
                    messageCenterCount,
                    loadMessageCenter,
                    endFaqSession,
                    faqAnalytics,
                    faqHierarchyCategory,
                    chatBotEvent,
                    liveChatEvent,
                    enabled,
                    pair,
                    openDialer,
                    openUrl
                )
            }
        }
    )
}
