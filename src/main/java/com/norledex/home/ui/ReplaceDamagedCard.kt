/*
 * Shows the replace-damaged-card flow as alert dialogs chosen from one CardState snapshot.
 * ReplaceDamagedCard collects the view model's state flow. It passes that state, plus ten lambdas
 * that forward clicks to view model methods, into ReplaceDamagedCardContent. That function picks
 * at most one dialog per composition by testing flags in a fixed priority order. Each create
 * function builds a ReplaceDamagedCardAlertData from string resources and a list of buttons, and
 * showAlert draws it. showAlert draws whatever it receives, so a dialog closes only when the view
 * model emits a state in which its branch no longer matches.
 */
package com.norledex.home.ui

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
 * The preview passes fixed positional values to CardState and a no-op lambda for each of the ten
 * callbacks, so buttons in the preview do nothing when tapped.
 */
@Preview(
    group = "cibc",
    showBackground = true
)
@Composable
fun ContentPreview() {
    ReplaceDamagedCardContent(
        ReplaceCardViewModel.CardState(
            false,
            false,
            true,
            false,
            StringResource(""),
            false,
            false,
            false,
            "Test Address",
            "1234567",
        ),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}

@Composable
fun ReplaceDamagedCard(
    accountId: String,
    viewModel: ReplaceCardViewModel
) {
    // collectAsState recomposes on each emission. The click lambdas below read state.value when
    // they run, not when they are composed, so the view model always receives the latest state.
    val state = viewModel.stateFlow.collectAsState()
    // The lambdas are positional, so their order must match the parameter order of
    // ReplaceDamagedCardContent. Swapping two of them would wire a button to the wrong view model
    // action.
    ReplaceDamagedCardContent(
        state.value,
        { viewModel.forceReissueCard(accountId, state.value) },
        { viewModel.dismissForceReissue() },
        { viewModel.dismissConfirmation() },
        { viewModel.replaceDamagedCard(accountId, state.value) },
        { viewModel.dismissVerification() },
        { viewModel.updateAddress() },
        { viewModel.dismissAddressOutOfDate() },
        { viewModel.dismissReplaceInProgress() },
        { viewModel.unlockCard(accountId) },
        { viewModel.dismissCardLocked() },
    )
}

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
    // The first matching branch wins, so loading hides every dialog. The two address-based dialogs
    // are skipped when address is null, even if their flags are true, and control falls through to
    // the later flags. For example, with address "Test Address" and both showAlert and
    // showConfirmation true, only the force-reissue dialog appears. When no flag matches, nothing
    // is drawn.
    when {
        cardState.isLoading -> LoadingScreen(true) {}
        cardState.address != null && cardState.showAlert -> showAlert(createValidAddressForceReissueAlertData(cardState.showAlert,cardState.address, onForceReissuePositiveClicked, onForceReissueNegativeClicked)
        )
        cardState.address != null && cardState.showConfirmation -> showAlert(createConfirmationAlertData(cardState.showConfirmation, onConfirmClicked, cardState.address)
        )
        cardState.showReplaceDamagedCardVerification -> showAlert(createReplaceCardVerificationAlertData(cardState.showReplaceDamagedCardVerification, onVerificationPositiveClicked, onVerificationNegativeClicked, cardState.replaceDamagedCardVerificationMessage)
        )
        cardState.showReplaceDamagedCardAddressOutOfDate -> showAlert(createReplaceCardAddressOutOfDateAlertData(cardState.showReplaceDamagedCardAddressOutOfDate, onAddressOutOfDatePositiveClicked, onAddressOutOfDateNegativeClicked)
        )
        cardState.showReplaceInProgress -> showAlert(createReplaceInProgressAlertData(cardState.showReplaceInProgress, onReplaceInProgressConfirmClicked)
        )
        cardState.showReplaceCardIsLocked -> showAlert(createReplaceCardLockedAlertData(cardState.showReplaceCardIsLocked, onLockedPositiveClicked, onLockedNegativeClicked)
        )
    }}

/**
 * Formats the address into the description. There is only one button, so dismissing the dialog
 * also calls onConfirmClicked through showAlert's dismiss handling.
 */
@Composable
fun createConfirmationAlertData(
    cardState: Boolean,
    onConfirmClicked: () -> Unit,
    address: String
): ReplaceDamagedCardAlertData {
    return ReplaceDamagedCardAlertData(
        cardState,
        stringResource(R.string.replacedamagedcard_confirmation_title),
        stringResource(R.string.replacedamagedcard_confirmation_description, address),
        listOf(
            ReplaceDamagedCardAlertButtonData(
                stringResource(R.string.replacedamagedcard_confirmation_button_ok),
                { onConfirmClicked() }
            )
        )
    )
}

/**
 * The cancel button comes first on purpose. showAlert sends a dismiss request to the first button,
 * so tapping outside or pressing back acts as cancel here.
 */
@Composable
fun createReplaceCardAddressOutOfDateAlertData(
    cardState: Boolean,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit
): ReplaceDamagedCardAlertData {
    return ReplaceDamagedCardAlertData(
        cardState,
        stringResource(R.string.replacedamagedcard_address_out_of_date_title),
        stringResource(R.string.replacedamagedcard_address_out_of_date_description),
        listOf(
            ReplaceDamagedCardAlertButtonData(
                stringResource(R.string.replacedamagedcard_address_out_of_date_button_cancel),
                { onNegativeClicked() }
            ),
            ReplaceDamagedCardAlertButtonData(
                stringResource(
                    R.string.replacedamagedcard_address_out_of_date_button_update_address
                ),
                { onPositiveClicked() }
            )
        )
    )
}

/**
 * Follows the same two-button layout as the address-out-of-date dialog: cancel is first, so a
 * dismiss request calls onNegativeClicked.
 */
@Composable
fun createReplaceCardLockedAlertData(
    cardState: Boolean,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit
): ReplaceDamagedCardAlertData {
    return ReplaceDamagedCardAlertData(
        cardState,
        stringResource(R.string.replacedamagedcard_unlock_card_verification_title),
        stringResource(R.string.replacedamagedcard_unlock_card_verification_description),
        listOf(
            ReplaceDamagedCardAlertButtonData(
                stringResource(R.string.replacedamagedcard_unlock_card_verification_button_cancel),
                { onNegativeClicked() }
            ),
            ReplaceDamagedCardAlertButtonData(
                stringResource(
                    R.string.replacedamagedcard_unlock_card_verification_button_unlock_card
                ),
                { onPositiveClicked() }
            )
        )
    )
}

/**
 * The message comes from a nullable StringResource resolved against the current Context. A null
 * resource gives an empty message rather than failing.
 */
@Composable
fun createReplaceCardVerificationAlertData(
    cardState: Boolean,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit,
    resource: StringResource?
): ReplaceDamagedCardAlertData {
    return ReplaceDamagedCardAlertData(
        cardState,
        stringResource(R.string.replacedamagedcard_verification_title),
        resource?.getString(LocalContext.current).orEmpty(),
        listOf(
            ReplaceDamagedCardAlertButtonData(
                stringResource(R.string.replacedamagedcard_verification_button_cancel),
                { onNegativeClicked() }
            ),
            ReplaceDamagedCardAlertButtonData(
                stringResource(R.string.replacedamagedcard_verification_button_replace),
                { onPositiveClicked() }
            )
        )
    )
}

/**
 * This dialog has a single button, so a dismiss request and a tap on that button both call
 * onConfirmClicked.
 */
@Composable
fun createReplaceInProgressAlertData(
    cardState: Boolean,
    onConfirmClicked: () -> Unit
): ReplaceDamagedCardAlertData {
    return ReplaceDamagedCardAlertData(
        cardState,
        stringResource(R.string.replacedamagedcard_replace_in_progress_title),
        stringResource(R.string.replacedamagedcard_replace_in_progress_description),
        listOf(
            ReplaceDamagedCardAlertButtonData(
                stringResource(R.string.replacedamagedcard_replace_in_progress_button_cancel),
                { onConfirmClicked() }
            )
        )
    )
}

/**
 * Formats the address into the description, with cancel first and replace second, so a dismiss
 * request calls onNegativeClicked.
 */
@Composable
fun createValidAddressForceReissueAlertData(
    cardState: Boolean,
    address: String,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit
): ReplaceDamagedCardAlertData {
    return ReplaceDamagedCardAlertData(
        cardState,
        stringResource(R.string.replacedamagedcard_force_reissue_verification_title),
        stringResource(R.string.replacedamagedcard_force_reissue_verification_description, address),
        listOf(
            ReplaceDamagedCardAlertButtonData(
                stringResource(R.string.replacedamagedcard_force_reissue_verification_button_cancel),
                { onNegativeClicked() }
            ),
            ReplaceDamagedCardAlertButtonData(
                stringResource(R.string.replacedamagedcard_force_reissue_verification_button_replace),
                { onPositiveClicked() }
            )
        )
    )
}

/**
 * Takes the first value of alertData as given; the dialog itself is always shown. When the button
 * list is empty, a dismiss request does nothing and the dialog stays on screen.
 */
@Composable
fun showAlert(alertData: ReplaceDamagedCardAlertData) {
    // The dialog fills the available width and has square corners.
    AlertDialog(
        onDismissRequest = { alertData.buttons.firstOrNull()?.onClick?.invoke() },
        buttons = {
            Row {
                // Buttons appear left to right in list order inside one Row, so the list order
                // also decides which button handles dismiss requests.
                alertData.buttons.forEach { button ->
                    TextButton(onClick = button.onClick) {
                        Text(button.text)
                    }
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        title = { Text(alertData.title) },
        text = { Text(alertData.message) },
        shape = RectangleShape
    )
}
