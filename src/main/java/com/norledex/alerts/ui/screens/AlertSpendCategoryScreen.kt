/*
 * Builds the spend-category alert screen and its heading. The screen collects the view model's
 * state flow and takes a snapshot of the selected category ids from it. It hands both, with the
 * view model and the navigation controller, to the loading content inside a Scaffold. The top bar
 * gets the message-center, chat and overlay inputs. The header stacks a title, a vertical gap and
 * a description.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.theme.BankingTheme
import com.norledex.theme.verticalSpacing

/**
 * The caller's modifier is applied only to the Spacer, so any padding it carries widens the gap
 * between title and description; neither Text receives it.
 */
@Composable
fun AlertSpendCategoryHeader(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    Text(text = title, style = BankingTheme.typography.heading)
    Spacer(modifier = modifier.padding(top = MaterialTheme.verticalSpacing))
    Text(
        text = description,
        color = BankingTheme.colors.onSurface,
        style = BankingTheme.typography.body
    )
}

@Composable
fun AlertSpendCategoryScreen(
    modifier: Modifier = Modifier,
    viewModel: AlertsViewModel,
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (isWorkFlowBot: Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    overlayState: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit) {
    // The State object itself is passed down to the content, so the content sees every new
    // emission, unlike individualSpendList below.
    val loadingState = viewModel.stateFlow.collectAsState()
    // The selected category ids are copied from the first collected state only; remember has no
    // key, so later emissions of individualSelectedAlertSpendCategory do not refresh it. It is
    // null when the state has no selected category or no categoryList at that moment.
    val individualSpendList = remember {
        loadingState.value.individualSelectedAlertSpendCategory?.categoryList
            ?.filter { it.selected == true }?.mapNotNull { it.categoryID }?.toMutableStateList()
    }

    // The navigation button is cast to Function2 before it is handed to the top-bar lambda. That
    // lambda is then invoked directly with currentComposer and 0 instead of being called as a
    // composable. In the content slot, the caller's modifier gets the Scaffold padding before it
    // is passed down, and paddingValues is also given to invoke.
    Scaffold(
        topBar = {
            AlertSpendCategoryTopBarLambda(
                topBarNavigationButton as Function2<*, *, *>,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                viewModel,
                liveChatEvent,
                chatBotEvent,
                overlayState
            ).invoke(currentComposer, 0)
        },
        content = {  paddingValues ->
            AlertSpendCategoryLoadingContent(viewModel = viewModel, state = loadingState, categories = individualSpendList, navController = navController, modifier = modifier.padding(paddingValues)).invoke(paddingValues)
        }
    )
}
