/*
 * Draws a bordered card for turning a marketing alert on or off for the selected delivery channel.
 * The card shows a heading, then the channel's icon and title, the contact detail on file for that
 * channel, and a switch. All display data comes from one MarketingPreferencesState snapshot. The
 * on/off value lives in a MutableState<Boolean> owned by the caller, which the switch writes into
 * directly. When the channel needs a contact detail that is missing, an underlined link that calls
 * navigateToContactInfoUpdatePage takes the detail's place and no switch is drawn.
 */
package com.norledex.app.alerts.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.neutralStroke
import com.norledex.theme.simpliiAlertsBorderColor
import com.norledex.theme.simpliiAlertsDividerColor
import com.norledex.theme.spacing

/**
 * The caller owns checked and reads it to learn the user's choice; this composable only changes it
 * through the switch. navigateToContactInfoUpdatePage is invoked only from the "add" links, never
 * from the switch.
 */
@Composable
fun DeliveryChannelAlertSwitchBox(
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    checked: MutableState<Boolean>,
    navigateToContactInfoUpdatePage: () -> Unit
) {
    // The modifier order matters: the border is applied first, then the clip, then the padding.
    // Because of this, the horizontal padding falls inside the border rather than outside it.
    Box(
        modifier = Modifier
            .border(BorderStroke(MaterialTheme.spacing.border.borderStroke, neutralStroke))
            .clip(shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4))
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef3),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            Text(
                text = marketingPreferencesState.marketingPreferencesContent.turnAlertOnOffTitle,
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef3),
                style = BankingTheme.typography.headingSmall
            )
            // The divider reuses the border stroke width as its thickness, so it matches the card
            // outline.
            Divider(color = simpliiAlertsBorderColor, thickness = MaterialTheme.spacing.border.borderStroke)
            Row {
                // If no channel is selected, the icon and text column are skipped entirely. The
                // switch below is still drawn, because every type comparison against a null type
                // is false and control falls through to the last else.
                marketingPreferencesState.selectedDeliveryChannelDetails?.let { selectedChannel ->
                    Image(
                        ImageVector.vectorResource(id = selectedChannel.iconResource),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            end = MaterialTheme.spacing.generic.sizeRef12,
                            top = MaterialTheme.spacing.generic.sizeRef20,
                            bottom = MaterialTheme.spacing.generic.sizeRef20
                        ),
                        colorFilter = ColorFilter.tint(BankingTheme.colors.tertiary)
                    )
                    // weight(1F) makes this column take all row width left after the icon. That
                    // pushes the switch to the trailing edge.
                    Column(
                        modifier = Modifier
                            .weight(1F)
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef20),
                    ) {
                        Text(
                            text = selectedChannel.title,
                            modifier = Modifier.padding(
                                bottom = MaterialTheme.spacing.generic.sizeRef8
                            ),
                            style = BankingTheme.typography.headingSmall
                        )

                        // Branches match on the channel's type string. A type that matches none of
                        // them shows only the title, with no contact line and no link.
                        when {
                            selectedChannel.type == DeliveryChannelTypes.EMAIL.type -> {
                                // An email address on file is shown as plain text. When it is
                                // null, an "add email" link is shown instead.
                                marketingPreferencesState.emailIdText?.let { emailText ->
                                    Text(
                                        text = emailText,
                                        style = BankingTheme.typography.body
                                    )
                                } ?: Text(
                                    text = marketingPreferencesState.marketingPreferencesContent.addEmailLinkText,
                                    modifier = Modifier.clickable(
                                        onClick = remember(navigateToContactInfoUpdatePage) {
                                            { navigateToContactInfoUpdatePage() }
                                        }
                                    ),
                                    textDecoration = TextDecoration.Underline,
                                    style = BankingTheme.typography.bodyLink
                                )
                            }

                            selectedChannel.type == DeliveryChannelTypes.TELEPHONE_BANKING.type -> {
                                // The add-phone link appears only when both numbers are null. If
                                // at least one exists, each non-null number is listed, mobile
                                // first. For example, a landline with no mobile shows just the
                                // landline line.
                                if (marketingPreferencesState.mobilePhoneNumberText == null
                                    && marketingPreferencesState.landlinePhoneNumberText == null
                                ) {
                                    Text(
                                        text = marketingPreferencesState.marketingPreferencesContent.addPhoneNumberLinkText,
                                        modifier = Modifier.clickable(
                                            onClick = remember(navigateToContactInfoUpdatePage) {
                                                { navigateToContactInfoUpdatePage() }
                                            }
                                        ),
                                        textDecoration = TextDecoration.Underline,
                                        style = BankingTheme.typography.body
                                    )
                                } else {
                                    // The bottom padding separates the mobile number from a
                                    // landline line that may follow it.
                                    marketingPreferencesState.mobilePhoneNumberText?.let { mobilePhoneNumberText ->
                                        Text(
                                            text = mobilePhoneNumberText,
                                            modifier = Modifier.padding(
                                                bottom = MaterialTheme.spacing.generic.sizeRef8
                                            ),
                                            style = BankingTheme.typography.body
                                        )
                                    }
                                    marketingPreferencesState.landlinePhoneNumberText?.let { landlinePhoneNumberText ->
                                        Text(
                                            text = landlinePhoneNumberText,
                                            style = BankingTheme.typography.body
                                        )
                                    }
                                }
                            }

                            // Text messaging and WhatsApp depend on the mobile number alone. A
                            // landline number is ignored here, so a user with only a landline
                            // still sees the add-mobile link.
                            selectedChannel.type == DeliveryChannelTypes.TEXT_MESSAGING.type
                                    || selectedChannel.type == DeliveryChannelTypes.WHATSAPP.type -> {
                                marketingPreferencesState.mobilePhoneNumberText?.let { mobilePhoneNumberText ->
                                    Text(
                                        text = mobilePhoneNumberText,
                                        style = BankingTheme.typography.body
                                    )
                                } ?: Text(
                                    text = marketingPreferencesState.marketingPreferencesContent.addMobilePhoneNumberLinkText,
                                    modifier = Modifier.clickable(
                                        onClick = remember(navigateToContactInfoUpdatePage) {
                                            { navigateToContactInfoUpdatePage() }
                                        }
                                    ),
                                    textDecoration = TextDecoration.Underline,
                                    style = BankingTheme.typography.bodyLink
                                )
                            }

                            // Mail and statement inserts show the address when present. There is
                            // no add link for these types, so a missing address just leaves the
                            // line empty.
                            selectedChannel.type == DeliveryChannelTypes.MAIL.type ||
                                    selectedChannel.type == DeliveryChannelTypes.STATEMENT_INSERTS.type -> {
                                marketingPreferencesState.addressText?.let { addressText ->
                                    Text(
                                        text = addressText,
                                        style = BankingTheme.typography.body
                                    )
                                }
                            }
                        }
                    }
                }

                // This chain decides whether to draw the switch, and its conditions mirror the
                // link cases above so the switch is hidden whenever a link is shown. For example,
                // EMAIL with emailIdText null shows nothing here, while TELEPHONE_BANKING with
                // only a landline reaches the final else and shows the switch.
                if (marketingPreferencesState.selectedDeliveryChannelDetails?.type == DeliveryChannelTypes.EMAIL.type
                    && marketingPreferencesState.emailIdText == null
                ) {
                    //Link is shown. Hide switch box
                } else if (marketingPreferencesState.selectedDeliveryChannelDetails?.type == DeliveryChannelTypes.TELEPHONE_BANKING.type
                    && marketingPreferencesState.mobilePhoneNumberText == null && marketingPreferencesState.landlinePhoneNumberText == null
                ) {
                    //Link is shown. Hide switch box
                } else if (marketingPreferencesState.selectedDeliveryChannelDetails?.type == DeliveryChannelTypes.TEXT_MESSAGING.type
                    || marketingPreferencesState.selectedDeliveryChannelDetails?.type == DeliveryChannelTypes.WHATSAPP.type
                ) {
                    // For text messaging and WhatsApp, the presence of a switch depends only on
                    // the mobile number, matching the link logic above.
                    if (marketingPreferencesState.mobilePhoneNumberText == null) {
                        //Link is shown. Hide switch box
                    } else {
                        // Toggling writes the new value straight into the caller's state, which
                        // triggers recomposition with the updated checked value. The lambda is
                        // remembered against the state object itself, not its value.
                        Switch(
                            checked = checked.value,
                            onCheckedChange = remember(checked) {
                                { checked.value = it }
                            },
                            modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef10),
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = BankingTheme.colors.primary,
                                checkedTrackColor = BankingTheme.colors.outline,
                                uncheckedThumbColor = BankingTheme.colors.outline,
                                uncheckedTrackColor = simpliiAlertsDividerColor
                            )
                        )
                    }
                } else {
                    // This catch-all draws the switch in several cases. These include email with
                    // an address, telephone banking with at least one number, mail and statement
                    // inserts even without an address, any unmatched type, and no selected
                    // channel.
                    Switch(
                        checked = checked.value,
                        onCheckedChange = remember(checked) {
                            { checked.value = it }
                        },
                        modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef10),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = BankingTheme.colors.primary,
                            checkedTrackColor = BankingTheme.colors.outline,
                            uncheckedThumbColor = BankingTheme.colors.outline,
                            uncheckedTrackColor = simpliiAlertsDividerColor
                        )
                    )
                }
            }
        }
    }
}

/**
 * Renders the card in the IDE preview using sample state from the preview data factory.
 */
@Preview
@Composable
fun DeliveryChannelAlertSwitchBoxPreview() {
    // The switch state is created locally and starts off. The navigation callback does nothing, so
    // tapping a link in the preview has no effect.
    DeliveryChannelAlertSwitchBox(
        marketingPreferencesState = MarketingPreferencesPreviewDataFactory.marketingPreferencesState,
        checked = remember { mutableStateOf(false) },
        navigateToContactInfoUpdatePage = {}
    )
}
