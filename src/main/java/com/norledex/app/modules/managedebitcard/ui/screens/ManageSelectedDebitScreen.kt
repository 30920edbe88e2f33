/*
 * Composables for the debit card management screen: a padded notification banner row, a Scaffold
 * that hands one set of callbacks to the top bar and another to the main content, and two helpers
 * that choose which lock or unlock dialog to show. The dialog helpers branch only on boolean flags
 * from the caller and report button taps through the analytics object from LocalEvvaVelAnalytics.
 * Each choice of dialog is remade on recomposition, so the caller's state alone decides what is on
 * screen.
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
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController

import com.norledex.app.modules.managedebitcard.analytics.LocalEvvaVelAnalytics
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardPreLockDialog
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.DebitLockDialog
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.EvvaVelUnlockSuccessfulDialog
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.models.BannerStatusState
import com.norledex.theme.spacing

/**
 * The caller's modifier comes first in the chain, so its own modifiers act outside the full width
 * and the 16 start, 16 end and 20 bottom spacing added here.
 */
@Composable
internal fun DebitNotificationBanner(
    modifier: Modifier = Modifier,
    status: BannerStatusState
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.sizeRef16,
                end = MaterialTheme.spacing.sizeRef16,
                bottom = MaterialTheme.spacing.sizeRef20

            ),
        horizontalArrangement = Arrangement.Start,
        content = {
            NotificationBannerComponent(
                status = status,
                notificationBannerColors = NotificationBannerColorsDefaults.notificationColorsSurface()
            )
        }
    )
}

/**
 * The lint suppression is needed because the content lambda never reads the PaddingValues the
 * Scaffold passes in, so MainContent gets no inset for the top bar.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun ManageSelectedDebitScreen(
    uiState: ManageCardViewModel.UiState,
    viewModel: ManageCardViewModel,
    navController: NavHostController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isChatEnabled: Boolean,
    isPostLock: Boolean,
    openDialer: (String) -> Unit,
    launchChoosePinWebView: (String, String, Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    navigateToRestrictedFlow: () -> Unit,
    navigateToForceSignOut: () -> Unit,
    topBarAction: Pair<Boolean, () -> Unit>?,
) {
    // navController is the only argument passed to both the top bar and the main content; the
    // chat, message center and topBarAction values go only to the top bar, and the card, dialog
    // and navigation callbacks go only to MainContent.
    Scaffold(
        topBar = {
            TopBarContent(
                navController = navController,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                isChatEnabled = isChatEnabled,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                topBarAction = topBarAction
            )
        },
        content = {
            MainContent(
                navController = navController,
                uiState = uiState,
                viewModel = viewModel,
                isPostLock = isPostLock,
                navigateToForceSignOut = navigateToForceSignOut,
                navigateToRestrictedFlow = navigateToRestrictedFlow,
                openDialer = openDialer,
                launchChoosePinWebView = launchChoosePinWebView
            )
        }
    )
}

/**
 * Picks one outcome in order: force sign-out navigation, then the post-lock dialog, then the
 * unlock success dialog. For example, forceSignout false and isPostLock false shows the unlock
 * success dialog. isPreLock is passed as isLockSuccessful to either dialog.
 */
@Composable
internal fun ShowPostLockUnlockDialogs(
    isPreLock: Boolean,
    forceSignout: Boolean,
    isPostLock: Boolean,
    openDialer: (String) -> Unit,
    openPreLockDialog: (Boolean) -> Unit,
    dismissPostLock: () -> Unit,
    navigateToForceSignOut: () -> Unit,
    onUnlockClick: () -> Unit,
    last4CardNumber: String? = null
) {
    // Read once in composable scope, because CompositionLocal.current cannot be called inside the
    // non-composable click lambdas that use it.
    val analytics = LocalEvvaVelAnalytics.current

    // A forced sign-out takes precedence over any post lock/unlock dialog
    if (forceSignout) {
        // No dialog is drawn; the navigation runs once, not on every recomposition.
        LaunchedEffect(Unit) {
            navigateToForceSignOut()
        }
    } else {
        if (isPostLock) {
            // The post-lock branch reuses DebitLockDialog with isPreLockDialog set to true, wires
            // confirm to onUnlockClick and dismissal to dismissPostLock, and logs both the primary
            // and cancel taps.
            DebitLockDialog(
                isPreLockDialog = true,
                onConfirmClick = onUnlockClick,
                openPreLockDialog = { openPreLockDialog(it) },
                closeDialog = dismissPostLock,
                openDialer = openDialer,
                isLockSuccessful = isPreLock,
                last4CardNumber = last4CardNumber,
                primaryCtaClick = { analytics.trackPostLockPrimaryClick() },
                cancelClick = { analytics.trackPostLockCancelClick() }
            )
        } else {
            // The OK tap logs last4CardNumber, which is null unless the caller passes it.
            EvvaVelUnlockSuccessfulDialog(
                isLockSuccessful = isPreLock,
                closeDialog = dismissPostLock,
                okClick = { analytics.trackUnlockSuccessfulOkClick(last4CardNumber) }
            )
        }
    }

}

/**
 * Chooses the login-card dialog or the debit lock dialog by isLoginCard alone; in both,
 * openPreLockDialog is the way the dialog asks the caller to change whether it is shown.
 */
@Composable
internal fun ShowPreLockDialogs(
    isPreLock: Boolean,
    isLoginCard: Boolean,
    openDialer: (String) -> Unit,
    openPreLockDialog: (Boolean) -> Unit,
    onLockClick: () -> Unit,
) {
    if (isLoginCard) {
        // The primary button calls onLockClick before openPreLockDialog(false), so the lock
        // request is made before the dialog is hidden; closing only hides it. This branch logs no
        // analytics.
        LoginCardPreLockDialog(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            isLockSuccessful = isPreLock,
            primaryCtaClick = {
                onLockClick()
                openPreLockDialog(false)
            },
            closeDialog = { openPreLockDialog(false) }
        )
    } else {
        val analytics = LocalEvvaVelAnalytics.current
        // Confirm calls onLockClick directly and does not hide the dialog here, unlike the
        // login-card branch; hiding is left to the dialog calling openPreLockDialog.
        DebitLockDialog(
            isPreLockDialog = false,
            onConfirmClick = onLockClick,
            openPreLockDialog = { openPreLockDialog(it) },
            openDialer = openDialer,
            isLockSuccessful = isPreLock,
            okClick = { analytics.trackPreLockOkClick() }
        )
    }
}
