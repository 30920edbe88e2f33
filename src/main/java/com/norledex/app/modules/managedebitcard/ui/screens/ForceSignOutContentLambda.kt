/*
 * Shows the forced sign-out content after a debit card lock or unlock, and reports that screen to
 * analytics once. At construction the class captures the UI state, the tracker, the sign-out
 * callback and the shrunk flag. invoke reads the blocked status from the selected card and the
 * product id from the session's login card info. A LaunchedEffect hands both to
 * manageForceSignOutEffect, and DebitForceSignOutContent gets the same blocked flag.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.app.extensions.getSessionInfo
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.theme.spacing

class ForceSignOutContentLambda(
    private val analytics: EvvaVelAnalyticsTracking,
    private val uiState: ManageCardViewModel.UiState,
    private val onSignOut: () -> Unit,
    private val isShrunk: Boolean,
) {

    @Composable
    operator fun invoke() {
        // Picks the inset applied on the horizontal sides of the content: bigVerticalPadding when
        // shrunk, otherwise defaultBigHorizontal.
        val paddingVertical =
            if (isShrunk) MaterialTheme.spacing.padding.bigVerticalPadding
            else MaterialTheme.spacing.padding.defaultBigHorizontal
        // With no selected card the status is null, so the screen is treated as unlocked and
        // reports card-unlocked-signout.
        val isCardBlocked = uiState.currentlySelectedCardNumberAndStatus?.status == "BLOCKED"
        // A missing session entry or a null productId falls back to "".
        val productId =
            (getSessionInfo().getFromSession("LOGIN_CARD_INFO") as CardInfo?)?.productId ?: ""

        // The Unit key runs this only when the content enters composition, with the values
        // captured then, so recompositions do not report again.
        LaunchedEffect(key1 = Unit) {
            manageForceSignOutEffect(
                isCardBlocked = isCardBlocked,
                analytics = analytics,
                productId = productId
            )
        }
        DebitForceSignOutContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = paddingVertical,
                    vertical = 0.dp
                ),
            isLoginCard = isShrunk,
            isLocked = isCardBlocked,
            onForceSignOut = onSignOut
        )
    }
}

/**
 * Reports the sign-out screen for the lock or the unlock that required it, with the login card's
 * product id as the transaction.
 */
private fun manageForceSignOutEffect(
    isCardBlocked: Boolean,
    analytics: EvvaVelAnalyticsTracking,
    productId: String
) {
    // The page name changes with the lock state, while the section and the product id stay the
    // same for both.
    if (isCardBlocked) {
        analytics.evvaVelState("accounts>deposit", "lock-confirmation-signout", productId)
    } else {
        analytics.evvaVelState("accounts>deposit", "card-unlocked-signout", productId)
    }
}
