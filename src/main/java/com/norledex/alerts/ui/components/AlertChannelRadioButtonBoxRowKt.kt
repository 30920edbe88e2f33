/*
 * Draws one alert channel row in one of three layouts, chosen from userInfo and alertContactType.
 * With no user info, the row is a link that asks the caller to add that contact through
 * onClickToAddUserInfo. With user info, any type but INBOX_TYPE gets a radio button, and a tap
 * anywhere on the row calls onRadioButtonClicked. INBOX_TYPE with user info shows only the
 * indented label and info and takes no taps. The previews below render one example of each layout.
 */
package com.norledex.alerts.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.alerts.R
import com.norledex.composeui.utils.addModifierIfTrue
import com.norledex.network.model.AlertContactType
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Selection is not held here: the caller passes selected and must update it from
 * onRadioButtonClicked, which is only ever called with true, so deselecting this row is up to the
 * caller.
 */
@Composable
fun AlertChannelRadioButtonRow(
    modifier: Modifier = Modifier,
    alertContactType: AlertContactType,
    label: String?,
    userInfo: String?,
    selected: Boolean,
    onRadioButtonClicked: (Boolean) -> Unit,
    onClickToAddUserInfo: (AlertContactType) -> Unit,
) {

    // Without user info the row offers a link to add it instead of a radio button
    val checkUserInfoState = userInfo.isNullOrEmpty()
    // Both strings are read here because stringResource is composable and cannot be called inside
    // the non-composable semantics lambda further down.
    val radioTalkbackSelected = stringResource(id = R.string.alert_radio_button_state_selected)
    val radioTalkbackNotSelected = stringResource(id = R.string.alert_radio_button_state_not_selected)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .addModifierIfTrue(checkUserInfoState) {
                // In the missing-info layout the whole row and the link text below both call this
                // same callback, so a tap anywhere on the row starts adding the contact.
                clickable { onClickToAddUserInfo(alertContactType) }
            }
            .addModifierIfTrue(!checkUserInfoState && alertContactType != AlertContactType.INBOX_TYPE) {
                // The RadioButton has onClick = null, so it takes no taps itself and this row-wide
                // clickable is its only tap target.
                clickable { onRadioButtonClicked(true) }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {

        // This condition matches the one on the second addModifierIfTrue, so the radio button
        // appears exactly when the row is clickable for selection; change both together.
        if (!checkUserInfoState && alertContactType != AlertContactType.INBOX_TYPE) {
            RadioButton(
                selected = selected,
                onClick = null,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef14,
                        end = MaterialTheme.spacing.generic.sizeRef14
                    )
                    .semantics(
                        mergeDescendants = false
                    ) {
                        // Replaces the spoken selection state with the app's own localized strings
                        // for screen readers.
                        stateDescription = if (selected) radioTalkbackSelected else radioTalkbackNotSelected
                    },
                colors = RadioButtonDefaults.colors(selectedColor = BankingTheme.colors.primary)
            )
        }

        // Holds either the add link or the label and info, with the same vertical padding in both
        // cases.
        Column(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef14),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            if (checkUserInfoState) {
                ClickableText(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(
                                when (alertContactType) {
                                    // Maps each contact type to its own add prompt; any other
                                    // type, such as INBOX_TYPE with empty userInfo, falls to the
                                    // else branch and appends an empty string, so the underlined
                                    // link has no text.
                                    AlertContactType.EMAIL_TYPE -> stringResource(
                                        id = R.string.alert_channel_type_add_email
                                    )
                                    AlertContactType.SMS_TYPE -> stringResource(
                                        id = R.string.alert_channel_type_add_sms
                                    )
                                    AlertContactType.BUSINESS_TYPE -> stringResource(
                                        id = R.string.alert_channel_type_add_business
                                    )
                                    AlertContactType.HOME_TYPE -> stringResource(
                                        id = R.string.alert_channel_type_add_home
                                    )
                                    else -> ""
                                }
                            )
                        }
                    },
                    modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef40),
                    style = BankingTheme.typography.body,
                ) {
                    // ClickableText passes the tapped character offset to this lambda; it is
                    // ignored, so a tap on any character calls the same callback.
                    onClickToAddUserInfo(alertContactType)
                }
            } else {
                Box(
                    modifier = Modifier.padding(start = when (alertContactType) {
                        // INBOX_TYPE rows have no radio button, so their text gets the same
                        // sizeRef40 start padding as the add link; the other types start right
                        // after the radio button with no extra padding.
                        AlertContactType.INBOX_TYPE -> MaterialTheme.spacing.generic.sizeRef40
                        else -> MaterialTheme.spacing.generic.sizeRef0
                    }),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // label and userInfo are each optional, and a null skips its Text; in this
                        // branch userInfo is known to be non-empty, so only label can be absent.
                        label?.let {
                            Text(
                                text = label,
                                style = BankingTheme.typography.body
                            )
                        }
                        userInfo?.let {
                            Text(
                                text = userInfo,
                                color = BankingTheme.colors.onSurfaceVariant,
                                style = BankingTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
    }

}

/**
 * Shows the INBOX_TYPE layout: no radio button, indented text, and no click handling.
 */
@Preview
@Composable
fun AlertChannelRadioButtonRowAlwaysOnPreview() {
    BankingTheme(true) {
        AlertChannelRadioButtonRow(
            alertContactType = AlertContactType.INBOX_TYPE,
            label = "Inbox",
            userInfo = "Always on",
            selected = true,
            onRadioButtonClicked = {},
            onClickToAddUserInfo = {},
        )
    }
}

/**
 * Shows the default layout: an unselected radio button beside the label and the contact info.
 */
@Preview
@Composable
fun AlertChannelRadioButtonRowDefaultPreview() {
    BankingTheme(true) {
        AlertChannelRadioButtonRow(
            alertContactType = AlertContactType.EMAIL_TYPE,
            label = "Email",
            userInfo = "name@mail.example",
            selected = false,
            onRadioButtonClicked = {},
            onClickToAddUserInfo = {},
        )
    }
}

/**
 * With userInfo null, SMS_TYPE renders as the underlined add link, and the label is not shown.
 */
@Preview
@Composable
fun AlertChannelRadioButtonRowMissingUserInfoPreview() {
    BankingTheme(true) {
        AlertChannelRadioButtonRow(
            alertContactType = AlertContactType.SMS_TYPE,
            label = "Text message",
            userInfo = null,
            selected = false,
            onRadioButtonClicked = {},
            onClickToAddUserInfo = {},
        )
    }
}
