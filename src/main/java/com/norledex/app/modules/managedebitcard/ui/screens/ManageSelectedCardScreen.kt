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
import androidx.fragment.app.a
import androidx.fragment.app.y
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

/**
 * Full-width row with start and end padding from the theme, used to show a lock status message
 * above the card content.
 */
@Composable
internal fun DebitNotificationBanner(modifier: Modifier = Modifier, status: BannerStatusState) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.a(),
                end = MaterialTheme.a(),
                bottom = MaterialTheme.y()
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
    isCardLocked: Boolean,
    openDialer: (String) -> Unit,
    launchChoosePinWebView: (String?, String?, Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails?>,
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
        // Any card type other than exactly "DEBIT", including null or a different casing, is
        // logged as the credit page.
        if (uiState.cardType == "DEBIT") {
            manageMyCardLogger.invoke("ManageCardDebitPageCampaign")
        } else {
            manageMyCardLogger.invoke("ManageCardCreditPageCampaign")
        }
    }
    // The scaffold's content padding is ignored, as the lint suppression above allows, so the
    // content may sit under the top bar.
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
                isCardLocked = isCardLocked
            )
        }
    )
}

@Composable
@Preview
internal fun PreviewDebitNotificationBannerSuccess() {
    // Preview only, with an empty message and no actions, to check the success colours and layout.
    DebitNotificationBanner(status = StatusSuccessState(text = "", actions = emptyList(), priority = BannerPriority.Success))
}

@Composable
@Preview
internal fun PreviewDebitNotificationBannerWarning() {
    // Preview only, with an empty message and no actions, to check the warning colours and layout.
    DebitNotificationBanner(
        status = StatusWarningState(
            text = "",
            actions = emptyList(),
            priority = BannerPriority.Warning
        )
    )
}

/**
 * Chooses the dialog to show after a lock or unlock attempt. Forced sign-out runs first, then the
 * status dialog, and otherwise the success dialog.
 */
@Composable
internal fun ShowPostLockUnlockDialogs(
    isLocked: Boolean,
    shouldForceSignOut: Boolean,
    showLockDialog: Boolean,
    openDialer: (String) -> Unit,
    openPreLockDialog: (Boolean) -> Unit,
    dismissPostLock: () -> Unit,
    navigateToForceSignOut: () -> Unit,
    onUnlockClick: () -> Unit,
    cardId : String? = null
) {
    // The logger comes from a composition local, so a provider must be present above this
    // composable.
    val logger = LocalEvvaVelAnalytics.current
    // Branch order matters: a pending forced sign-out wins over both dialogs, so no lock or
    // success dialog is shown once sign-out is required.
    when {
        shouldForceSignOut -> {
            // Force the user to sign out
            navigateToForceSignOut()
        }

        // Reached only when sign-out is not forced. Going back from this dialog reopens the
        // pre-lock flow with true, not false as the pre-lock dialogs do.
        showLockDialog -> {

            DebitLockDialog(
                isUnlocking = true,
                onLockClicked = onUnlockClick,
                onBackClicked = { openPreLockDialog(true) },
                onDismissed = dismissPostLock,
                onCallTapped = openDialer,
                isLocked = isLocked,
                cardId = cardId,
                onTrackCall = { logger.trackScreenInteraction(true, IAppComponent.DEBIT_LOCK_STATUS_DLG_CALL, IAppEvent.CTA_CALL) },
                onTrackCancel = { logger.trackScreenInteraction(true, IAppComponent.DEBIT_LOCK_STATUS_DLG_CANCEL, IAppEvent.CTA_GENERIC) },
            )
        }

        else -> {
            // Lock/unlock success
            EvvaVelUnlockSuccessfulDialog(
                isLocked = isLocked,
                onDismissed = dismissPostLock,
                onDismissedAnalytics = { logger.trackScreenInteraction(true, cardId) }
            )
        }
    }
}

/**
 * Chooses the dialog shown before locking. It shows either the login-card confirmation or the
 * plain lock dialog, with unlocking set to false.
 */
@Composable
internal fun ShowPreLockDialogs(
    isLocked: Boolean,
    showLoginCard: Boolean,
    openDialer: (String) -> Unit,
    openPreLockDialog: (Boolean) -> Unit,
    onLockClick: () -> Unit
) {
    // When showLoginCard is true, the login-card dialog replaces the lock dialog. Continuing runs
    // the lock action and then closes the pre-lock dialog by passing false. Going back only closes
    // it.
    if (showLoginCard) {
        LoginCardPreLockDialog(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            isLocked = isLocked,
            onContinue = {
                onLockClick()
                openPreLockDialog(false)
            },
            navigateBack = { openPreLockDialog(false) }
        )
    } else {
        // The analytics logger is read only in this branch because only the lock dialog reports a
        // cancel event here.
        val logger = LocalEvvaVelAnalytics.current
        DebitLockDialog(
            isUnlocking = false,
            onLockClicked = onLockClick,
            onBackClicked = { openPreLockDialog(false) },
            onCallTapped = openDialer,
            isLocked = isLocked,
            onTrackPreLockCancel = { logger.trackScreenInteraction(true, IAppComponent.DEBIT_LOCK_STATUS_DIALOG_CANCEL, IAppEvent.CTA_GENERIC) },
        )
    }
}
