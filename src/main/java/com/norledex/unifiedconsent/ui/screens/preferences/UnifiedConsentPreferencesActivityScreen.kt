/*
 * Draws the preference centre from the view model's collected UI state: an error page, a spinner
 * while loading, or the category switches with their links and confirm button. The three optional
 * switches are local saveable state keyed on the stored consent values, and comparing them with
 * that state tells whether there are unsaved changes. Back from the system or the top bar goes
 * through one handler that either leaves or opens the cancellation dialog. Confirm passes the
 * three switch values to the view model and opens the confirmation dialog. Both dialogs are drawn
 * after the scaffold, each while its own flag is set.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.R

/**
 * The preference centre after sign-on: the strictly necessary category (always on) and a switch for
 * each optional category. Confirm saves the choices on the device and on the server; leaving with
 * unsaved changes asks first.
 */
@Composable
fun UnifiedConsentPreferencesActivityScreen(
    viewModel: UnifiedConsentPreferencesViewModel,
    onBackClick: () -> Unit,
    privacyPolicyClick: (String) -> Unit,
    termsClick: (String) -> Unit,
    logCustomAppBoyEvent: (String) -> Unit,
    cancellationModalDisplayed: () -> Unit,
    cancellationModalYesClicked: () -> Unit,
    cancellationModalNoClicked: () -> Unit
) {
    // collectAsState recomposes the screen each time the view model's state flow emits, so every
    // branch below reads the latest state.
    val uiState by viewModel.unifiedConsentPreferencesUiState.collectAsState()
    val context = LocalContext.current

    // The error page takes the whole screen; the LaunchedEffect keyed on Unit logs its event once
    // while the page stays in composition, not on each recomposition.
    if (uiState.shouldShowErrorPage) {
        LaunchedEffect(Unit) { logCustomAppBoyEvent("DigitalDataCollectionPolicySystemErrorCampaign") }
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(painterResource(R.drawable.ic_full_page_error_icon), contentDescription = null)
            Text(stringResource(R.string.were_sorry))
            Text(stringResource(R.string.error_text))
            Spacer(Modifier.height(16.dp))
            // OK leaves straight through onBackClick, with no check for unsaved changes, since no
            // switches exist in this branch.
            ButtonPrimary(Modifier.fillMaxWidth(), stringResource(R.string.ok), onClick = onBackClick)
        }
        // Returning here means no BackHandler is registered and no dialog is drawn while the error
        // page shows.
        return
    }

    // The presenter is asked for again on each recomposition; it is not remembered.
    val presenter = viewModel.createPreferencesPresenter()
    // The switches start from the stored consents and follow them until the user changes one.
    var functionality by rememberSaveable(uiState.functionalityConsent) { mutableStateOf(uiState.functionalityConsent) }
    // Same keying as above: if stored performance is false and the user turns it on, performance
    // is true and changed is true; if the state later emits true, the key changes, the switch
    // restarts at true and changed becomes false.
    var performance by rememberSaveable(uiState.performanceConsent) { mutableStateOf(uiState.performanceConsent) }
    var advertising by rememberSaveable(uiState.advertisingConsent) { mutableStateOf(uiState.advertisingConsent) }
    // Plain remember, unlike the switches, so an open dialog is closed again after a configuration
    // change.
    var showCancellation by remember { mutableStateOf(false) }
    var showConfirmation by remember { mutableStateOf(false) }
    // Recomputed on each recomposition, so onBack always sees the current switches against the
    // current stored values.
    val changed = functionality != uiState.functionalityConsent ||
        performance != uiState.performanceConsent ||
        advertising != uiState.advertisingConsent

    // The back click is reported before either branch, so it is tracked whether the user leaves at
    // once or gets the dialog.
    val onBack = {
        viewModel.onBackButtonClicked()
        if (changed) {
            showCancellation = true
            cancellationModalDisplayed()
        } else {
            onBackClick()
        }
    }
    // The system back button and the top bar icon share this one handler, so both follow the same
    // unsaved-changes rule.
    BackHandler(onBack = onBack)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(presenter.digitalTitleLabel()) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = context.getString(R.string.accessibility_button_go_back))
                    }
                }
            )
        }
    ) { padding ->
        if (uiState.isLoadingContent || uiState.isLoading.isLoading()) {
            Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) { CircularProgressIndicator() }
            // This returns only from the scaffold's content lambda, so the dialogs below still
            // draw if their flags are set.
            return@Scaffold
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(presenter.manageTitleLabel())
            Text(presenter.manageDescriptionPostSignOnLabel())
            // The policy link is reported with postSignOn = true before the URL is opened.
            TextButton(onClick = {
                viewModel.onDigitalPreferencesPolicyLinkClicked(postSignOn = true)
                privacyPolicyClick(presenter.cookiePolicyUrl())
            }) { Text(presenter.cookiePolicyText()) }
            // Checked true with a null callback makes PreferenceRow show a disabled switch, so
            // this category cannot be turned off.
            PreferenceRow(presenter.strictlyTitleLabel(), presenter.strictlyDescriptionLabel(), true, null)
            PreferenceRow(presenter.functionalityTitleLabel(), presenter.functionalityDescriptionLabel(), functionality) { functionality = it }
            PreferenceRow(presenter.performanceTitleLabel(), presenter.performanceDescriptionLabel(), performance) { performance = it }
            PreferenceRow(presenter.advertisingTitleLabel(), presenter.advertisingDescriptionLabel(), advertising) { advertising = it }
            Text(presenter.disclosureTitleLabel())
            // The disclosure link opens the same cookie policy URL through termsClick, and nothing
            // is reported to the view model.
            TextButton(onClick = { termsClick(presenter.cookiePolicyUrl()) }) { Text(presenter.disclosureDescriptionPostSignOnLabel()) }
            Spacer(Modifier.height(16.dp))
            ButtonPrimary(Modifier.fillMaxWidth(), presenter.confirmButton()) {
                viewModel.onConfirmChoices(functionality, performance, advertising, remoteUpdate = true)
                // The dialog opens right after the call, without waiting for the outcome of the
                // save.
                showConfirmation = true
                viewModel.onConfirmationModelDisplayed()
            }
        }
    }

    // Yes leaves and drops the switch changes; No or tapping outside closes the dialog and keeps
    // the switches as the user set them.
    if (showCancellation) {
        AlertDialog(
            onDismissRequest = { showCancellation = false },
            title = { Text(presenter.cancellationHeading()) },
            text = { Text(presenter.cancellationBody()) },
            confirmButton = {
                TextButton(onClick = {
                    showCancellation = false
                    cancellationModalYesClicked()
                    onBackClick()
                }) { Text(presenter.cancellationPrimaryButton()) }
            },
            dismissButton = {
                TextButton(onClick = {
                    showCancellation = false
                    cancellationModalNoClicked()
                }) { Text(presenter.cancellationSecondaryButton()) }
            }
        )
    }

    if (showConfirmation) {
        // OK closes the dialog and stays on the screen, while the home button also leaves; both
        // log the same event, and tapping outside logs nothing.
        AlertDialog(
            onDismissRequest = { showConfirmation = false },
            title = { Text(presenter.alertTitle()) },
            text = { Text(presenter.alertMessage()) },
            confirmButton = {
                TextButton(onClick = {
                    showConfirmation = false
                    viewModel.onConfirmationModalOkClicked()
                    logCustomAppBoyEvent("DigitalDataCollectionPolicyConfirmModal")
                }) { Text(presenter.alertActionButtonTitle()) }
            },
            dismissButton = {
                TextButton(onClick = {
                    showConfirmation = false
                    viewModel.onConfirmationModalHomeClicked()
                    logCustomAppBoyEvent("DigitalDataCollectionPolicyConfirmModal")
                    onBackClick()
                }) { Text(presenter.confirmationSecondaryButton()) }
            }
        )
    }
}

/**
 * A null callback both disables the switch and gives it no change handler, so the row only shows
 * the checked value it is given; the text column takes the width the switch leaves.
 */
@Composable
internal fun PreferenceRow(title: String, description: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title)
            Text(description)
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = onCheckedChange != null)
    }
}
