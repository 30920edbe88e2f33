/*
 * Builds the manage-card screen and the dialogs around locking and unlocking a card.
 * ManageSelectedCardScreen logs one page view when it enters composition, then hands every
 * parameter to SelectedCardTopBarContent for the top bar and to ManageSelectedCardLoadingContent
 * for the body. ShowPreLockDialogs and ShowPostLockUnlockDialogs hold no state of their own. They
 * pick a dialog from the flags they are given and report user actions through callbacks.
 * openPreLockDialog(false) is how both choosers close the pre-lock dialog, so the caller owns that
 * visibility flag.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import com.norledex.app.modules.managedebitcard.analytics.LocalEvvaVelAnalytics
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.DebitLockDialog
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardPreLockDialog
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.EvvaVelUnlockSuccessfulDialog
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.home.ui.ReplaceCardViewModel
import com.norledex.models.BannerPriority
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusSuccessState
import com.norledex.models.StatusWarningState
import com.norledex.theme.spacing

@Composable
internal fun DebitNotificationBanner(modifier: Modifier = Modifier, status: BannerStatusState) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.generic.sizeRef3,
                end = MaterialTheme.spacing.generic.sizeRef3,
                bottom = MaterialTheme.spacing.generic.sizeRef12
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        NotificationBannerComponent(
            status = status,
            colors = NotificationBannerColorsDefaults.notificationColorsSurface()
        )
    }
}

/**
 * The Scaffold content lambda ignores its padding values, so the body is laid out without being
 * inset by the top bar height.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun ManageSelectedCardScreen(
    uiState: ManageCardViewModel.UiState,
    viewModel: ManageCardViewModel,
    replaceCardViewModel: ReplaceCardViewModel,
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isChatBotEnabled: Boolean,
    isExpandedDevice: Boolean,
    openDialer: (String) -> Unit,
    launchChoosePinWebView: (String, String, Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    navigateToRestrictedFlow: () -> Unit,
    navigateToForceSignOut: () -> Unit,
    forceSignOutState: Pair<Boolean, () -> Unit>?,
    reportLostOrStolenClicked: () -> Unit,
    lockCreditCardClicked: () -> Unit,
    unlockCreditCardClicked: () -> Unit,
    manageMyCardLogger: (String) -> Unit
) {

    // Log the page view once when the screen enters composition
    LaunchedEffect(Unit) {
        // The comparison is exact and case-sensitive. Any other cardType, including "debit" or
        // null, logs the credit campaign. Because the effect is keyed on Unit, a later change to
        // uiState.cardType does not log again.
        if (uiState.cardType == "DEBIT") {
            manageMyCardLogger.invoke("ManageCardDebitPageCampaign")
        } else {
            manageMyCardLogger.invoke("ManageCardCreditPageCampaign")
        }
    }
    Scaffold(
        topBar = {
            SelectedCardTopBarContent(
                navController,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                isChatBotEnabled,
                liveChatEvent,
                chatBotEvent,
                forceSignOutState
            ).invoke(currentComposer, 0)
        },
        content = {
            ManageSelectedCardLoadingContent(
                navController = navController,
                uiState = uiState,
                viewModel = viewModel,
                replaceCardViewModel = replaceCardViewModel,
                navigateToRestrictedFlow = navigateToRestrictedFlow,
                reportLostOrStolenClicked = reportLostOrStolenClicked,
                lockCreditCardClicked = lockCreditCardClicked,
                unlockCreditCardClicked = unlockCreditCardClicked,
                navigateToForceSignOut = navigateToForceSignOut,
                openDialer = openDialer,
                launchChoosePinWebView = launchChoosePinWebView,
                isExpandedDevice = isExpandedDevice
            )
        }
    )
}

@Composable
@Preview
internal fun PreviewDebitNotificationBannerSuccess() {
    // The empty text and empty action list leave only the success-priority banner frame to
    // preview.
    DebitNotificationBanner(status = StatusSuccessState(text = "", actions = emptyList(), priority = BannerPriority.Success))
}

@Composable
@Preview
internal fun PreviewDebitNotificationBannerWarning() {
    // This matches the success preview but uses warning state and priority, so the two can be
    // compared side by side.
    DebitNotificationBanner(
        status = StatusWarningState(
            text = "",
            actions = emptyList(),
            priority = BannerPriority.Warning
        )
    )
}

@Composable
internal fun ShowPostLockUnlockDialogs(
    useExpandedButtons: Boolean,
    shouldForceSignOut: Boolean,
    showLockDialog: Boolean,
    openDialer: (String) -> Unit,
    openPreLockDialog: (Boolean) -> Unit,
    dismissPostLock: () -> Unit,
    navigateToForceSignOut: () -> Unit,
    onUnlockClick: () -> Unit,
    cardId : String? = null
) {
    // The branches are checked in order, so forced sign-out wins over everything else. For
    // example, with shouldForceSignOut true and showLockDialog true, only the navigation runs and
    // no dialog is drawn. The success dialog shows only when both flags are false.
    when {
        shouldForceSignOut -> {
            // Force the user to sign out
            LaunchedEffect(Unit) {
                navigateToForceSignOut()
            }
        }

        // Reached only when sign-out is not forced. The locked card's status dialog offers the
        // unlock action; going back from it reopens the pre-lock flow through onValueChange.
        showLockDialog -> {

            DebitLockDialog(
                isLocked = true,
                lockOrUnlockAction = onUnlockClick,
                onValueChange = openPreLockDialog,
                onLockConfirm = dismissPostLock,
                openDialer = openDialer,
                useExpandedButtons = useExpandedButtons,
                productId = cardId,
            )
        }

        else -> {
            // Lock/unlock success
            EvvaVelUnlockSuccessfulDialog(
                expanded = useExpandedButtons,
                onDismissBanner = dismissPostLock
            )
        }
    }
}

/**
 * Chooses the dialog shown before locking. It shows either the login-card confirmation or the
 * plain lock dialog, in its pre-lock state.
 */
@Composable
internal fun ShowPreLockDialogs(
    useExpandedButtons: Boolean,
    showLoginCard: Boolean,
    openDialer: (String) -> Unit,
    openPreLockDialog: (Boolean) -> Unit,
    onLockClick: () -> Unit
) {
    // When showLoginCard is true, the login-card dialog replaces the lock dialog. Locking runs
    // the lock action and then closes the pre-lock dialog by passing false. Cancelling only closes
    // it.
    if (showLoginCard) {
        // The modifiers let the dialog size itself to its content in both directions.
        LoginCardPreLockDialog(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            enabled = useExpandedButtons,
            onLockClick = {
                onLockClick()
                openPreLockDialog(false)
            },
            onCancelClick = { openPreLockDialog(false) }
        )
    } else {
        // The dialog is drawn in its unlocked state, so confirming it here triggers onLockClick.
        // Unlike the post-lock branch, no productId is passed. onLockConfirm only closes the
        // pre-lock dialog.
        DebitLockDialog(
            isLocked = false,
            lockOrUnlockAction = onLockClick,
            onValueChange = openPreLockDialog,
            onLockConfirm = { openPreLockDialog(false) },
            openDialer = openDialer,
            useExpandedButtons = useExpandedButtons,
        )
    }
}
