/*
 * Builds the FAQ screen for a single category. ExpandableQuestionAndAnswersScreen wraps a
 * Scaffold: LinkToPayClickAction fills the top bar with the navigation, message-center and chat
 * inputs. DropdownMenuContentLambda produces the body, which receives the Scaffold padding.
 * QuestionList lays out three parts in order: an optional chatbot card for Emt or Transfers, a
 * scrollable list of question-and-answer cards of which at most one is expanded, and an optional
 * chat button for Bills. Texts come from LocalizedContent, resolved with the device's first
 * locale.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.norledex.faq.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.norledex.faq.ui.components.ExpandableCard
import com.norledex.faq.ui.data.FaqType
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.faq.ui.data.QuestionAnswerContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Passes its inputs through to the top bar and body composables. The body is also given
 * screenMode, compact and the dial, URL and chatbot callbacks.
 */
@Composable
fun ExpandableQuestionAndAnswersScreen(
    questionFAQUiState:FAQUiState,
    navController: NavController,
    loadChatBot: (Boolean) -> Unit,
    screenMode: FaqType,
    messageCenterCount : MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    openDialer: (String) -> Unit,
    openUrl: (String) -> Unit,
    compact: Boolean,
    chatBotEvent:ChatBotState,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    showChat: Boolean,
    externalAnimation: Pair<Boolean, () -> Unit>?
) {
    // Captures the system back press while this screen is composed. navigateUp pops this
    // destination off the NavController stack.
    BackHandler { navController.navigateUp() }

    Scaffold(
        topBar = { LinkToPayClickAction(navController, messageCenterCount, loadMessageCenter, loadChatBot, showChat, liveChatEvent, chatBotEvent, externalAnimation) },
        content = {
            Column {
                // DropdownMenuContentLambda returns a composable lambda, and it is called right
                // away with the Scaffold's content padding (it), so the body is laid out below the
                // top bar.
                DropdownMenuContentLambda(questionFAQUiState, chatBotEvent, screenMode, loadChatBot, openDialer, openUrl, compact).invoke(it)
            }
        }
    )
}

/**
 * The three previews differ only in locale and device: French, English, and a Pixel C tablet
 * frame.
 */
@Preview(locale = "fr")
@Composable
fun ExpandableQuestionAndAnswersScreenFrench() {
    BankingTheme(true) {
    }
}

@Preview(locale = "en")
@Composable
fun ExpandableQuestionAndAnswersScreenPreview() {
    BankingTheme(true) {
    }
}

@Preview(device = Devices.PIXEL_C, locale = "en")
@Composable
fun ExpandableQuestionAndAnswersScreenTablet() {
    BankingTheme(true) {
    }
}

/**
 * Renders one category's questions. selectedCategoryName chooses the chatbot card text,
 * selectedCategory supplies the cards, and compact sets the width fraction that the card, the list
 * and the button share.
 */
@Composable
fun QuestionList(
    selectedCategoryName: LocalizedContent,
    screenMode: FaqType,
    selectedCategory: List<QuestionAnswerContent>,
    loadChatBot: (Boolean) -> Unit,
    openDialer: (String) -> Unit,
    openUrl: (String) -> Unit,
    compact: Boolean,
    showChat: Boolean
) {
    val configuration = LocalConfiguration.current
    val listState = rememberLazyListState()
    // Holds the index of the single expanded card, or -1 when all cards are collapsed.
    // rememberSaveable keeps the index across configuration changes such as rotation, as long as
    // the same list is shown.
    val lastExpandedPosition = rememberSaveable { mutableStateOf(-1) }
    // Gives the chatbot card, the list and the bottom button one shared width fraction, taken from
    // the theme's floatRef0_75 token when compact and from floatRef1 otherwise.
    val fraction = when {
        compact -> MaterialTheme.spacing.fractions.floatRef0_75
        else -> MaterialTheme.spacing.fractions.floatRef1
    }
    // Only the first locale in the configuration's list is used to pick the localized category
    // name, questions and answers.
    val locale = configuration.locales[0]
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
         // The chatbot card appears only when showChat is true and the mode is Emt or Transfers.
         // The Bills button further down covers a different mode, so the two never show together.
         if(showChat) {
             if(screenMode == FaqType.Emt || screenMode == FaqType.Transfers) {
                 CustomClickableCard(
                     iconRes = R.drawable.ic_etranfer_chat_bot_icon,
                     text = stringResource(
                         when {
                             // The category name is lowercased and compared with each category
                             // string resource, and the first match chooses the matching chatbot
                             // text. A match needs the resource to equal the lowercased name
                             // exactly. For example, a name whose lowercase form equals
                             // faq_category_contacts yields faq_chatbot_text_contacts. Branches
                             // are checked from top to bottom and stop at the first hit.
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(
                                 id = R.string.faq_category_send_money
                             ) -> R.string.faq_chatbot_text_send_money

                             selectedCategoryName.getContent(locale).lowercase() == stringResource(
                                 id = R.string.faq_category_review_history
                             ) -> R.string.faq_chatbot_text_review_history

                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id = R.string.faq_category_stop_transaction) -> {
                                 R.string.faq_chatbot_text_stop_transaction
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id = R.string.faq_category_autodeposit) -> {
                                 R.string.faq_chatbot_text_autodeposit
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id = R.string.faq_category_request_money) -> {
                                 R.string.faq_chatbot_text_request_money
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(
                                 id = R.string.faq_category_contacts
                             ) -> {
                                 R.string.faq_chatbot_text_contacts
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id = R.string.faq_category_setup) -> {
                                 R.string.faq_chatbot_text_setup
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id = R.string.faq_category_managing) -> {
                                 R.string.faq_chatbot_text_managing
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id = R.string.faq_category_cancelling) -> {
                                 R.string.faq_chatbot_text_cancelling
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id= R.string.faq_category_transfer_basics) -> {
                                 R.string.faq_chatbot_text_transfer_basics
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id= R.string.faq_category_transfer_limits) -> {
                                 R.string.faq_chatbot_text_transfer_limits
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id= R.string.faq_category_credit_cards) -> {
                                 R.string.faq_chatbot_text_credit_cards
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id= R.string.faq_category_registered_investment_transfers) -> {
                                 R.string.faq_chatbot_text_registered_investment_transfers
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id= R.string.faq_category_sending_money_overseas) -> {
                                 R.string.faq_chatbot_text_sending_money_overseas
                             }
                             selectedCategoryName.getContent(locale).lowercase() == stringResource(id= R.string.faq_category_wire_transfer) -> {
                                 R.string.faq_chatbot_text_wire_transfer
                             }
                             // If no category matches, the text falls back on the mode: Emt gets
                             // the generic chatbot text. Otherwise, which here can only be
                             // Transfers, the transfers text is used.
                             screenMode == FaqType.Emt -> R.string.faq_chatbot_text
                             else -> R.string.faq_chatbot_text_transfers
                         }
                     ),
                     parentFraction = fraction,
                     onClick = { loadChatBot(true) }
                 )
             }
        }
        // weight(1F) gives the list all the vertical space left between the top card and the
        // bottom button, so the button stays on screen and the list scrolls instead.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth(fraction),
        ) {
            // Keys and the expanded state both use the item's index, so after a list change the
            // expanded flag stays with whatever item is now at that position. A click on the
            // expanded card sets the state to -1. A click on any other card stores its index,
            // which closes the previous card. For example, with card 2 open, tapping card 5 stores
            // 5, and tapping 5 again stores -1.
            itemsIndexed(
                items = selectedCategory,
                key = { itemPosition, _ -> itemPosition }
            ) { itemPosition, item ->
                 ExpandableCard(
                    title = item.question.getContent(locale),
                    description = item.answer.getContent(locale),
                    expanded = lastExpandedPosition.value == itemPosition,
                    openDialer = openDialer,
                    openUrl = openUrl,
                    onExpandedCardClicked = {
                        if (lastExpandedPosition.value == itemPosition) lastExpandedPosition.value =
                            -1 else lastExpandedPosition.value = itemPosition
                    }
                )
            }
        }

        // The bottom "chat with us" button shows only for Bills while showChat is true. Like the
        // top card, it calls loadChatBot with true.
        if(showChat) {
            if (screenMode == FaqType.Bills) {
                CustomPrimaryButton(
                    title = stringResource(R.string.faq_chat_with_us),
                    parentFraction = fraction,
                    onClick = { loadChatBot(true)}
                )
            }
        }
    }
}
