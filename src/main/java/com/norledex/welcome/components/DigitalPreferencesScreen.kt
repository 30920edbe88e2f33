/*
 * Draws the preference centre without holding the consents: the three values come in as parameters
 * and each switch change goes out through its own callback, so the caller must recompose with new
 * values for a switch to move. Only the confirmation dialog flag is kept here. Links, confirm and
 * the dialog buttons are passed on as callbacks, and the category rows reuse PreferenceRow from
 * the unified consent screens.
 */
package com.norledex.welcome.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.braze.models.outgoing.BrazeProperties
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.unifiedconsent.ui.screens.preferences.PreferenceRow
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter

/**
 * The preference centre after sign-on, as DigitalPreferencesContent draws it: the strictly
 * necessary category (always on) and a switch for each optional category, each change handed to
 * its setter. Confirm saves the choices and opens the confirmation modal, whose buttons leave
 * through OK or home; back reports the back button, then closes.
 */
@Composable
fun DigitalPreferencesScreen(
    functionalityConsent: Boolean,
    performanceConsent: Boolean,
    advertisingConsent: Boolean,
    presenter: PreferencesPresenter,
    onClose: () -> Any?,
    onBackButtonClicked: () -> Any?,
    onLeave: () -> Any?,
    onConfirmChoices: (Boolean, Boolean, Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    onPolicyLinkClick: (String) -> Unit,
    onConfirmationModalDisplayed: () -> Any?,
    onConfirmationModalOk: () -> Any?,
    onConfirmationModalHome: () -> Any?,
    onPerformanceConsentChange: (Boolean) -> Unit,
    onAdvertisingConsentChange: (Boolean) -> Unit,
    onFunctionalityConsentChange: (Boolean) -> Unit,
    logCustomAppBoyEvent: (String, BrazeProperties?) -> Unit
) {
    // Plain remember, so the dialog is closed again after a configuration change.
    var showConfirmation by remember { mutableStateOf(false) }
    // Back always reports and then closes, with no check for unsaved changes. The trailing Unit
    // makes the lambda a () -> Unit for BackHandler and IconButton, because the callbacks return
    // Any?.
    val onBack = {
        onBackButtonClicked()
        onClose()
        Unit
    }
    BackHandler(onBack = onBack)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(presenter.digitalTitleLabel()) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(presenter.manageTitleLabel())
            Text(presenter.manageDescriptionPostSignOnLabel())
            // The policy link hands the same URL to both callbacks, the policy callback first.
            TextButton(onClick = {
                onPolicyLinkClick(presenter.cookiePolicyUrl())
                onLinkClick(presenter.cookiePolicyUrl())
            }) { Text(presenter.cookiePolicyText()) }
            // Checked true with a null callback disables this switch, so the category always shows
            // as on.
            PreferenceRow(presenter.strictlyTitleLabel(), presenter.strictlyDescriptionLabel(), true, null)
            PreferenceRow(presenter.functionalityTitleLabel(), presenter.functionalityDescriptionLabel(), functionalityConsent, onFunctionalityConsentChange)
            PreferenceRow(presenter.performanceTitleLabel(), presenter.performanceDescriptionLabel(), performanceConsent, onPerformanceConsentChange)
            PreferenceRow(presenter.advertisingTitleLabel(), presenter.advertisingDescriptionLabel(), advertisingConsent, onAdvertisingConsentChange)
            Text(presenter.disclosureTitleLabel())
            // The disclosure link opens the cookie policy URL through onLinkClick only, without
            // the policy callback.
            TextButton(onClick = { onLinkClick(presenter.cookiePolicyUrl()) }) {
                Text(presenter.disclosureDescriptionPostSignOnLabel())
            }
            Spacer(Modifier.height(16.dp))
            ButtonPrimary(Modifier.fillMaxWidth(), presenter.confirmButton()) {
                // The values passed are the parameters of the last recomposition, that is, what
                // the caller last gave after the switch callbacks.
                onConfirmChoices(functionalityConsent, performanceConsent, advertisingConsent)
                showConfirmation = true
                onConfirmationModalDisplayed()
            }
        }
    }

    // OK only closes the dialog; home calls its callback and then onLeave; tapping outside closes
    // it without calling either.
    if (showConfirmation) {
        AlertDialog(
            onDismissRequest = { showConfirmation = false },
            title = { Text(presenter.alertTitle()) },
            text = { Text(presenter.alertMessage()) },
            confirmButton = {
                TextButton(onClick = {
                    showConfirmation = false
                    onConfirmationModalOk()
                }) { Text(presenter.alertActionButtonTitle()) }
            },
            dismissButton = {
                TextButton(onClick = {
                    showConfirmation = false
                    onConfirmationModalHome()
                    onLeave()
                }) { Text(presenter.confirmationSecondaryButton()) }
            }
        )
    }
}
