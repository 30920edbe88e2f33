/*
 * Binds the two FAQ navigation destinations to the shared view model. Both receive the same long
 * parameter list from the graph. The list screen collects categoryUiState and reports category
 * taps to analytics. The detail screen reads the category position from its back-stack entry, asks
 * the view model to load those questions and collects questionUiState. Chat, live chat and
 * message-centre inputs pass through unchanged to whichever screen is shown.
 */
package com.norledex.faq.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.faq.analytics.FaqAnalyticsTracking
import com.norledex.faq.ui.BillPaymentFAQViewModel
import com.norledex.faq.ui.data.FaqType
import com.norledex.faq.ui.screens.CATEGORY_DETAILS
import com.norledex.faq.ui.screens.ExpandableQuestionAndAnswersScreen
import com.norledex.faq.ui.screens.FrequentlyAskedQuestionsScreens
import com.norledex.faq.ui.screens.ListScreen
import com.norledex.faq.ui.utils.WindowSize

/**
 * The FAQ list destination: the view model's category state, with the category analytics sent
 * under the page's hierarchy. The dialer and link callbacks belong to the detail screen.
 */
@Composable
fun FrequentlyAskedQuestionsScreens.FaqListScreen.Content(
    viewModel: BillPaymentFAQViewModel,
    windowSize: WindowSize,
    navController: NavHostController,
    loadChatBot: (Boolean) -> Unit,
    screenMode: FaqType,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    endFaqSession: () -> Unit,
    faqAnalytics: FaqAnalyticsTracking,
    faqHierarchyCategory: String,
    chatBotEvent: ChatBotState,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    enabled: Boolean,
    pair: Pair<Boolean, () -> Unit>?,
    openDialer: (String) -> Unit,
    openUrl: (String) -> Unit
) {
    // collectAsState subscribes for as long as this destination is composed, so each new category
    // state redraws the list.
    val categoryUiState by viewModel.categoryUiState.collectAsState()
    // Each category tap reaches analytics paired with the page's hierarchy name. The chat-bot
    // entry shows only when the state reports the feature, and the live chat entry follows
    // enabled.
    ListScreen(
        categoryUiState = categoryUiState,
        navController = navController,
        loadChatBot = loadChatBot,
        screenMode = screenMode,
        messageCenterCount = messageCenterCount,
        loadMessageCenter = loadMessageCenter,
        closeFaqScreen = endFaqSession,
        sendCategoryAnalytics = { faqAnalytics.paymentCategory(it, faqHierarchyCategory) },
        chatBotVisible = chatBotEvent.hasChatBotFeature,
        chatBotEvent = chatBotEvent,
        liveChatEvent = liveChatEvent,
        liveChatVisible = enabled,
        pendingAction = pair
    )
}

/**
 * The FAQ detail destination: loads the questions of the category whose position the route
 * carries (CATEGORY_DETAILS), then shows the view model's question state.
 */
@Composable
fun FrequentlyAskedQuestionsScreens.ExpandableQuestionAndAnswersScreen.Content(
    viewModel: BillPaymentFAQViewModel,
    windowSize: WindowSize,
    navController: NavHostController,
    loadChatBot: (Boolean) -> Unit,
    screenMode: FaqType,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    endFaqSession: () -> Unit,
    faqAnalytics: FaqAnalyticsTracking,
    faqHierarchyCategory: String,
    chatBotEvent: ChatBotState,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    enabled: Boolean,
    pair: Pair<Boolean, () -> Unit>?,
    openDialer: (String) -> Unit,
    openUrl: (String) -> Unit
) {
    // The destination's own entry (not the controller's current one, which moves on first while
    // the screen animates out) carries the category position.
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    // Any gap falls back to position 0: a missing entry, a missing argument or non-numeric text.
    // For example, "3" gives 3, while "abc" or no argument gives 0.
    val category = entry?.arguments?.getString(CATEGORY_DETAILS)?.toIntOrNull() ?: 0
    // Keyed on the position, so the load runs once when the destination appears and again only if
    // the position changes, not on every recomposition.
    LaunchedEffect(category) { viewModel.loadQuestions(category) }
    val questionUiState by viewModel.questionUiState.collectAsState()
    // Until loadQuestions publishes, the screen shows whatever questionUiState already holds.
    // compact is true only for WindowSize.Compact.
    ExpandableQuestionAndAnswersScreen(
        questionFAQUiState = questionUiState,
        navController = navController,
        loadChatBot = loadChatBot,
        screenMode = screenMode,
        messageCenterCount = messageCenterCount,
        loadMessageCenter = loadMessageCenter,
        openDialer = openDialer,
        openUrl = openUrl,
        compact = windowSize == WindowSize.Compact,
        chatBotEvent = chatBotEvent,
        liveChatEvent = liveChatEvent,
        showChat = enabled,
        externalAnimation = pair
    )
}
