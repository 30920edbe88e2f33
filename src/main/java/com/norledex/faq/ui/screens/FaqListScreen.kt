/*
 * Renders the FAQ category screen. ListScreen sets system back to close the FAQ, then fills a
 * Scaffold with a top bar and body built by ListScreenTopBar and FaqListScreenContent, each
 * invoked directly with the current composer. CategoryList stacks an optional chat entry, a
 * scrollable list of localized category rows, and an optional bottom chat button. Both chat
 * entries call loadChatBot(true). Four previews render the screen in the light theme for different
 * locales and widths.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.norledex.faq.ui.screens

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.faq.R
import com.norledex.faq.ui.FAQUiState
import com.norledex.faq.ui.components.CustomClickableCard
import com.norledex.faq.ui.components.CustomPrimaryButton
import com.norledex.faq.ui.components.GroupItem
import com.norledex.faq.ui.data.FaqType
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun CategoryList(
    categories : List<LocalizedContent>,
    screenMode: FaqType,
    navigateToDetails : (Int) -> Unit,
    loadChatBot: (Boolean) -> Unit,
    compact : Boolean,
    sendCategoryAnalytics : (name: String) -> Unit,
    showChatBot: Boolean
) {

    // The compact flag picks the width fraction. The same fraction goes to the inner list's
    // fillMaxWidth and to the chat card or button as parentFraction, so all three line up.
    val columnWidth = if(compact) MaterialTheme.spacing.fractions.floatRef0_75 else MaterialTheme.spacing.fractions.floatRef1

    val context = LocalConfiguration.current
    // The first entry of the configuration's locale list is the user's primary locale. It picks
    // the text for each category row.
    val locale = context.locales[0];

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The chat card appears only when showChatBot is set and the mode is Emt or Transfers.
        // Other modes show nothing above the list.
        if(showChatBot) {
            if (screenMode == FaqType.Emt || screenMode == FaqType.Transfers) {
                // Emt gets faq_chatbot_text and Transfers gets faq_chatbot_text_transfers. One
                // card serves both flows with different wording.
                val chatTextId: Int =
                    if (screenMode == FaqType.Emt) R.string.faq_chatbot_text else R.string.faq_chatbot_text_transfers

                CustomClickableCard(
                    iconRes = R.drawable.ic_etranfer_chat_bot_icon,
                    text = stringResource(id = chatTextId),
                    onClick = { onChatWithUsClick(loadChatBot) },
                    parentFraction = columnWidth
                )
            }
        }

        // weight(1f) gives the list whatever height the card and bottom button leave free. With
        // verticalScroll, a long category list scrolls instead of pushing the Bills button off
        // screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .fillMaxWidth(columnWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row pairs its content with its position in categories. Both go, with the
            // analytics and navigation callbacks, to CategorySelectedAction. If the list is empty,
            // only the chat entries remain.
            categories.forEachIndexed { index, content ->
                val categoryDescription = content.getContent(locale);
                GroupItem(
                    groupName = categoryDescription,
                    onClick = { CategorySelectedAction(sendCategoryAnalytics, content, navigateToDetails, index).invoke() },
                )
                // A divider follows every row, including the last one.
                Divider(
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                    color = Color.LightGray
                )
            }
        }

        if(showChatBot) {
            // Bills mode puts its chat entry at the bottom as a button, not as the top card used
            // by Emt and Transfers.
            if (screenMode == FaqType.Bills) {
                CustomPrimaryButton(
                    title = stringResource(id = R.string.faq_chat_with_us),
                    onClick = { onChatWithUsClick(loadChatBot) },
                    parentFraction = columnWidth
                )
            }
        }
    }
}

@SuppressLint("ResourceType")
@Composable
fun ListScreen(
    categoryUiState : FAQUiState,
    navController: NavController,
    loadChatBot: (Boolean) -> Unit,
    screenMode: FaqType,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    closeFaqScreen: () -> Unit,
    sendCategoryAnalytics : (name: String) -> Unit,
    chatBotVisible: Boolean,
    chatBotEvent: ChatBotState,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    liveChatVisible: Boolean,
    pendingAction : Pair<Boolean, () -> Unit>?
) {

    // Because the handler is always enabled, system back calls closeFaqScreen for as long as this
    // screen is composed. It does not go through the default back dispatch.
    BackHandler (enabled = true, onBack = closeFaqScreen)

    // Both slot objects are invoked with the current composer and 0 as the changed flags. This
    // lets them compose inline within the Scaffold's slots.
    Scaffold(
        topBar = {
            ListScreenTopBar(
                closeFaqScreen,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                liveChatVisible,
                liveChatEvent,
                chatBotEvent,
                pendingAction
            ).invoke(currentComposer, 0)
        },
        content = {
            FaqListScreenContent(
                categoryUiState,
                screenMode,
                navController,
                loadChatBot,
                chatBotVisible,
                sendCategoryAnalytics,
                chatBotEvent
            ).invoke(currentComposer, 0)
        }
    )

}

@Preview(locale = "en")
@Composable
fun PreviewFaqListScreen() {
    BankingTheme(darkTheme = false) {
        // Each preview wraps its content in the light BankingTheme so colors and spacing resolve
        // as they do in the app.
        FaqListScreenPreviewLambda.INSTANCE.invoke(currentComposer, 0)
    }
}

/**
 * The French preview checks that category text follows the configuration locale.
 */
@Preview(locale = "fr")
@Composable
fun PreviewFaqListScreenFrench() {
    BankingTheme(darkTheme = false) {
        FaqListScreenPreviewThird.INSTANCE.invoke(currentComposer, 0)
    }
}

/**
 * The 700dp width exercises the wider layout.
 */
@Preview(locale = "en", widthDp = 700)
@Composable
fun PreviewFaqListScreenMedium() {
    BankingTheme(darkTheme = false) {
        FaqListScreenPreviewFirst.INSTANCE.invoke(currentComposer, 0)
    }
}

@Preview(device = Devices.PIXEL_C, locale = "en")
@Composable
fun PreviewFaqListScreenTablet() {
    BankingTheme(darkTheme = false) {
        FaqListScreenPreviewSecond.INSTANCE.invoke(currentComposer, 0)
    }
}

/** The chat entry points of the list open the chatbot, as those of the question screen do. */
private fun onChatWithUsClick(loadChatBot: (Boolean) -> Unit) = loadChatBot(true)
