/*
 * Declares composables for the add-payee flow. AddPayeeScreenView builds a Scaffold whose top bar
 * is a ScreenContentLambda2 fed with the navigation button, message center, chat bot and live-chat
 * inputs, and whose body is AddPayeeScreenContent for the title. AddPayeeScreen takes the UI
 * state, the view model and the action callbacks.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.screens.ScreenContentLambda2
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter

@Composable
fun AddPayeeScreenView(
    navController: NavController,
    isEnabled: Boolean,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isDismissible: Boolean,
    launchNeedMoreInfo: () -> Unit,
    model: AddPayeeViewModel = viewModel(),
    backPressed: () -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    pendingAction: Pair<Boolean, (() -> Unit)?>?,
    title: String? = "",
    topBarNavigationButton: @Composable () -> Unit,
) {
    // The navigation button is cast to Function2<Composer, Int, Unit> so it can be passed to
    // ScreenContentLambda2, and the resulting lambda is invoked with the current composer.
    Scaffold(
        topBar = {
            @Suppress("UNCHECKED_CAST")
            ScreenContentLambda2(
                topBarNavigationButton as Function2<Composer, Int, Unit>,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                isDismissible,
                liveChatEvent,
                chatBotEvent,
                pendingAction,
            ).invoke(currentComposer, 0)
        }
    ) {
        // The title is passed on unchanged; it defaults to an empty string and may be null.
        AddPayeeScreenContent(title)
    }
}

@Composable
fun AddPayeeScreen(
    addPayeeUiState: AddPayeeUiState,
    onPrimaryAction: (() -> Unit)? = {},
    viewModel: AddPayeeViewModel,
    onSecondaryAction: (() -> Unit)? = {},
    isEnabled: Boolean,
    navController: NavController,
    isDismissible: Boolean = false,
    onDismissDialog: () -> Unit,
    onTertiaryAction: (() -> Unit)? = {},
) {
}
