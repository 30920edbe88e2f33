package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.norledex.app.modules.managedebitcard.analytics.LocalEvvaVelAnalytics
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardPreLockContinueDialog
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardPreUnlockDialog
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.home.ui.ReplaceCardViewModel
import com.norledex.home.ui.ReplaceDamagedCard
import com.norledex.theme.spacing

/**
 * Holds the screen's dependencies and callbacks. invoke renders the card options and then layers
 * on the lock, unlock and replace dialogs that the saved flags and uiState call for.
 */
internal class ManageSelectedCardScreenContent (
internal val navController: NavHostController,
internal val uiState: ManageCardViewModel.UiState,
internal val manageCardViewModel: ManageCardViewModel,
internal val replaceCardViewModel: ReplaceCardViewModel,
internal val onOptionsClick: () -> Unit,
internal val onCardAction: () -> Unit,
internal val onCardActionSecondary: () -> Unit,
internal val onCardActionTertiary: () -> Unit,
internal val onLoginCardLocked: () -> Unit,
internal val onLockDialogDismiss: (Boolean) -> Unit,
internal val topBarContent: @Composable (RowScope.() -> Unit)?,
internal val compactLayout: Boolean
) {
    @Composable
    operator fun invoke()
    {
        val evvaVelCardTracking = LocalEvvaVelAnalytics.current
        // These flags survive configuration changes and process recreation through
        // rememberSaveable, so an open dialog comes back after rotation.
        val shouldShowSuccessDialog = rememberSaveable { mutableStateOf(false) }
        val shouldShowConfirmationDialogForUnlock = rememberSaveable { mutableStateOf(false) }
        val shouldShowLoginCardUnlockedSuccessDialog = rememberSaveable { mutableStateOf(false) }

        // Back press pops the navigation stack
        BackHandler(enabled = true) {
            navController.popBackStack()
        }

        // Compact layouts use the narrower shrunk width. Despite the name, this value is passed as
        // the content width.
        val horizontalPadding = if (compactLayout) MaterialTheme.spacing.layout.shrunkLayoutWidth else MaterialTheme.spacing.layout.normalLayoutWidth
        val currentCard = uiState.selectedCard
        val isCardLocked = uiState.isSelectedCardLocked
        // Keeps the last four characters of the card number, for example "4520123412345678"
        // becomes "5678". A number shorter than four is kept whole, and a missing number gives an
        // empty string.
        val selectedCardPanSuffix: String = uiState.currentlySelectedCardNumberAndStatus?.cardNumber?.takeLast(4) ?: ""
        val shouldShowFourteenDayMessage = uiState.shouldShowFourteenDayBanner
        // Missing countdown text and product id fall back to empty strings, so the options screen
        // never gets null for these fields.
        val countDownText = uiState.selectedCard?.card?.countDown ?: ""
        val productId = uiState.selectedCard?.card?.productId ?: ""
        val shouldShowNewCardBanner = uiState.shouldShowNewCardBanner
        // Unlock is allowed only when the latest login card has no lock date. A null card, a null
        // date or an empty date all count as unlockable.
        val canUnlockLoginCard = uiState.latestLoginCardInfo?.lockDate.isNullOrEmpty()
        val hasLockUnlockFeature = uiState.hasLockUnlockFeature
        val currentLockDate = uiState.selectedCardLockDate
        val hasDebitChoosePinFeature = uiState.hasDebitChoosePinFeature
        val cardType = uiState.cardType
        val lockedBannerText = uiState.lockedBannerText
        val isLoginCard = uiState.isLoginCard

        CardOptionsScreen(
            contentWidth                            = horizontalPadding,
            currentCard                             = currentCard,
            isLocked                                = isCardLocked,
            lastFourDigits                          = selectedCardPanSuffix,
            shouldShowFourteenDayMessage            = shouldShowFourteenDayMessage,
            countDownText                           = countDownText,
            productId                               = productId,
            shouldShowNewCardBanner                 = shouldShowNewCardBanner,
            canUnlockLoginCard                      = canUnlockLoginCard,
            hasLockUnlockFeature                    = hasLockUnlockFeature,
            currentLockDate                         = currentLockDate,
            hasDebitChoosePinFeature                = hasDebitChoosePinFeature,
            cardType                                = cardType,
            lockedBannerText                        = lockedBannerText,
            topBarContent                           = topBarContent,
            evvaVelCardTracking                 = evvaVelCardTracking,
            onOptionsClick                          = onOptionsClick,
            isLoginCard                             = isLoginCard,
            shouldShowConfirmationDialogForUnlock   = shouldShowLoginCardUnlockedSuccessDialog,
            onShowUnlockConfirmationForLoginCard    = { manageCardViewModel.cardList.AlertNavigationHandler() },
            shouldShowSuccessDialog                 = shouldShowConfirmationDialogForUnlock,
            shouldShowLoginCardUnlockedSuccessDialog= shouldShowSuccessDialog,
            onSetCardStatus                         = { manageCardViewModel.setCardStatus(uiState, replaceCardViewModel) },
            onCardAction                            = onCardAction,
            onCardActionSecondary                   = onCardActionSecondary,
            onCardActionTertiary                    = onCardActionTertiary
        )

        // Handle Unlock/Lock API result
        if (uiState.lockOrUnlockWasSuccess) {
            manageCardViewModel.setCurrentlySelectedCardLockDate()

            val isLoginCard = uiState.isLoginCard
            val isLocked = uiState.isLocked

            // Shown only while lockOrUnlockWasSuccess is true. Both dismiss paths that end the
            // flow call resetLockOrUnlock, which is what makes this block stop showing on later
            // recompositions.
            ShowPostLockUnlockDialogs(
                compactLayout                               = compactLayout,
                isLoginCard                                 = isLoginCard,
                isLocked                                    = isLocked,
                onDismissLoginCardLockedSuccessDialog       = onLockDialogDismiss,
                onDismissLoginCardUnlockedSuccessDialog     = { shouldShowSuccessDialog.value = it },
                onShowUnlockConfirmationForLoginCard        = { manageCardViewModel.cardList.AlertNavigationHandler() },
                onDismissionLoginCardLockedConfirmation     = { onLoginCardLocked().also { manageCardViewModel.resetLockOrUnlock() } },
                onDismissLockUnlockSuccessDialog            = { manageCardViewModel.clearSelectedCard().also { manageCardViewModel.resetLockOrUnlock() }
                                                            },
                lockedAtText                                = uiState.selectedCard?.card?.productId
            )
        }

        val replaceDamagedCard = uiState.replaceDamagedCard

        //Replace damaged card screen
        if (replaceDamagedCard.first){
            // Needs both the show flag and a non-empty request id. An empty or null id shows
            // nothing, even when first is true.
            if (replaceDamagedCard.second?.isNotEmpty() == true) {
                ReplaceDamagedCard(
                    requestId                        = replaceDamagedCard.second.toString(),
                    replaceCardViewModel             = replaceCardViewModel)}
        }

        // Show lock confirmation dialog
        if (shouldShowConfirmationDialogForUnlock.value)
        {
            // Runs on every recomposition while the dialog is visible, so this analytics state can
            // be sent more than once for one showing.
            evvaVelCardTracking.evvaVelState("accounts>deposit", "lock-verification")

            val lockModifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .heightIn(max = LocalConfiguration.current.screenHeightDp.dp)

            LoginCardPreLockContinueDialog(
                modifier                                    = lockModifier,
                compactLayout                               = compactLayout,
                onCardActionDismiss                         = { shouldShowConfirmationDialogForUnlock.logAndDismissWithOutState(evvaVelCardTracking); shouldShowSuccessDialog.value = true },
                onSetCardStatus                             = { shouldShowConfirmationDialogForUnlock.logAndDismissWithOutState(evvaVelCardTracking) }
            )
        }

        // Show pre-lock dialogs
        if (shouldShowSuccessDialog.value) {
            // This re-reads isLoginCard from uiState instead of reusing the outer value, but both
            // read the same field.
            val isLoginCard = uiState.isLoginCard

            ShowPreLockDialogs(
                compactLayout           = compactLayout,
                isLoginCard             = isLoginCard,
                onPreLockSuccessDismiss = onLockDialogDismiss,
                onPreLockErrorDismiss   = { shouldShowSuccessDialog.value = it },
                onPreLockLoginCard      = { manageCardViewModel.cardList.AlertNavigationHandler() },
            )
        }

        // Show unlock confirmation dialog for Login Card - only when card is locked
        if (shouldShowLoginCardUnlockedSuccessDialog.value && uiState.isLoginCard && uiState.isLocked) {
            val unlockModifier = Modifier.wrapContentHeight().wrapContentWidth()

            LoginCardPreUnlockDialog(
                modifier            = unlockModifier,
                compactLayout       = compactLayout,
                onSetCardStatus     = { manageCardViewModel.unlockLoginCard(); shouldShowLoginCardUnlockedSuccessDialog.value = false },
                onSetLockSetup      = { shouldShowLoginCardUnlockedSuccessDialog.value = false }
            )
        }
    }
}
