/*
 * Shows the cookie preference choices and reports the user's decision back to the activity. The
 * activity extension collects the view model's UI state and passes its three consent flags and a
 * presenter into ManagePreferencesScreen. The screen copies those flags into local saveable state,
 * which the switches edit. Nothing is sent out until a button is pressed: confirm hands back the
 * three local values, while close, accept all and the policy link go through callbacks the
 * extension wires up.
 */
package com.norledex.welcome.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.home.ui.ActionCallbackDispatcher
import com.norledex.theme.BankingTheme
import com.norledex.unifiedconsent.ui.screens.preferences.PreferenceRow
import com.norledex.unifiedconsent.ui.screens.preferences.createPreferencesPresenter
import com.norledex.unifiedconsent.ui.screens.preferences.onConfirmChoices
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter
import com.norledex.welcome.ManagePreferencesActivity
import com.norledex.welcome.ManagePreferencesHandler
import com.norledex.welcome.R

/**
 * The preference centre before sign-on: close, accept all, or confirm the optional categories
 * chosen with the switches (the strictly necessary one is always on).
 */
@Composable
fun ManagePreferencesScreen(
    functionalityConsent: Boolean,
    performanceConsent: Boolean,
    advertisingConsent: Boolean,
    presenter: PreferencesPresenter,
    onClose: () -> Unit,
    onAcceptAll: () -> Unit,
    onConfirmChoices: (Boolean, Boolean, Boolean) -> Unit,
    onLinkClick: (String) -> Unit
) {
    // The copy is keyed on the incoming flag. If the view model emits true again after the user
    // switched it off, the edit is kept. If the flag changes from true to false, the local copy
    // resets to false and any unsaved edit is lost.
    var functionality by rememberSaveable(functionalityConsent) { mutableStateOf(functionalityConsent) }
    var performance by rememberSaveable(performanceConsent) { mutableStateOf(performanceConsent) }
    var advertising by rememberSaveable(advertisingConsent) { mutableStateOf(advertisingConsent) }

    // The padding is applied before verticalScroll, so the 16.dp margin wraps the scrolling area.
    // All rows and both buttons scroll together on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
            Icon(
                painter = painterResource(R.drawable.ic_dismiss_icon),
                contentDescription = stringResource(R.string.accessibility_button_close)
            )
        }
        Text(presenter.manageTitleLabel())
        Text(presenter.manageDescriptionLabel())
        // The URL is read from the presenter at click time and only handed to onLinkClick. Nothing
        // is opened here.
        TextButton(onClick = { onLinkClick(presenter.cookiePolicyUrl()) }) { Text(presenter.cookiePolicyText()) }
        // This row gets a fixed true and no change callback, so this screen cannot alter it. It is
        // also not among the values sent on confirm.
        PreferenceRow(presenter.strictlyTitleLabel(), presenter.strictlyDescriptionLabel(), true, null)
        // Each switch only updates its local variable. The change leaves this composable only
        // through the confirm button.
        PreferenceRow(presenter.functionalityTitleLabel(), presenter.functionalityDescriptionLabel(), functionality) { functionality = it }
        PreferenceRow(presenter.performanceTitleLabel(), presenter.performanceDescriptionLabel(), performance) { performance = it }
        PreferenceRow(presenter.advertisingTitleLabel(), presenter.advertisingDescriptionLabel(), advertising) { advertising = it }
        Spacer(Modifier.height(16.dp))
        // Accept all passes none of the local switch values.
        ButtonPrimary(Modifier.fillMaxWidth(), presenter.acceptAllText(), onClick = onAcceptAll)
        Spacer(Modifier.height(8.dp))
        ButtonSecondary(Modifier.fillMaxWidth(), presenter.confirmButton()) {
            // The values are read when the button is clicked, so the latest switch positions are
            // sent. They go in the order functionality, performance, advertising, which is the
            // order the extension's lambda expects.
            onConfirmChoices(functionality, performance, advertising)
        }
    }
}

/**
 * The content of ManagePreferencesActivity: the screen in the app theme, fed by the activity's view
 * model; close and accept all go through ManagePreferencesHandler, links open in a browser tab.
 */
@Composable
fun ManagePreferencesActivity.mfe3ManagePreferencesTheme() {
    BankingTheme {
        // collectAsState recomposes this block on each new UI state. Its flags become the
        // rememberSaveable keys on the screen.
        val uiState by viewModel.unifiedConsentPreferencesUiState.collectAsState()
        // createPreferencesPresenter is called again on each recomposition of this block. In the
        // confirm lambda, the choices go to the view model before finish(), so they are handed
        // over before the activity closes.
        ManagePreferencesScreen(
            uiState.functionalityConsent,
            uiState.performanceConsent,
            uiState.advertisingConsent,
            viewModel.createPreferencesPresenter(),
            onClose = { ManagePreferencesHandler(this, 0).invoke() },
            onAcceptAll = { ManagePreferencesHandler(this, 1).invoke() },
            onConfirmChoices = { functionality, performance, advertising ->
                viewModel.onConfirmChoices(functionality, performance, advertising)
                finish()
            },
            onLinkClick = { url -> ActionCallbackDispatcher(this, 25).invoke(url) }
        )
    }
}
