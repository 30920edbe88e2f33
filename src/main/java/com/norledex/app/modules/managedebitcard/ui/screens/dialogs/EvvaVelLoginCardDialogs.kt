package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.norledex.app.modules.managedebitcard.analytics.LocalEvvaVelAnalytics
import com.norledex.theme.BankingTheme

/**
 * Unlike LoginCardPreLockDialog, this variant sends no analytics state and labels its buttons
 * Continue and Cancel instead of Yes and No.
 */
@Composable
fun LoginCardPreLockContinueDialog(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // onDismissRequest is a no-op, so back press and outside taps do nothing; the dialog closes
    // only when a button callback makes the caller stop composing it.
    Dialog(onDismissRequest = {}) {
        // The card content of each login-card dialog is chosen by the last argument: 0 pre-lock
        // continue, 1 pre-lock, 2 pre-unlock, 3 restricted unlock.
        LoginCardDialogContent(enabled, modifier, onContinueClick, onCancelClick, 0).invoke(currentComposer, 0)
    }
}

/**
 * Each dialog has one preview for a phone-sized device and one for a larger, expanded screen.
 */
@Preview(device = "id:Nexus 5", group = "cibc", showBackground = true)
@Composable
fun LoginCardPreLockContinueDialogPreview() {
    BankingTheme(true) {
        LoginCardPreLockContinueDialog(enabled = true, onContinueClick = {}, onCancelClick = {})
    }
}

@Preview(device = "name:Nexus 10", group = "cibc", showBackground = true)
@Composable
fun LoginCardPreLockContinueDialogExpandedPreview() {
    BankingTheme(true) {
        LoginCardPreLockContinueDialog(enabled = true, onContinueClick = {}, onCancelClick = {})
    }
}

@Composable
fun LoginCardPreLockDialog(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onLockClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The analytics instance comes from a composition local, so an ancestor must provide
    // LocalEvvaVelAnalytics for this dialog to report its state.
    val evvaVelAnalytics = LocalEvvaVelAnalytics.current
    // Keyed on Unit, this effect runs once when the dialog enters composition and not on
    // recomposition, so the analytics state is sent once per showing.
    LaunchedEffect(key1 = Unit) {
        evvaVelAnalytics.evvaVelState("accounts>deposit", "lock-signout-warning")
    }

    // The analytics effect stays in this wrapper so the content composable can be shown without an
    // analytics provider.
    LoginCardPreLockDialogContent(
        modifier = modifier,
        enabled = enabled,
        onLockClick = onLockClick,
        onCancelClick = onCancelClick
    )
}

/**
 * A dialog that is shown before a Login Card has been locked
 *
 * @param modifier A [Modifier]
 * @param enabled Enabled state
 * @param onLockClick Callback for a Lock Card click.
 * @param onCancelClick Callback for a Cancel click.
 */
@Composable
fun LoginCardPreLockDialogContent(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onLockClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Dismissal is disabled here too, so the user must pick Yes or No before the lock flow
    // continues.
    Dialog(onDismissRequest = {}) {
        // The card content of each login-card dialog is chosen by the last argument: 0 pre-lock
        // continue, 1 pre-lock, 2 pre-unlock, 3 restricted unlock.
        LoginCardDialogContent(enabled, modifier, onLockClick, onCancelClick, 1).invoke(currentComposer, 0)
    }
}

@Preview(device = "id:Nexus 5", group = "cibc", showBackground = true)
@Composable
fun LoginCardPreLockDialogPreview() {
    BankingTheme(true) {
        // This preview renders the wrapper, so its analytics effect reads
        // LocalEvvaVelAnalytics in the preview composition.
        LoginCardPreLockDialog(enabled = true, onLockClick = {}, onCancelClick = {})
    }
}

@Preview(device = "name:Nexus 10", group = "cibc", showBackground = true)
@Composable
fun LoginCardPreLockDialogExpandedPreview() {
    BankingTheme(true) {
        LoginCardPreLockDialog(enabled = true, onLockClick = {}, onCancelClick = {})
    }
}

@Composable
fun LoginCardPreUnlockDialog(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onUnlockClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    val evvaVelAnalytics = LocalEvvaVelAnalytics.current
    // Keyed on Unit, so this state is reported once each time the dialog is shown, not on every
    // recomposition from a change to enabled.
    LaunchedEffect(key1 = Unit) {
        evvaVelAnalytics.evvaVelState("accounts>deposit", "signout-warning-unlock-my-card")
    }
    // The content is split from the analytics effect so previews and other callers can show the
    // dialog without reporting a state.
    LoginCardPreUnlockDialogContent(
        modifier = modifier,
        enabled = enabled,
        onUnlockClick = onUnlockClick,
        onCancelClick = onCancelClick
    )
}

/**
 * A dialog that is shown before a Login Card has been unlocked
 *
 * @param modifier A [Modifier]
 * @param enabled Enabled state
 * @param onUnlockClick Callback for a Unlock Card click.
 * @param onCancelClick Callback for a Cancel click.
 */
@Composable
fun LoginCardPreUnlockDialogContent(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onUnlockClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Back press and outside taps are ignored; only the Unlock or No callbacks can end this
    // dialog.
    Dialog(onDismissRequest = {}) {
        // The card content of each login-card dialog is chosen by the last argument: 0 pre-lock
        // continue, 1 pre-lock, 2 pre-unlock, 3 restricted unlock.
        LoginCardDialogContent(enabled, modifier, onUnlockClick, onCancelClick, 2).invoke(currentComposer, 0)
    }
}

@Preview(device = "id:Nexus 5", group = "cibc", showBackground = true)
@Composable
fun LoginCardPreUnlockDialogPreview() {
    BankingTheme(true) {
        // The preview calls the content composable directly, since the wrapper's analytics effect
        // needs a provided LocalEvvaVelAnalytics.
        LoginCardPreUnlockDialogContent(
            enabled = true,
            onUnlockClick = {},
            onCancelClick = {}
        )
    }
}

@Preview(device = "name:Nexus 10", group = "cibc", showBackground = true)
@Composable
fun LoginCardPreUnlockDialogExpandedPreview() {
    BankingTheme(true) {
        LoginCardPreUnlockDialogContent(
            enabled = true,
            onUnlockClick = {},
            onCancelClick = {}
        )
    }
}

/**
 * A dialog that is shown when attempting to login before a Login Card is unlocked
 *
 *  @param modifier A [Modifier]
 *  @param enabled Enabled state
 */
@Composable
fun LoginCardRestrictedUnlockDialog(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onUnlockClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Dismissal is ignored, so the user has to answer Unlock or No before going further.
    Dialog(onDismissRequest = {}) {
        // The card content of each login-card dialog is chosen by the last argument: 0 pre-lock
        // continue, 1 pre-lock, 2 pre-unlock, 3 restricted unlock.
        LoginCardDialogContent(enabled, modifier, onUnlockClick, onCancelClick, 3).invoke(currentComposer, 0)
    }
}

@Preview(device = "id:Nexus 5", group = "cibc", showBackground = true)
@Composable
fun LoginCardRestrictedUnlockDialogPreview() {
    BankingTheme(true) {
        LoginCardRestrictedUnlockDialog(
            enabled = true,
            onUnlockClick = {},
            onCancelClick = {}
        )
    }
}

@Preview(device = "name:Nexus 10", group = "cibc", showBackground = true)
@Composable
fun LoginCardRestrictedUnlockDialogExpandedPreview() {
    BankingTheme(true) {
        LoginCardRestrictedUnlockDialog(
            enabled = true,
            onUnlockClick = {},
            onCancelClick = {}
        )
    }
}
