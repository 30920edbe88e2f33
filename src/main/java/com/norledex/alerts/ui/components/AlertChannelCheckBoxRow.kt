/*
 * Renders one alert channel as a row with an optional checkbox and either the stored contact
 * details or an underlined "add" link. The caller owns all state: the row reads isChecked and
 * reports a toggle only through onCheckboxClicked, so the caller must pass the new value back
 * before the box changes. A single hasUserInfo flag, taken from secondaryText and the channel
 * type, decides both how the row reacts to clicks and which text it shows. The preview functions
 * at the end render fixed combinations inside BankingTheme.
 */
package com.norledex.alerts.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
 * Displays a checkbox row for a specific alert channel (e.g., EMAIL, SMS, INBOX).
 * Shows the user information when it is available, or a clickable "Add" option when it is not
 * configured.
 */
@Composable
fun AlertChannelCheckboxRow(
    modifier: Modifier = Modifier,
    alertContactType: AlertContactType,
    primaryText: String?,
    secondaryText: String?,
    isActive: Boolean,
    onClickToAddUserInfo: (AlertContactType) -> Unit,
    onCheckboxClicked: (Boolean) -> Unit,
    isChecked: Boolean,
    showCheckbox: Boolean,
) {
    // PUSH_TYPE counts as having details even with no secondaryText, so it never reaches the add
    // link. primaryText plays no part here: EMAIL with primaryText "a@b" and secondaryText null
    // gives false and shows the add link, and EMAIL with secondaryText "" also gives false.
    val hasUserInfo = !secondaryText.isNullOrEmpty() || alertContactType == AlertContactType.PUSH_TYPE

    Row(
        modifier = modifier
            .fillMaxWidth()
            .addModifierIfTrue(showCheckbox) {
                // The whole row is the toggle target, and onValueChange receives !isChecked.
                // INBOX_TYPE stays disabled even when isActive is true. This enabled expression is
                // repeated on the Checkbox below, so the two must be changed together.
                toggleable(
                    value = isChecked,
                    enabled = isActive && alertContactType != AlertContactType.INBOX_TYPE,
                    onValueChange = onCheckboxClicked,
                )
            }
            .addModifierIfTrue(!hasUserInfo) {
                // Without details, a tap anywhere on the row requests adding them, not just a tap
                // on the link text. If showCheckbox is also true, the row carries both the toggle
                // and this click handler.
                clickable { onClickToAddUserInfo(alertContactType) }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same flag guards the toggleable modifier above, so the box is drawn exactly when the
        // row can toggle.
        if (showCheckbox) {
            // A null onCheckedChange makes the box display-only and leaves taps to the row's
            // toggleable, so a tap cannot be handled twice.
            Checkbox(
                checked = isChecked,
                onCheckedChange = null, // Controlled by Row toggle
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.generic.sizeRef14,
                    end = MaterialTheme.spacing.small,
                ),
                enabled = isActive && alertContactType != AlertContactType.INBOX_TYPE,
                colors = CheckboxDefaults.colors(
                    checkedColor = BankingTheme.colors.primary,
                ),
            )
        }

        Column(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In this branch primaryText appears only if non-null and secondaryText only if
            // non-empty. A PUSH row with both null therefore shows an empty column that still
            // takes its vertical padding.
            if (hasUserInfo) {
                primaryText?.let {
                    Text(
                        text = it,
                        style = BankingTheme.typography.body,
                    )
                }
                if (!secondaryText.isNullOrEmpty()) {
                    Text(
                        text = secondaryText,
                        style = BankingTheme.typography.bodySmall,
                    )
                }
            } else {
                // Only EMAIL and SMS get a label. Any other type that lands here, such as INBOX
                // with empty secondaryText, gets an empty string, so nothing visible is drawn, yet
                // the row stays clickable.
                val textToAdd = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                    ) {
                        // stringResource can be called here because buildAnnotatedString and
                        // withStyle are inline, so their lambdas run during composition.
                        append(
                            when (alertContactType) {
                                AlertContactType.EMAIL_TYPE -> {
                                    stringResource(
                                        id = R.string.alert_channel_type_add_email,
                                    )
                                }

                                AlertContactType.SMS_TYPE -> {
                                    stringResource(
                                        id = R.string.alert_channel_type_add_sms,
                                    )
                                }

                                else -> ""
                            },
                        )
                    }
                }
                // onClick receives the tapped character offset, which is ignored, so any tap on
                // the text calls the same callback as the row click.
                ClickableText(
                    text = textToAdd,
                    onClick = { onClickToAddUserInfo(alertContactType) },
                    modifier = Modifier.padding(
                        start = MaterialTheme.spacing.generic.sizeRef40,
                    ),
                    style = BankingTheme.typography.body,
                )
            }
        }
    }
}

/* -------------------------------------------------------------------------------------------------
 * Previews
 * ------------------------------------------------------------------------------------------------- */

/**
 * Preview showing an always active channel in a checked state.
 */
@Preview(group = "component")
@Composable
fun AlertChannelCheckboxRowOnDisabledPreview() {
    BankingTheme(true) {
        // INBOX with a non-empty secondaryText takes the details branch, and since primaryText is
        // null only the small secondary line is drawn. With the checkbox hidden, isChecked has no
        // visible effect.
        AlertChannelCheckboxRow(
            alertContactType = AlertContactType.INBOX_TYPE,
            primaryText = null,
            secondaryText = "Inbox is always active",
            isActive = true,
            onClickToAddUserInfo = {},
            onCheckboxClicked = { },
            isChecked = true,
            showCheckbox = false,
        )
    }
}

/**
 * Preview showing a channel with user information in an unchecked, inactive state.
 */
@Preview(group = "component")
@Composable
fun AlertChannelCheckboxRowOffWithUserInfoPreview() {
    BankingTheme(true) {
        // With showCheckbox false, isActive and isChecked change nothing on screen, so this
        // renders the same as the next preview.
        AlertChannelCheckboxRow(
            alertContactType = AlertContactType.EMAIL_TYPE,
            primaryText = "user@example.com",
            secondaryText = "User Name",
            isActive = false,
            onClickToAddUserInfo = {},
            onCheckboxClicked = { },
            isChecked = false,
            showCheckbox = false,
        )
    }
}

/**
 * Preview showing a channel with user information in a checked state.
 */
@Preview(group = "component")
@Composable
fun AlertChannelCheckboxRowOnWithUserInfoPreview() {
    BankingTheme(true) {
        // The primary line shows the address and the secondary line shows the name.
        AlertChannelCheckboxRow(
            alertContactType = AlertContactType.EMAIL_TYPE,
            primaryText = "user@example.com",
            secondaryText = "User Name",
            isActive = true,
            onClickToAddUserInfo = {},
            onCheckboxClicked = { },
            isChecked = true,
            showCheckbox = false,
        )
    }
}

/**
 * Preview showing a channel in an 'Always On' state (e.g. Inbox).
 */
@Preview(group = "component")
@Composable
fun AlertChannelCheckboxRowAlwaysOnPreview() {
    BankingTheme(true) {
        // The checkbox is drawn but disabled for two reasons, isActive is false and the type is
        // INBOX, so the row cannot be toggled.
        AlertChannelCheckboxRow(
            alertContactType = AlertContactType.INBOX_TYPE,
            primaryText = null,
            secondaryText = "Inbox is always active",
            isActive = false,
            onClickToAddUserInfo = {},
            onCheckboxClicked = { },
            isChecked = false,
            showCheckbox = true,
        )
    }
}

/**
 * Preview showing a channel with user information in an unchecked, active state.
 */
@Preview(group = "component")
@Composable
fun AlertChannelCheckboxRowOffDisabledPreview() {
    BankingTheme(true) {
        // Active and unchecked, but with the checkbox hidden only the two text lines appear.
        AlertChannelCheckboxRow(
            alertContactType = AlertContactType.EMAIL_TYPE,
            primaryText = "user@example.com",
            secondaryText = "User Name",
            isActive = true,
            onClickToAddUserInfo = {},
            onCheckboxClicked = { },
            isChecked = false,
            showCheckbox = false,
        )
    }
}

/**
 * Preview showing a channel without user information, offering the "Add" option.
 */
@Preview(group = "component")
@Composable
fun AlertChannelCheckboxRowAddUserInfoPreview() {
    BankingTheme(true) {
        // A null secondaryText on EMAIL gives the underlined add-email link, and with the checkbox
        // shown the row is both toggleable and clickable.
        AlertChannelCheckboxRow(
            alertContactType = AlertContactType.EMAIL_TYPE,
            primaryText = null,
            secondaryText = null,
            isActive = true,
            onClickToAddUserInfo = {},
            onCheckboxClicked = { },
            isChecked = false,
            showCheckbox = true,
        )
    }
}
