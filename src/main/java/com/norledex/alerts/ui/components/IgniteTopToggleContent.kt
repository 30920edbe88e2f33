/*
 * Renders an alert group header: a heading title with a switch beside it, and an optional
 * description line below. The whole title-and-switch row is the toggle target: a tap calls
 * onValueChange with the opposite of checked. The Switch has no handler of its own and only shows
 * the checked value it is given. So the caller owns the state and must pass the new value back in
 * for the switch to move.
 */
package com.norledex.alerts.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import app.compose.themeSpacingRef14
import com.norledex.composeui.utils.addModifierIfTrue
import com.norledex.theme.BankingTheme
import com.norledex.theme.textMedium

@Preview(device = Devices.PIXEL_4)
@Composable
fun AlertIgniteTopContentPreview() {
    BankingTheme(true) {
        // The single-space contentDescription is not empty, so the condition on the row's
        // semantics block is true and that block is added.
        IgniteTopToggleContent(alertGroupTitle = "Security", description = "sdfgdsgsd", onValueChange = {}, checked = true, contentDescription = " ")
    }
}

/**
 * Ignite Top Content for Alerts
 * @param alertGroupTitle String : Alert Group Title
 * @param description String : optional description String to the Group
 * @param contentDescription String : optional Accessibility CONTENT_DESCRIPTION
 * @param checked Boolean : Checked state of the Toggle
 * @param onValueChange lambda : action for the Toggle
 *
 */
@Composable
fun IgniteTopToggleContent(
    modifier: Modifier = Modifier,

    alertGroupTitle: String,
    contentDescription: String? = null,
    checked: Boolean,
    onValueChange: ((Boolean) -> Unit) = {},

    description: String? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before toggleable, so the tap area and ripple sit inside the vertical
        // spacing rather than covering it.
        Row(
            modifier = Modifier
                .padding(
                    vertical = themeSpacingRef14(MaterialTheme)
                )
                .toggleable(
                    value = checked,
                    onValueChange = onValueChange
                )
                .addModifierIfTrue(condition = !contentDescription.isNullOrEmpty()) {
                    // This block sits behind a condition that is true only when contentDescription
                    // has text: " " passes, while "" and null do not. orEmpty only turns the
                    // nullable value into a String for the assignment.
                    semantics {
                        this.contentDescription = contentDescription.orEmpty()
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title column all remaining width, which pushes the Switch to
            // the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                    // Heading semantics lets screen readers jump between group titles.
                    Text(
                        modifier = Modifier.semantics { heading() },
                        text = alertGroupTitle,
                        style = BankingTheme.typography.heading
                    )
                }
            }

            // Passing null for onCheckedChange leaves the Switch with no handler of its own, so
            // taps reach only the row's toggleable and the value is not toggled twice.
            Switch(
                checked = checked,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = BankingTheme.colors.background,
                    checkedTrackColor = BankingTheme.colors.onSuccess,
                    uncheckedTrackColor = BankingTheme.colors.background
                )
            )
        }

        // A null description adds nothing, but an empty string still adds a Text that has bottom
        // padding.
        description?.let {
            Text(
                modifier = Modifier.padding(bottom = themeSpacingRef14(MaterialTheme)),
                text = description,
                color = textMedium,
                style = BankingTheme.typography.bodySmall
            )
        }
    }
}
