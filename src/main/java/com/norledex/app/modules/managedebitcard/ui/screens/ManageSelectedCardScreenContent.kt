/*
 * Renders the card management screen for the selected card from a snapshot of
 * ManageCardViewModel.UiState and then layers dialogs over it. Three saveable local flags drive
 * the lock and unlock dialogs, and CardOptionsScreen also receives them so it can open them. The
 * login card lock path runs from the continue dialog to the pre-lock dialog and then to
 * lockDebitCard. The post-action dialogs show while the view model reports a lock or unlock
 * success, until the dismiss callback consumes it. Back press pops the navigation stack, and the
 * damaged-card replacement view appears once the view model holds a show flag and an account id.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
 * Holds the state snapshot, both view models and the navigation callbacks for one composition; the
 * instance is called like a composable function through invoke.
 */
internal class ManageSelectedCardScreenContent (
internal val navController: NavHostController,
internal val uiState: ManageCardViewModel.UiState,
internal val manageCardViewModel: ManageCardViewModel,
internal val replaceCardViewModel: ReplaceCardViewModel,
internal val navigateToRestrictedFlow: () -> Unit,
internal val reportLostOrStolenClicked: () -> Unit,
internal val lockCreditCardClicked: () -> Unit,
internal val unlockCreditCardClicked: () -> Unit,
internal val navigateToForceSignOut: () -> Unit,
internal val openDialer: (String) -> Unit,
internal val launchChoosePinWebView: (String, String, Boolean) -> Unit,
internal val compactLayout: Boolean
) {
    /**
     * Reads uiState on each call, so every branch below reflects the snapshot this instance was
     * built with.
     */
    @Composable
    operator fun invoke()
    {
        val evvaVelCardTracking = LocalEvvaVelAnalytics.current
        // These flags live in rememberSaveable rather than the view model, so an open dialog
        // survives configuration changes but is never seen by other screens.
        val openPreLockDialog = rememberSaveable { mutableStateOf(false) }
        val openPreLockContinueDialog = rememberSaveable { mutableStateOf(false) }
        val openPreUnlockDialog = rememberSaveable { mutableStateOf(false) }

        // Back press pops the navigation stack
        BackHandler(enabled = true) {
            navController.popBackStack()
        }

        val horizontalPadding = if (compactLayout) MaterialTheme.spacing.layout.shrunkLayoutWidth else MaterialTheme.spacing.layout.normalLayoutWidth
        val currentCard = uiState.selectedCard
        val isCardLocked = uiState.isSelectedCardLocked
        // Keeps at most the last four characters: "1234567890123456" gives "3456", a shorter
        // number is kept whole, and a missing card or number gives an empty string.
        val selectedCardPanSuffix: String = uiState.currentlySelectedCardNumberAndStatus?.cardNumber?.takeLast(4) ?: ""
        val shouldShowFourteenDayMessage = uiState.shouldShowFourteenDayBanner
        val countDownText = uiState.selectedCard?.card?.countDown ?: ""
        val productId = uiState.selectedCard?.card?.productId ?: ""
        val shouldShowNewCardBanner = uiState.shouldShowNewCardBanner
        // True when latestLoginCardInfo is null or its lockDate is null or empty, because
        // isNullOrEmpty treats a null receiver as empty.
        val canUnlockLoginCard = uiState.latestLoginCardInfo?.lockDate.isNullOrEmpty()
        val hasLockUnlockFeature = uiState.hasLockUnlockFeature
        val currentLockDate = uiState.selectedCardLockDate
        val hasDebitChoosePinFeature = uiState.hasDebitChoosePinFeature
        val cardType = uiState.cardType
        val lockedBannerText = uiState.lockedBannerText
        val isLoginCard = uiState.isLoginCard

        // The damaged-card click looks up the account id from the card number, using an empty
        // string when there is no card. It records (true, id) in the view model and asks the
        // replace view model to evaluate that account. The replacement view further down shows
        // only when that id is non-empty.
        CardOptionsScreen(
            parentWidth                             = horizontalPadding,
            selectedCardItem                        = currentCard,
            showStatus                              = isCardLocked,
            takeLastFourCardDigits                  = selectedCardPanSuffix,
            showCountdownBanner                     = shouldShowFourteenDayMessage,
            countDown                               = countDownText,
            productId                               = productId,
            showChoosePinBanner                     = shouldShowNewCardBanner,
            changePinHubMode                        = canUnlockLoginCard,
            isCardLocked                            = hasLockUnlockFeature,
            selectedCardLockDate                    = currentLockDate,
            showLockDetail                          = hasDebitChoosePinFeature,
            cardType                                = cardType,
            selectedCardTypeText                    = lockedBannerText,
            launchChoosePinWebView                  = launchChoosePinWebView,
            tracking                                = evvaVelCardTracking,
            navigateToRestrictedFlow                = navigateToRestrictedFlow,
            showEvvaVelCardChoosePinFlowRestricted  = isLoginCard,
            openPreUnlockDialog                     = openPreUnlockDialog,
            onUnlockDebitCardClick                  = { manageCardViewModel.unlockDebitCard() },
            openPreLockContinueDialog               = openPreLockContinueDialog,
            openPreLockDialog                       = openPreLockDialog,
            onReplaceDamagedCardClick               = {
                val accountId = manageCardViewModel.getAccountId(currentCard?.card?.cardNumber.orEmpty())
                manageCardViewModel.setReplaceDamagedCard(true to accountId)
                replaceCardViewModel.evaluateDamageCardReplacement(accountId)
            },
            onReportLostOrStolenClick               = reportLostOrStolenClicked,
            onLockCreditCardClick                   = lockCreditCardClicked,
            onUnlockCreditCardClick                 = unlockCreditCardClicked
        )

        // Handle Unlock/Lock API result
        if (uiState.lockOrUnlockWasSuccess) {
            // This call sits directly in composition, so it runs again on every recomposition
            // while the success flag stays set.
            manageCardViewModel.setCurrentlySelectedCardLockDate()

            // The post-action dialogs take the login-card flag as the force sign-out choice and
            // isLocked as the choice between the lock and unlock dialogs.
            val isLoginCard = uiState.isLoginCard
            val isLocked = uiState.isLocked

            // Shown only while lockOrUnlockWasSuccess is true. The dismiss path that ends the
            // flow consumes the success, which is what makes this block stop showing on later
            // recompositions.
            ShowPostLockUnlockDialogs(
                useExpandedButtons      = compactLayout,
                shouldForceSignOut      = isLoginCard,
                showLockDialog          = isLocked,
                openDialer              = openDialer,
                openPreLockDialog       = { openPreLockDialog.value = it },
                dismissPostLock         = { manageCardViewModel.consumeLockUnlockSuccess() },
                navigateToForceSignOut  = navigateToForceSignOut,
                onUnlockClick           = { manageCardViewModel.unlockDebitCard() },
                cardId                  = productId
            )
        }

        // The pair holds a show flag and a nullable account id, both set through
        // setReplaceDamagedCard.
        val replaceDamagedCard = uiState.replaceDamagedCard

        //Replace damaged card screen
        if (replaceDamagedCard.first){
            // Needs both the show flag and a non-empty account id. An empty or null id shows
            // nothing, even when first is true.
            if (replaceDamagedCard.second?.isNotEmpty() == true) {
                // The id has already been checked as non-null and non-empty, so toString passes
                // the id text through unchanged.
                ReplaceDamagedCard(
                    accountId                        = replaceDamagedCard.second.toString(),
                    viewModel                        = replaceCardViewModel)}
        }

        // Show the login card's pre-lock continue dialog
        if (openPreLockContinueDialog.value)
        {
            // Runs once when the dialog enters composition, not on each recomposition while visible.
            LaunchedEffect(Unit) {
                // Sends the verification page state to analytics once for each time the dialog
                // opens.
                evvaVelCardTracking.evvaVelState("accounts>deposit", "lock-verification")
            }

            // The height cap keeps the dialog no taller than the current screen height in dp.
            val lockModifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .heightIn(max = LocalConfiguration.current.screenHeightDp.dp)

            // Continue clears its own flag and sets the pre-lock flag in one lambda, so the next
            // composition shows the pre-lock dialog in place of this one.
            LoginCardPreLockContinueDialog(
                modifier                                    = lockModifier,
                enabled                                     = compactLayout,
                onContinueClick                             = { openPreLockContinueDialog.value = false; openPreLockDialog.value = true },
                onCancelClick                               = { openPreLockContinueDialog.value = false }
            )
        }

        // Show pre-lock dialogs
        if (openPreLockDialog.value) {
            // Reads the login-card flag again inside this branch, so ShowPreLockDialogs gets the
            // current snapshot value.
            val isLoginCard = uiState.isLoginCard

            // The dialogs close themselves through the setter they receive. The lock request's
            // result comes back through lockOrUnlockWasSuccess and the post-action block above.
            ShowPreLockDialogs(
                useExpandedButtons      = compactLayout,
                showLoginCard           = isLoginCard,
                openDialer              = openDialer,
                openPreLockDialog       = { openPreLockDialog.value = it },
                onLockClick             = { manageCardViewModel.lockDebitCard() },
            )
        }

        // Show unlock confirmation dialog for Login Card - only when card is locked
        if (openPreUnlockDialog.value && uiState.isLoginCard && uiState.isLocked) {
            // Unlike the continue dialog, this dialog gets no height cap.
            val unlockModifier = Modifier.wrapContentHeight().wrapContentWidth()

            // If the card stops being a locked login card, the dialog disappears while its flag
            // stays true. It shows again when both conditions hold once more. Unlock clears the
            // flag right after the request is made.
            LoginCardPreUnlockDialog(
                modifier            = unlockModifier,
                enabled             = compactLayout,
                onUnlockClick       = { manageCardViewModel.unlockLoginCard(); openPreUnlockDialog.value = false },
                onCancelClick       = { openPreUnlockDialog.value = false }
            )
        }
    }
}
