/*
 * Renders one full-width clickable alert row and builds the joined label of its delivery channels.
 * SingleAlertRow counts the enabled push, email and sms flags and hands that count, with the text,
 * settings and selection state, to SingleAlertRowContent. buildAlertSettingsString reads those
 * flags plus inbox and picks its separators from a count the caller passes in. The previews draw
 * fixed rows inside BankingTheme through one shared helper.
 */
package com.norledex.alerts.ui.components

import alerts.ui.SingleAlertRowContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.alerts.R
import com.norledex.theme.BankingTheme

/**
 * isSelected may be null; it and isEnabled, which defaults to false, are passed on unchanged.
 */
@Composable
fun SingleAlertRow(
    modifier: Modifier = Modifier,
    alertText: String,
    alertSettings: AlertSettings,
    isSelected: Boolean?,
    onClick: () -> Unit,
    isEnabled: Boolean = false,
) {
    // Inbox is left out of this count, so it runs from 0 to 3; for example, push and sms on gives
    // 2.
    val alertCount = listOf(alertSettings.push, alertSettings.email, alertSettings.sms).count{ it }
    // The whole full-width surface takes the click, so onClick fires for a tap anywhere on the
    // row.
    Surface(
        modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick,
            ),
        color = BankingTheme.colors.surface,
    ) {
        // The content is constructed from the row's values and then invoked at once inside the
        // surface.
        SingleAlertRowContent(
            alertText,
            alertCount,
            alertSettings,
            isSelected,
            isEnabled
        ).invoke()
    }
}

/**
 * Must run inside a composition because the labels come from string resources. alertCount should
 * match the enabled channels, since every separator choice is made from it rather than from the
 * flags alone.
 */
@Composable
fun buildAlertSettingsString(alertSettings: AlertSettings, alertCount: Int): AnnotatedString {
    return buildAnnotatedString {
        if (alertSettings.push) {
            append(stringResource(R.string.push_notifications_alert_management_contact_type_push))
        }

        if (alertSettings.email) {
            // Email gets " & " only after push when exactly two channels are on, and ", " when
            // three or more are. With a count of 2 and no push, email comes first and gets no
            // prefix.
            when {
                alertCount == 2 && alertSettings.push -> append(" & ")
                alertCount > 2 -> append(", ")
            }
            append(stringResource(R.string.push_notifications_alert_management_contact_type_email))
        }

        if (alertSettings.sms) {
            // Traced: all three on with a count of 3 gives push, ", ", email, " & ", text. Email
            // and sms with a count of 2 gives email, " & ", text. Sms alone gives just text.
            when {
                alertCount > 3 -> append(", ")
                alertCount == 1 -> {} // No prefix needed
                else -> append(" & ")
            }
            append(stringResource(R.string.push_notifications_alert_management_contact_type_text))
        }

        if (alertSettings.inbox) {
            // Inbox gets a " & " prefix whenever another channel precedes it, whether or not the
            // caller's count includes inbox.
            when {
                !alertSettings.push && !alertSettings.email && !alertSettings.sms -> {} // No prefix needed
                else -> append(" & ")
            }
            append(stringResource(R.string.push_notifications_alert_management_contact_type_inbox))
        }
    }
}

/**
 * Six previews each render one fixed row, matched by letter to the bodies below.
 */
@Preview
@Composable
fun SingleAlertRowConfig1Preview() {
    BankingTheme(true) {
        singleAlertRowContentA()
    }
}

@Preview
@Composable
fun SingleAlertRowConfig2Preview() {
    BankingTheme(true) {
        singleAlertRowContentB()
    }
}

@Preview
@Composable
fun SingleAlertRowConfig3Preview() {
    BankingTheme(true) {
        singleAlertRowContentC()
    }
}

@Preview
@Composable
fun SingleAlertRowConfig4Preview() {
    BankingTheme(true) {
        singleAlertRowContentD()
    }
}

@Preview
@Composable
fun SingleAlertRowConfig5Preview() {
    BankingTheme(true) {
        singleAlertRowContentE()
    }
}

@Preview
@Composable
fun SingleAlertRowConfig6Preview() {
    BankingTheme(true) {
        singleAlertRowContentF()
    }
}

// Preview bodies, in the order of the previews above: one alert row each, with its channels and state.
@Composable
private fun singleAlertRowContentA() = previewRow("Bank machine daily limit", AlertSettings(push = true, email = true, sms = true), true)

@Composable
private fun singleAlertRowContentB() =
    previewRow("Bank machine daily limit longer title to test multiple lines", AlertSettings(push = true, email = true, sms = false), true)

@Composable
private fun singleAlertRowContentC() = previewRow("Bank machine daily limit", AlertSettings(push = false, email = false, sms = true), false)

/**
 * Covers email and sms without push, where email takes no prefix and sms takes " & ".
 */
@Composable
private fun singleAlertRowContentD() = previewRow("Bank machine daily limit", AlertSettings(push = false, email = true, sms = true), true)

@Composable
private fun singleAlertRowContentE() = previewRow("Bank machine daily limit", AlertSettings(push = true, email = false, sms = true), false)

/**
 * No channel is on, so the row is built with a count of 0.
 */
@Composable
private fun singleAlertRowContentF() = previewRow("Bank machine daily limit", AlertSettings(push = false, email = false, sms = false), false)

/**
 * isEnabled stays at its default of false, and the click does nothing.
 */
@Composable
private fun previewRow(title: String, settings: AlertSettings, isSelected: Boolean) =
    SingleAlertRow(alertText = title, alertSettings = settings, isSelected = isSelected, onClick = {})
