/*
 * Shows the damaged-card replacement flow as one Compose screen driven by ReplaceCardViewModel's
 * state flow. ReplaceDamagedCard collects that state and binds each dialog button to a view-model
 * action. ReplaceDamagedCardContent then picks at most one dialog, or a loading screen, from the
 * state flags in a fixed priority order. The create builders turn string resources and callbacks
 * into ReplaceDamagedCardAlertData, and ShowAlert draws that data as a Material AlertDialog, where
 * the first button in each list also serves as the dismiss action.
 */
package com.norledex.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.home.R
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString

/**
 * Entry point for the screen: the accountId is passed on to the view-model calls that replace or
 * unlock the card.
 */
@Composable
fun ReplaceDamagedCard(accountId: String, viewModel: ReplaceCardViewModel) {
    // Recomposes on each new state; the click lambdas below read state.value when they run, so
    // replaceCard receives the address current at the moment of the tap, not the one from
    // composition.
    val state = viewModel.stateFlow.collectAsState()
    // Arguments are positional and must follow the parameter order of ReplaceDamagedCardContent;
    // both the force-reissue and verification positive buttons trigger the same replaceCard call,
    // while the locked dialog's positive button unlocks instead.
    ReplaceDamagedCardContent(
        state.value,
        { viewModel.replaceCard(accountId, state.value.address) },
        { viewModel.dismissForceReissueAlert() },
        { viewModel.confirmOkClicked() },
        { viewModel.replaceCard(accountId, state.value.address) },
        { viewModel.dismissReplaceVerificationAlert() },
        { viewModel.onReplaceVerificationChangeAddress() },
        { viewModel.dismissReplaceAddressOutOfDateAlert() },
        { viewModel.dismissReplaceInProgressAlert() },
        { viewModel.unlockReplaceCard(accountId) },
        { viewModel.dismissReplaceCardLockedAlert() }
    )
}

/**
 * Pure rendering of a CardState with callbacks injected, which lets the previews below drive it
 * with plain values and no-op lambdas.
 */
@Composable
fun ReplaceDamagedCardContent(
    cardState: ReplaceCardViewModel.CardState,
    onForceReissuePositiveClicked: () -> Unit,
    onForceReissueNegativeClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
    onVerificationPositiveClicked: () -> Unit,
    onVerificationNegativeClicked: () -> Unit,
    onAddressOutOfDatePositiveClicked: () -> Unit,
    onAddressOutOfDateNegativeClicked: () -> Unit,
    onReplaceInProgressConfirmClicked: () -> Unit,
    onLockedPositiveClicked: () -> Unit,
    onLockedNegativeClicked: () -> Unit,
) {
    // Branch order is the priority: loading hides every dialog, and if several flags are true only
    // the first matching dialog shows; with no flag set nothing is drawn. For example, showAlert
    // true with a null address skips the force-reissue branch, also fails the confirmation branch,
    // and falls through to the verification check.
    if (cardState.isLoading) {
        LoadingScreen(true) {}
    } else if(cardState.address != null && cardState.showAlert) {
        // The show flag passed in is always true here because the branch condition has already
        // checked it.
        ShowAlert (createValidAddressForceReissueAlertData(cardState.showAlert, cardState.address, onForceReissuePositiveClicked, onForceReissueNegativeClicked))
    } else if (cardState.address != null && cardState.showConfirmation) {
        ShowAlert(createConfirmationAlertData(cardState.showConfirmation, onConfirmClicked, cardState.address))
    } else if (cardState.showReplaceDamagedCardVerification) {
        ShowAlert(createReplaceCardVerificationAlertData(cardState.showReplaceDamagedCardVerification, onVerificationPositiveClicked, onVerificationNegativeClicked, cardState.replaceDamagedCardVerificationMessage))
    } else if (cardState.showReplaceDamagedCardAddressOutOfDate) {
        ShowAlert(createReplaceCardAddressOutOfDateAlertData(cardState.showReplaceDamagedCardAddressOutOfDate, onAddressOutOfDatePositiveClicked, onAddressOutOfDateNegativeClicked))
    } else if (cardState.showReplaceInProgress) {
        ShowAlert(createReplaceInProgressAlertData(cardState.showReplaceInProgress, onReplaceInProgressConfirmClicked))
    } else if (cardState.showReplaceCardIsLocked) {
        ShowAlert(createReplaceCardLockedAlertData(cardState.showReplaceCardIsLocked, onLockedPositiveClicked, onLockedNegativeClicked))
    }
}

@Composable
fun ShowAlert(alertData: ReplaceDamagedCardAlertData) {
    // The dismiss handler calls the first button's action, which is cancel for the two-button
    // dialogs but the only, positive action for the confirmation and in-progress dialogs; with an
    // empty button list dismissal does nothing.
    AlertDialog(
        // Dismissing the dialog acts like the first (cancel) button
        onDismissRequest = { alertData.buttons.firstOrNull()?.buttonClicked?.invoke() },
        buttons = {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Buttons are drawn in list order and pushed to the right edge, so the cancel
                // button sits to the left of the positive one.
                alertData.buttons.forEach { button ->
                    TextButton(onClick = button.buttonClicked) {
                        Text(text = button.buttonText)
                    }
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        title = {
            Text(text = alertData.title.toString())
        },
        text = {
            Text(alertData.message.toString())
        },
        shape = RectangleShape
    )
}

/**
 * The confirmation dialog has a single OK button, and the address fills the format argument of its
 * description.
 */
@Composable
fun createConfirmationAlertData(show: Boolean, onConfirmClicked: () -> Unit, address: String): ReplaceDamagedCardAlertData {
    val title = stringResource(R.string.replacedamagedcard_confirmation_title)
    val description = stringResource(R.string.replacedamagedcard_confirmation_description, address)
    val ok = stringResource(R.string.replacedamagedcard_confirmation_button_ok)
    val okAction: () -> Unit = { onConfirmClicked() }
    return ReplaceDamagedCardAlertData(show, title, description, listOf(ReplaceDamagedCardAlertButtonData(ok, okAction)))
}

/**
 * Cancel is placed first in the list so that dismissing the dialog also counts as cancel.
 */
@Composable
fun createReplaceCardAddressOutOfDateAlertData(show: Boolean, onPositiveClicked: () -> Unit, onNegativeClicked: () -> Unit): ReplaceDamagedCardAlertData {
    val title = stringResource(R.string.replacedamagedcard_address_out_of_date_title)
    val description = stringResource(R.string.replacedamagedcard_address_out_of_date_description)
    val cancelText = stringResource(R.string.replacedamagedcard_address_out_of_date_button_cancel)
    val cancel = ReplaceDamagedCardAlertButtonData(cancelText) { onNegativeClicked() }
    val updateText = stringResource(R.string.replacedamagedcard_address_out_of_date_button_update_address)
    val update = ReplaceDamagedCardAlertButtonData(updateText) { onPositiveClicked() }
    return ReplaceDamagedCardAlertData(show, title, description, listOf(cancel, update))
}

/**
 * The locked-card dialog uses the unlock-card verification strings, and its positive button is the
 * unlock action.
 */
@Composable
fun createReplaceCardLockedAlertData(show: Boolean, onPositiveClicked: () -> Unit, onNegativeClicked: () -> Unit): ReplaceDamagedCardAlertData {
    val title = stringResource(R.string.replacedamagedcard_unlock_card_verification_title)
    val description = stringResource(R.string.replacedamagedcard_unlock_card_verification_description)
    val cancelText = stringResource(R.string.replacedamagedcard_unlock_card_verification_button_cancel)
    val cancel = ReplaceDamagedCardAlertButtonData(cancelText) { onNegativeClicked() }
    val updateText = stringResource(R.string.replacedamagedcard_unlock_card_verification_button_unlock_card)
    val update = ReplaceDamagedCardAlertButtonData(updateText) { onPositiveClicked() }
    return ReplaceDamagedCardAlertData(show, title, description, listOf(cancel, update))
}

@Composable
fun createReplaceCardVerificationAlertData(show: Boolean, onPositiveClicked: () -> Unit, onNegativeClicked: () -> Unit, message: StringResource?): ReplaceDamagedCardAlertData {
    val title = stringResource(R.string.replacedamagedcard_verification_title)
    // The message is an optional StringResource resolved with the current context; when it is null
    // the dialog shows an empty description.
    val description = message?.let { getString(it, LocalContext.current) } ?: ""
    val cancelText = stringResource(R.string.replacedamagedcard_verification_button_cancel)
    val cancel = ReplaceDamagedCardAlertButtonData(cancelText) { onNegativeClicked() }
    val updateText = stringResource(R.string.replacedamagedcard_verification_button_replace)
    val update = ReplaceDamagedCardAlertButtonData(updateText) { onPositiveClicked() }
    return ReplaceDamagedCardAlertData(show, title, description, listOf(cancel, update))
}

@Composable
fun createReplaceInProgressAlertData(show: Boolean, onConfirmClicked: () -> Unit): ReplaceDamagedCardAlertData {
    val title = stringResource(R.string.replacedamagedcard_replace_in_progress_title)
    val description = stringResource(R.string.replacedamagedcard_replace_in_progress_description)
    val cancelText = stringResource(R.string.replacedamagedcard_replace_in_progress_button_cancel)
    // A single button labelled with the cancel string but wired to the confirm callback, which the
    // screen maps to dismissReplaceInProgressAlert; being the only button, it also handles
    // dismissal.
    return ReplaceDamagedCardAlertData(show, title, description, listOf(ReplaceDamagedCardAlertButtonData(cancelText) { onConfirmClicked() }))
}

@Composable
fun createValidAddressForceReissueAlertData(show: Boolean, address: String, onPositiveClicked: () -> Unit, onNegativeClicked: () -> Unit): ReplaceDamagedCardAlertData {
    val title = stringResource(R.string.replacedamagedcard_force_reissue_verification_title)
    // The address is inserted as the format argument of the force-reissue description.
    val description = stringResource(R.string.replacedamagedcard_force_reissue_verification_description, address)
    val cancelText = stringResource(R.string.replacedamagedcard_force_reissue_verification_button_cancel)
    val cancel = ReplaceDamagedCardAlertButtonData(cancelText) { onNegativeClicked() }
    val updateText = stringResource(R.string.replacedamagedcard_force_reissue_verification_button_replace)
    val update = ReplaceDamagedCardAlertButtonData(updateText) { onPositiveClicked() }
    return ReplaceDamagedCardAlertData(show, title, description, listOf(cancel, update))
}

@Preview(showBackground = true, group = "cibc")
@Composable
fun ContentPreview() {
    // CardState arguments are positional, so swapping their order changes which branch of the
    // priority chain the preview shows; every callback is a no-op, so tapping a button does
    // nothing.
    ReplaceDamagedCardContent(
        ReplaceCardViewModel.CardState(false, false, true, false, StringResource(""), false, false, false, "Test Address", "1234567"),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}

@Preview(showBackground = true, group = "cibc")
@Composable
fun ReplaceDamagedCardVerificationDialogPreview() {
    // Uses the same shape as the preview above, with a different boolean position set, so that a
    // second dialog state can be checked visually.
    ReplaceDamagedCardContent(
        ReplaceCardViewModel.CardState(false, false, false, true, StringResource(""), false, false, false, "Test Address", "1234567"),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
