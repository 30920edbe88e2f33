/*
 * Draws one labelled alert setting row whose on/off state comes entirely from the caller. isOn is
 * only displayed, and a tap reports the requested new value through onSwitchToggleClicked without
 * changing anything locally. When showSwitch is set, the whole row takes the toggle gesture rather
 * than the Switch, and isEnabled decides whether it responds. For accessibility, an enabled switch
 * row swaps its label for a spoken on/off description, while other rows keep the plain label. The
 * preview functions render several flag combinations.
 */
package com.norledex.alerts.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.alerts.R
import com.norledex.composeui.utils.addModifierIfTrue
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 *  Represents a toggleable switch row for a specific alert configuration element.
 */
@Composable
fun AlertChannelSwitchToggleRow(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    isOn: Boolean,
    isEnabled: Boolean,
    showSwitch: Boolean,
    onSwitchToggleClicked: (Boolean) -> Unit,
) {
    Column {
        // The on/off string is resolved from isOn on each recomposition, so it follows the
        // caller's value. It is only used when the row gets its description below.
        val switchDescription = if (isOn) {
            stringResource(id = R.string.alert_switch_on_details)
        } else {
            stringResource(id = R.string.alert_switch_off_details)
        }

        var rowModifier = modifier
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
            .defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef32)
            .addModifierIfTrue(showSwitch) {
                // toggleable passes the opposite of isOn to the callback, so with isOn false a tap
                // calls onSwitchToggleClicked(true). The row only shows the new state once the
                // caller recomposes with the updated isOn. With isEnabled false the row ignores
                // taps but still exposes its toggle state.
                toggleable(
                    enabled = isEnabled,
                    value = isOn,
                    onValueChange = onSwitchToggleClicked,
                )
            }
        // The description is added only when enabled with a switch shown; otherwise the row keeps
        // the label's own semantics, since the label is not cleared then.
        rowModifier = rowModifier.addModifierIfTrue(isEnabled && showSwitch) {
            semantics {
                contentDescription = switchDescription
            }
        }

        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label all the width the switch leaves over, so long text wraps
            // instead of pushing the switch off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text = text,
                    // The row already announces the state, so the label is hidden from accessibility
                    modifier = Modifier.addModifierIfTrue(isEnabled && showSwitch) {
                        // Clearing is tied to isEnabled and showSwitch, matching the row description above, so
                        // the label and the state are never both missing from accessibility.
                        clearAndSetSemantics { }
                    },
                    style = textStyle,
                )
            }

            // Without a switch the row is a static label, with no toggle, no state description and
            // its normal text semantics.
            if (showSwitch) {
                // onCheckedChange is null, so the Switch itself takes no input and only the
                // toggleable row handles taps, with each tap reported once. enabled still greys
                // the switch when the row is disabled.
                Switch(
                    checked = isOn,
                    onCheckedChange = null,
                    enabled = isEnabled,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = BankingTheme.colors.background,
                        checkedTrackColor = BankingTheme.colors.onSuccess,
                        uncheckedTrackColor = BankingTheme.colors.background
                    )
                )
            }
        }
    }
}

/**
 * Enabled, off and with a switch, so the row is tappable and announces the off description.
 */
@Preview
@Composable
fun AlertChannelSwitchToggleRowPreview() {
    BankingTheme(true) {
        AlertChannelSwitchToggleRow(
            text = "Send me an email alert",
            textStyle = BankingTheme.typography.body,
            isOn = false,
            isEnabled = true,
            showSwitch = true,
            onSwitchToggleClicked = { },
        )
    }
}

/**
 * showSwitch false gives the plain text row with no switch and no toggle.
 */
@Preview
@Composable
fun AlertChannelSwitchToggleRowMandatoryPreview() {
    BankingTheme(true) {
        AlertChannelSwitchToggleRow(
            text = "Alert content",
            textStyle = BankingTheme.typography.body,
            isOn = false,
            isEnabled = true,
            showSwitch = false,
            onSwitchToggleClicked = { },
        )
    }
}

/**
 * isEnabled false with isOn true shows a disabled, checked switch. The row ignores taps and keeps
 * its label readable to accessibility.
 */
@Preview
@Composable
fun AlertChannelSwitchToggleRowDisabledPreview() {
    BankingTheme(true) {
        AlertChannelSwitchToggleRow(
            text = "Alert content",
            textStyle = BankingTheme.typography.body,
            isOn = true,
            isEnabled = false,
            showSwitch = true,
            onSwitchToggleClicked = { },
        )
    }
}

/**
 * Same enabled switch row as the first preview but in the on state, showing the checked colours
 * and the on description.
 */
@Preview
@Composable
fun AlertChannelSwitchToggleRowUnconfigurablePreview() {
    BankingTheme(true) {
        AlertChannelSwitchToggleRow(
            text = "Alert content",
            textStyle = BankingTheme.typography.body,
            isOn = true,
            isEnabled = true,
            showSwitch = true,
            onSwitchToggleClicked = { },
        )
    }
}
