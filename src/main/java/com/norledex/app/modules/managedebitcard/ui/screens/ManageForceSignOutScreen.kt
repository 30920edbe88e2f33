/*
 * Builds a full-screen prompt, shown while managing a debit card, that asks the user to sign out,
 * plus two previews of it. ManageForceSignOutScreen swallows back presses, calls disableDrawer,
 * and puts DebitForceSignOutContent inside a Scaffold with an empty top bar. When the button is
 * tapped, the screen launches an analytics call and then calls onForceSignOut.
 * DebitForceSignOutContent picks its title and body strings from isLocked, and its text padding
 * and button shape from isLoginCard.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.analytics.LocalEvvaVelAnalytics
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.components.HtmlTextContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.divider
import com.norledex.theme.spacing
import com.norledex.theme.styles
import kotlinx.coroutines.launch

/**
 * Previews the non-login-card case, with full-width button and unpadded text, using the unlocked
 * title and body.
 */
@Composable
@Preview(device = "id:Nexus 6", showBackground = true)
fun DebitForceSignOutDialogPreview() {
    BankingTheme(true) {
        DebitForceSignOutContent(
            modifier = Modifier,
            isLoginCard = false,
            isLocked = false,
            onForceSignOut = {}
        )
    }
}

/**
 * Previews the login-card case on a tablet-sized device, with the 40%-width button and padded
 * text, again with unlocked strings.
 */
@Composable
@Preview(device = "name:Nexus 10", showBackground = true)
fun DebitForceSignOutContentExpandedPreview() {
    BankingTheme(true) {
        DebitForceSignOutContent(
            modifier = Modifier,
            isLoginCard = true,
            isLocked = false,
            onForceSignOut = {}
        )
    }
}

/**
 * The Scaffold content lambda ignores the padding it is given, so the lint warning about that is
 * suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ManageForceSignOutScreen(
    uiState: ManageCardViewModel.UiState,
    isLocked: Boolean,
    onForceSignOut: () -> Unit,
    disableDrawer: () -> Unit
) {
    // The empty handler consumes every system back press while this screen is composed, so back
    // does nothing here.
    BackHandler(enabled = true) {}
    // Called directly in the composable body, so it runs on each composition of this screen.
    disableDrawer()
    val analytics = LocalEvvaVelAnalytics.current
    // The content column fills the full height, so its weighted text area pushes the divider and
    // button to the bottom.
    Scaffold(
        topBar = {},
        content = {
            val coroutineScope = rememberCoroutineScope()
            DebitForceSignOutContent(
                modifier = Modifier.fillMaxHeight(),
                isLoginCard = uiState.isLoginCard,
                isLocked = isLocked,
                onForceSignOut = {
                    coroutineScope.launch {
                        // The logged state depends on the lock state. With isLocked true it is
                        // "lock-confirmation-signout", otherwise "card-unlocked-signout". Both use
                        // the same "accounts>deposit" section.
                        if (isLocked) {
                            analytics.evvaVelState("accounts>deposit", "lock-confirmation-signout")
                        }
                        else {
                            analytics.evvaVelState("accounts>deposit", "card-unlocked-signout")
                        }
                    }
                    onForceSignOut()
                }
            )
        }
    )
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DebitForceSignOutContent(
    modifier: Modifier = Modifier,
    isLoginCard: Boolean,
    isLocked: Boolean,
    onForceSignOut: () -> Unit
) {
    // Title and body are resource ids resolved later. Both come from the lock state, so the locked
    // and unlocked texts always appear as a pair.
    val title = if (isLocked) {
        R.string.manage_debit_login_card_force_sign_out_lock_title
    } else {
        R.string.manage_debit_login_card_force_sign_out_unlock_title
    }
    val body = if (isLocked) {
        R.string.manage_debit_login_card_force_sign_out_lock_body
    } else {
        R.string.manage_debit_login_card_force_sign_out_unlock_body
    }
    // Only login cards get horizontal text padding; other cards use the no-padding value.
    val textPadding = if (isLoginCard) {
        MaterialTheme.spacing.listItem.listTextPadding
    } else {
        MaterialTheme.spacing.padding.noPadding
    }
    // Wide layouts use a narrower button without the top spacing
    val expandedButtonModifier = Modifier
        .fillMaxWidth(if (isLoginCard) 0.4f else 1.0f)
        .padding(bottom = MaterialTheme.spacing.padding.bigTextLeftPadding)
    // Full width, with space above and below the button.
    val compactButtonModifier = Modifier
        .fillMaxWidth()
        .padding(
            top = MaterialTheme.spacing.icon.iconPadding,
            bottom = MaterialTheme.spacing.padding.bigTextLeftPadding
        )
    // With isLoginCard true, the button is 40% wide with only bottom padding. With false, it is
    // full width with top and bottom padding.
    val buttonModifier = if (isLoginCard) expandedButtonModifier else compactButtonModifier

    Column(modifier = modifier) {
        // weight(1f) lets the title and body take all the height not used by the bottom column.
        Column(
            modifier = Modifier
                .weight(1.0f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(
                    horizontal = textPadding,
                    vertical = MaterialTheme.spacing.divider.dividerHorizontalPadding
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.styles.mediumDialogTitle
            )
            // Receives the body's resource id rather than a resolved string.
            HtmlTextContent(
                Modifier.padding(horizontal = textPadding),
                body,
                MaterialTheme.styles.dialogBodyText
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider(
                modifier = Modifier
                    .padding(vertical = MaterialTheme.spacing.padding.bigTextTopPadding)
                    .fillMaxWidth(),
                color = divider,
                thickness = MaterialTheme.spacing.divider.thicknessSmall
            )
            val colors = ButtonDefaults.buttonColors(backgroundColor = brand)
            val stroke = BorderStroke(MaterialTheme.spacing.border.borderStroke, brand)
            // Tapping calls onForceSignOut. The button label comes from
            // ForceSignOutButtonTextComposable.instance, and it is drawn with a brand-coloured
            // fill and border.
            Button(
                onClick = { onForceSignOut() },
                modifier = buttonModifier,
                border = stroke,
                colors = colors,
                content = ForceSignOutButtonTextComposable.instance
            )
        }
    }
}
