/*
 * Renders one alert's settings card: a header with the master switch and an optional description,
 * an amount field, a list of delivery channels and an optional spend-category link. The main
 * AlertSettingsForm holds no state of its own. It passes its parameters to the section composables
 * and picks, by notification type, either the checkbox list for multiple channels or the radio
 * list for a single channel. Every value comes in as a parameter and every user action goes out
 * through a callback, so a toggle or typed amount only appears once the caller recomposes with the
 * new value. The second overload maps the details screen's names onto this form, and two previews
 * render it with sample channels.
 */
package com.norledex.alerts.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.alerts.R
import com.norledex.composeui.components.AmountFieldComponent
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.composeui.utils.addModifierIfTrue
import com.norledex.composeui.utils.isLastElement
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType
import com.norledex.network.model.AlertContactType
import com.norledex.network.model.SingleAlertDeliveryChannel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import kotlin.random.Random

/**
 * Stacks the sections in a fixed order: header, amount field, channel list, then the
 * spend-category link when it is enabled. Only the header receives the caller's modifier. The
 * other sections get a fresh Modifier or their own default.
 */
@Composable
fun AlertSettingsForm(
    modifier: Modifier = Modifier,
    displayMasterAlertSwitch: Boolean,
    ffmActive: Boolean,
    isCreditAlertActive: Boolean,
    onMasterSwitchToggleClicked: (Boolean) -> Unit,
    listOfDeliveryChannels: List<SingleAlertDeliveryChannel>,
    onAlertChannelClicked: (AlertSubscriptionNotificationType, AlertContactType, Boolean) -> Unit,
    alertDescription: String?,
    alertDescriptionButtonLabel: String?,
    onAlertDescriptionIconClicked: () -> Unit,
    alertAmountFieldEnabled: Boolean,
    inputFieldHeader: String?,
    inputFieldDescriptionValue: String,
    amountFieldValue: String?,
    onAmountFieldValueChanged: (String) -> Unit,
    spendCategoryEnabled: Boolean,
    spendCategoryDescription: String?,
    onClickManageSpendCategoryLink: () -> Unit,
    alertNotificationType: AlertSubscriptionNotificationType,
    multiChannelEmailMasterChannelDetails: String?,
    multiChannelSmsMasterChannelDetails: String?,
    multiChannelHomePhoneMasterChannelDetails: String?,
    multiChannelBusinessPhoneMasterChannelDetails: String?,
    onClickToAddUserInfo: (AlertContactType) -> Unit,
    ctaEnabled: Boolean,
    spendCategoryLinkEnabled: Boolean
) {
    // The card takes the theme's surface colour. Its content is a single column, so the sections
    // appear top to bottom in the order they are called.
    Card(backgroundColor = BankingTheme.colors.surface) {
        Column {
            // displayMasterAlertSwitch is passed as isAlwaysOn, and the header gives that flag
            // priority over isCreditAlertActive when it picks the switch label.
            // spendCategoryLinkEnabled decides whether the description text may stretch to full
            // width.
            AlertChannelHeaderSection(
                modifier = modifier,
                alertDescription = alertDescription,
                isAlwaysOn = displayMasterAlertSwitch,
                isMasterSwitchOn = isCreditAlertActive,
                ffmActive = ffmActive,
                onMasterSwitchToggleClicked = onMasterSwitchToggleClicked,
                alertDescriptionIconLabel = alertDescriptionButtonLabel,
                onAlertDescriptionIconClicked = onAlertDescriptionIconClicked,
                inputFieldHeader = inputFieldHeader,
                applyDescriptionModifier = spendCategoryLinkEnabled
            )
            // A null inputFieldHeader becomes "", so the formatted description is empty and no
            // description line is drawn. Because amountFieldLabel is null here, the field's label
            // then falls back to "" as well.
            AlertInputFieldSection(
                inputFieldDescription = inputFieldHeader.orEmpty(),
                inputFieldDescriptionValue = inputFieldDescriptionValue,
                amountValue = amountFieldValue,
                isEnabled = alertAmountFieldEnabled,
                onAmountFieldValueChanged = onAmountFieldValueChanged,
                amountFieldLabel = null
            )
            // MULTIPLE_CHANNELS gets the checkbox list, and only that list receives ctaEnabled as
            // its auto-pay flag. Any other notification type gets the radio list, which has no
            // auto-pay handling.
            if (alertNotificationType == AlertSubscriptionNotificationType.MULTIPLE_CHANNELS) {
                AlertMultiDeliveryChannelCheckboxList(
                    modifier = Modifier,
                    listOfDeliveryChannels = listOfDeliveryChannels,
                    isAutoPay = ctaEnabled,
                    emailDetails = multiChannelEmailMasterChannelDetails,
                    smsDetails = multiChannelSmsMasterChannelDetails,
                    homePhoneDetails = multiChannelHomePhoneMasterChannelDetails,
                    businessPhoneDetails = multiChannelBusinessPhoneMasterChannelDetails,
                    onAlertChannelClicked = onAlertChannelClicked,
                    onClickToAddUserInfo = onClickToAddUserInfo
                )
            } else {
                // Both lists get the same four contact-detail strings, which are used as row
                // subtitles. The radio list uses them only for display. The checkbox list also
                // uses them to decide which rows are enabled.
                AlertSingleDeliveryChannelRadioButtonList(
                    modifier = Modifier,
                    listOfDeliveryChannels = listOfDeliveryChannels,
                    emailDetails = multiChannelEmailMasterChannelDetails,
                    smsDetails = multiChannelSmsMasterChannelDetails,
                    homePhoneDetails = multiChannelHomePhoneMasterChannelDetails,
                    businessPhoneDetails = multiChannelBusinessPhoneMasterChannelDetails,
                    onAlertChannelClicked = onAlertChannelClicked,
                    onClickToAddUserInfo = onClickToAddUserInfo
                )
            }
            // When the flag is false the whole section is left out, and spendCategoryDescription
            // is ignored.
            if (spendCategoryEnabled) {
                AlertSpendCategorySection(
                    spendCategoryDescription = spendCategoryDescription,
                    onClickManageSpendCategoryLink = onClickManageSpendCategoryLink
                )
            }
        }
    }
}

/**
 * The details screen's form: its names mapped onto the form above. A read-only alert shows its
 * switch as always on; an editable one can toggle the switch and type an amount.
 */
@Composable
fun AlertSettingsForm(
    isReadOnly: Boolean,
    isEditable: Boolean,
    isMasterSwitchOn: Boolean,
    onMasterSwitchChanged: (Boolean) -> Unit,
    deliveryChannels: List<SingleAlertDeliveryChannel>,
    onDeliveryChannelChanged: (AlertSubscriptionNotificationType, AlertContactType, Boolean) -> Unit,
    glossaryAccessibility: String?,
    alertDescription: String?,
    onGlossaryClick: () -> Unit,
    hasInputField: Boolean,
    inputHelp: String?,
    thresholdAmount: String,
    amountField: String?,
    onAmountChanged: (String) -> Unit,
    hasSpendCategories: Boolean,
    spendCategoriesSummary: String?,
    onSpendCategoriesClick: () -> Unit,
    notificationType: AlertSubscriptionNotificationType,
    email: String?,
    mobilePhoneNumber: String?,
    homePhoneNumber: String?,
    workPhoneNumber: String?,
    onContactUpdate: (AlertContactType) -> Unit,
    isAutoPayAlert: Boolean,
    isLowBalanceAlert: Boolean,
) = AlertSettingsForm(
    displayMasterAlertSwitch = isReadOnly,
    ffmActive = isEditable,
    isCreditAlertActive = isMasterSwitchOn,
    onMasterSwitchToggleClicked = onMasterSwitchChanged,
    listOfDeliveryChannels = deliveryChannels,
    onAlertChannelClicked = onDeliveryChannelChanged,
    alertDescription = alertDescription,
    alertDescriptionButtonLabel = glossaryAccessibility,
    onAlertDescriptionIconClicked = onGlossaryClick,
    alertAmountFieldEnabled = hasInputField && isEditable,
    inputFieldHeader = inputHelp,
    inputFieldDescriptionValue = thresholdAmount,
    amountFieldValue = amountField,
    onAmountFieldValueChanged = onAmountChanged,
    spendCategoryEnabled = hasSpendCategories,
    spendCategoryDescription = spendCategoriesSummary,
    onClickManageSpendCategoryLink = onSpendCategoriesClick,
    alertNotificationType = notificationType,
    multiChannelEmailMasterChannelDetails = email,
    multiChannelSmsMasterChannelDetails = mobilePhoneNumber,
    multiChannelHomePhoneMasterChannelDetails = homePhoneNumber,
    multiChannelBusinessPhoneMasterChannelDetails = workPhoneNumber,
    onClickToAddUserInfo = onContactUpdate,
    ctaEnabled = isAutoPayAlert,
    spendCategoryLinkEnabled = hasSpendCategories
)

/**
 * Draws one checkbox row per channel, in list order, with a divider between rows. Title, subtitle,
 * checked state and enabled state are each derived from the channel's contact type plus the
 * auto-pay flag and the contact details. Each toggle is reported as MULTIPLE_CHANNELS together
 * with the row's contact type and the new checked value.
 */
@Composable
fun AlertMultiDeliveryChannelCheckboxList(
    modifier: Modifier,
    listOfDeliveryChannels: List<SingleAlertDeliveryChannel>,
    isAutoPay: Boolean,
    emailDetails: String?,
    smsDetails: String?,
    homePhoneDetails: String?,
    businessPhoneDetails: String?,
    onAlertChannelClicked: (AlertSubscriptionNotificationType, AlertContactType, Boolean) -> Unit,
    onClickToAddUserInfo: (AlertContactType) -> Unit
) {
    Column {
        // forEachIndexed supplies the index, which is needed only to decide whether a divider
        // follows the row.
        listOfDeliveryChannels.forEachIndexed { index, channel ->
            val subtitle = when (channel.contactType) {
                // With auto-pay on, push and SMS rows show the auto-pay notice in place of their
                // usual subtitle. Without it, push has no subtitle and SMS shows the SMS details.
                AlertContactType.PUSH_TYPE ->
                    if (isAutoPay) stringResource(R.string.alert_channel_disabled_for_auto_pay) else null
                AlertContactType.SMS_TYPE ->
                    if (isAutoPay) stringResource(R.string.alert_channel_disabled_for_auto_pay) else smsDetails
                AlertContactType.EMAIL_TYPE -> emailDetails
                // The inbox subtitle is always the always-on text, whatever details are passed in.
                AlertContactType.INBOX_TYPE -> stringResource(R.string.alert_channel_always_on)
                AlertContactType.HOME_TYPE -> homePhoneDetails
                AlertContactType.BUSINESS_TYPE -> businessPhoneDetails
                else -> null
            }
            val contactType = channel.contactType
            // A contact type outside the six listed gets a null title and a null subtitle. The row
            // is still drawn.
            val title = when (channel.contactType) {
                AlertContactType.PUSH_TYPE -> stringResource(R.string.alert_channel_type_push)
                AlertContactType.SMS_TYPE -> stringResource(R.string.alert_channel_type_sms)
                AlertContactType.EMAIL_TYPE -> stringResource(R.string.alert_channel_type_email)
                AlertContactType.INBOX_TYPE -> stringResource(R.string.alert_channel_type_my_messages)
                AlertContactType.HOME_TYPE -> stringResource(R.string.alert_channel_type_home)
                AlertContactType.BUSINESS_TYPE -> stringResource(R.string.alert_channel_type_work)
                else -> null
            }
            // editable comes from the channel itself and goes to the row unchanged. It is separate
            // from the isEnabled value computed below.
            val editable = channel.editable
            // The inbox channel is always shown as checked
            val isChecked = channel.selected || channel.contactType == AlertContactType.INBOX_TYPE
            // A channel can only be toggled when its contact details are known
            val isEnabled = when (channel.contactType) {
                // Push depends only on auto-pay and inbox is always enabled, so neither needs
                // contact details. Example: with auto-pay off and smsDetails null, the push row is
                // enabled but the SMS row is not.
                AlertContactType.PUSH_TYPE -> !isAutoPay
                AlertContactType.SMS_TYPE -> !smsDetails.isNullOrEmpty() && !isAutoPay
                // isNullOrEmpty treats "" like null. An email detail of "" therefore disables the
                // email row just as a missing one does.
                AlertContactType.EMAIL_TYPE -> !emailDetails.isNullOrEmpty()
                AlertContactType.INBOX_TYPE -> true
                AlertContactType.HOME_TYPE -> !homePhoneDetails.isNullOrEmpty()
                AlertContactType.BUSINESS_TYPE -> !businessPhoneDetails.isNullOrEmpty()
                else -> false
            }
            // Arguments are passed by position, so they must stay in the row's parameter order.
            // The lambda fixes the notification type as MULTIPLE_CHANNELS, and the caller only
            // receives the contact type and the checked value.
            AlertChannelCheckboxRow(
                Modifier,
                contactType,
                title,
                subtitle,
                editable,
                onClickToAddUserInfo,
                { checked -> onAlertChannelClicked(AlertSubscriptionNotificationType.MULTIPLE_CHANNELS, channel.contactType, checked) },
                isChecked,
                isEnabled
            )
            // A divider is skipped for the index that isLastElement reports as last, so dividers
            // appear only between rows.
            if (!listOfDeliveryChannels.isLastElement(index)) {
                Divider(
                    color = BankingTheme.colors.illustrationColor.greyShadow,
                    thickness = MaterialTheme.spacing.border.borderStroke
                )
            }
        }
    }
}

/**
 * Draws one radio row per channel with a divider between rows. Each selection is reported as
 * SINGLE_CHANNEL with the row's contact type. Unlike the checkbox list, no enabled state or
 * auto-pay flag is computed here, and a row's selection comes straight from the channel's selected
 * field.
 */
@Composable
fun AlertSingleDeliveryChannelRadioButtonList(
    modifier: Modifier,
    listOfDeliveryChannels: List<SingleAlertDeliveryChannel>,
    emailDetails: String?,
    smsDetails: String?,
    homePhoneDetails: String?,
    businessPhoneDetails: String?,
    onAlertChannelClicked: (AlertSubscriptionNotificationType, AlertContactType, Boolean) -> Unit,
    onClickToAddUserInfo: (AlertContactType) -> Unit
) {
    Column {
        listOfDeliveryChannels.forEachIndexed { index, channel ->
            val subtitle = when (channel.contactType) {
                // Push has no case here, so it falls to else and gets no subtitle. The inbox row
                // still shows the always-on text.
                AlertContactType.SMS_TYPE -> smsDetails
                AlertContactType.EMAIL_TYPE -> emailDetails
                AlertContactType.HOME_TYPE -> homePhoneDetails
                AlertContactType.BUSINESS_TYPE -> businessPhoneDetails
                AlertContactType.INBOX_TYPE -> stringResource(R.string.alert_channel_always_on)
                else -> null
            }
            val contactType = channel.contactType
            // The titles use the same string resources as the checkbox list. Unlisted contact
            // types get a null title.
            val title = when (channel.contactType) {
                AlertContactType.PUSH_TYPE -> stringResource(R.string.alert_channel_type_push)
                AlertContactType.SMS_TYPE -> stringResource(R.string.alert_channel_type_sms)
                AlertContactType.EMAIL_TYPE -> stringResource(R.string.alert_channel_type_email)
                AlertContactType.INBOX_TYPE -> stringResource(R.string.alert_channel_type_my_messages)
                AlertContactType.HOME_TYPE -> stringResource(R.string.alert_channel_type_home)
                AlertContactType.BUSINESS_TYPE -> stringResource(R.string.alert_channel_type_work)
                else -> null
            }
            // The value is read by index from the list, which here is the same element as channel.
            val selected = listOfDeliveryChannels[index].selected
            // The row gets the channel's contact type and the add-contact callback. The lambda
            // tags every selection with SINGLE_CHANNEL before passing it to the caller.
            AlertChannelRadioButtonRow(
                Modifier,
                contactType,
                title,
                subtitle,
                selected,
                { checked -> onAlertChannelClicked(AlertSubscriptionNotificationType.SINGLE_CHANNEL, channel.contactType, checked) },
                onClickToAddUserInfo
            )
            // As in the checkbox list, there is no divider after the final row.
            if (!listOfDeliveryChannels.isLastElement(index)) {
                Divider(
                    color = BankingTheme.colors.illustrationColor.greyShadow,
                    thickness = MaterialTheme.spacing.border.borderStroke
                )
            }
        }
    }
}

/**
 * Shows the master switch row, then a divider, then an optional description row with an optional
 * info button. The switch label is chosen from the two flags. The description row is drawn only
 * when alertDescription is non-null, and the info icon only when its label is non-null too.
 */
@Composable
fun AlertChannelHeaderSection(
    modifier: Modifier,
    alertDescription: String?,
    isAlwaysOn: Boolean,
    isMasterSwitchOn: Boolean,
    ffmActive: Boolean,
    onMasterSwitchToggleClicked: (Boolean) -> Unit,
    alertDescriptionIconLabel: String?,
    onAlertDescriptionIconClicked: () -> Unit,
    inputFieldHeader: String?,
    applyDescriptionModifier: Boolean
) {
    Column(modifier = modifier) {
        // The always-on label wins over the on/off state. Example: isAlwaysOn true with
        // isMasterSwitchOn false gives the always-on label. With isAlwaysOn false, the same switch
        // state gives the off label.
        val switchLabel = if (isAlwaysOn) {
            stringResource(R.string.alert_switch_always_on)
        } else if (isMasterSwitchOn) {
            stringResource(R.string.alert_switch_on)
        } else {
            stringResource(R.string.alert_switch_off)
        }
        // Arguments are positional. The switch state, ffmActive and the negation of isAlwaysOn go
        // in that order, so the row's parameter order must not change. Toggles are forwarded
        // unchanged to onMasterSwitchToggleClicked.
        AlertChannelSwitchToggleRow(
            Modifier,
            switchLabel,
            BankingTheme.typography.bodySemiBold,
            isMasterSwitchOn,
            ffmActive,
            !isAlwaysOn,
            { onMasterSwitchToggleClicked(it) }
        )
        // This divider is drawn even when no description follows it.
        Divider(
            color = BankingTheme.colors.illustrationColor.greyShadow,
            thickness = MaterialTheme.spacing.generic.sizeRef2
        )
        if (alertDescription != null) {
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all the width the icon button does not take, so a long
                // description wraps instead of pushing the icon off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = annotatedStringResource(alertDescription),
                        modifier = Modifier
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef3)
                            .addModifierIfTrue(inputFieldHeader.isNullOrEmpty() && applyDescriptionModifier) {
                                // fillMaxWidth is added only when there is no input-field header
                                // and applyDescriptionModifier is true. Example: a header of ""
                                // with the flag true stretches the text. Any non-empty header
                                // leaves it at its natural width.
                                fillMaxWidth()
                            },
                        color = BankingTheme.colors.onSurfaceVariant,
                        style = BankingTheme.typography.body
                    )
                }
                // The label doubles as the icon's content description, so a null label removes the
                // button altogether rather than leaving an unlabelled icon.
                if (alertDescriptionIconLabel != null) {
                    IconButton(onClick = { onAlertDescriptionIconClicked() }) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = alertDescriptionIconLabel
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows an underlined link text with the category description under it. Both are merged into one
 * accessibility node.
 */
@Composable
fun AlertSpendCategorySection(
    modifier: Modifier = Modifier,
    spendCategoryDescription: String?,
    onClickManageSpendCategoryLink: () -> Unit
) {
    // mergeDescendants makes accessibility services treat the link and the description as one
    // element. The padding and merge are built from Modifier, not from the modifier parameter.
    Column(
        modifier = Modifier
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef3)
            .semantics(mergeDescendants = true) {}
    ) {
        // Only the link text is underlined. The style comes from the span, not from the Text
        // style.
        val linkText = buildAnnotatedString {
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(stringResource(R.string.managealerts_spend_category_link))
            }
        }
        // ClickableText reports the tapped character offset, but it is ignored here. A tap
        // anywhere on the link text opens spend-category management.
        ClickableText(
            text = linkText,
            style = BankingTheme.typography.body,
            onClick = { onClickManageSpendCategoryLink() }
        )
        // A null description becomes "". The text is still laid out with its top padding, so the
        // gap below the link stays the same.
        Text(
            text = if (spendCategoryDescription == null) "" else spendCategoryDescription,
            modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef16),
            color = BankingTheme.colors.onSurfaceVariant,
            style = BankingTheme.typography.bodySmall
        )
    }
}

/**
 * Formats the description pattern with its value and shows the result above an amount field. The
 * same string is reused as the field's label. Input is cut to seven characters before the caller
 * sees it. The field's enabled state and background colour both follow isEnabled.
 */
@Composable
fun AlertInputFieldSection(
    modifier: Modifier = Modifier,
    inputFieldDescription: String,
    inputFieldDescriptionValue: String,
    amountValue: String?,
    isEnabled: Boolean,
    onAmountFieldValueChanged: (String) -> Unit,
    amountFieldLabel: String?
) {
    // The description is a format pattern filled with its value
    val formattedDescription = String.format(inputFieldDescription, inputFieldDescriptionValue)
    // The column fills the width and adds bottom padding, which separates the field from the
    // channel list below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = MaterialTheme.spacing.generic.sizeRef3)
    ) {
        // An empty result hides the text. Example: a null header reaches here as "", and
        // formatting "" gives "", so no description line appears.
        if (formattedDescription.isNotEmpty()) {
            // clearAndSetSemantics removes this text from the accessibility tree. The same string
            // is passed to the field as its label just below.
            Text(
                text = annotatedStringResource(formattedDescription),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef16)
                    .clearAndSetSemantics {},
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.body
            )
        }
        // A null amount shows as an empty field.
        val value = amountValue ?: ""
        // The field's label is the formatted description when there is one. Otherwise it falls
        // back to amountFieldLabel, and a null there becomes "" through orEmpty below.
        val label = if (formattedDescription.isNotEmpty()) formattedDescription else amountFieldLabel
        // A disabled field gets the outline colour as background so it looks different from an
        // editable one.
        val backgroundColor = if (isEnabled) {
            BankingTheme.colors.surfaceVariant
        } else {
            BankingTheme.colors.outline
        }
        val textColor = if (isEnabled) {
            BankingTheme.colors.onBackground
        } else {
            BankingTheme.colors.onSurface
        }
        // take(7) keeps the first seven characters. Example: typing "12345678" reports "1234567".
        // readOnly and focused are fixed to false, so the field can only be blocked through
        // enabled.
        AmountFieldComponent(
            value = value,
            supportingText = null,
            label = label.orEmpty(),
            onValueChange = { onAmountFieldValueChanged(it.take(7)) },
            backgroundColor = backgroundColor,
            enabled = isEnabled,
            readOnly = false,
            focused = false,
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
        )
    }
}

/**
 * Renders the full form with a push, an SMS and an email channel. displayMasterAlertSwitch is
 * true, so the header shows the always-on label. Text values are random integers, so every render
 * shows different numbers.
 */
@Preview(group = "single")
@Composable
fun AlertSettingsSingleChannelFormPreview() {
    // BankingTheme receives true, and the whole form is drawn inside that theme.
    BankingTheme(true) {
        // The notification type is the first declared enum constant, so which channel list appears
        // depends on the order of that enum. A random header has no format specifiers, so
        // String.format returns it unchanged, and it shows as both the description and the field
        // label.
        AlertSettingsForm(
            modifier = Modifier,
            displayMasterAlertSwitch = true,
            ffmActive = true,
            isCreditAlertActive = false,
            onMasterSwitchToggleClicked = {},
            listOfDeliveryChannels = listOf(
                SingleAlertDeliveryChannel(
                    contactType = AlertContactType.PUSH_TYPE,
                    selected = false,
                    editable = true,
                    id = null,
                    contactId = "contactInfo1"
                ),
                SingleAlertDeliveryChannel(
                    contactType = AlertContactType.SMS_TYPE,
                    selected = true,
                    editable = false,
                    id = null,
                    contactId = "contactInfo2"
                ),
                SingleAlertDeliveryChannel(
                    contactType = AlertContactType.EMAIL_TYPE,
                    selected = true,
                    editable = true,
                    id = null,
                    contactId = "contactInfo3"
                ),
            ),
            onAlertChannelClicked = { _, _, _ -> },
            alertDescription = Random.Default.nextInt().toString(),
            alertDescriptionButtonLabel = Random.Default.nextInt().toString(),
            onAlertDescriptionIconClicked = {},
            alertAmountFieldEnabled = true,
            inputFieldHeader = Random.Default.nextInt().toString(),
            inputFieldDescriptionValue = Random.Default.nextInt().toString(),
            amountFieldValue = Random.Default.nextInt().toString(),
            onAmountFieldValueChanged = {},
            spendCategoryEnabled = true,
            spendCategoryDescription = "All eligible transactions",
            onClickManageSpendCategoryLink = {},
            alertNotificationType = AlertSubscriptionNotificationType.values().first(),
            multiChannelEmailMasterChannelDetails = Random.Default.nextInt().toString(),
            multiChannelSmsMasterChannelDetails = Random.Default.nextInt().toString(),
            multiChannelHomePhoneMasterChannelDetails = Random.Default.nextInt().toString(),
            multiChannelBusinessPhoneMasterChannelDetails = Random.Default.nextInt().toString(),
            onClickToAddUserInfo = {},
            ctaEnabled = false,
            spendCategoryLinkEnabled = false
        )
    }
}

/**
 * Renders the form with SMS, work, push and home channels. displayMasterAlertSwitch and
 * isCreditAlertActive are both false, so the header shows the off label. Texts are random
 * integers, which change on every render.
 */
@Preview(group = "multi")
@Composable
fun AlertSettingsMultiChannelFormPreview() {
    // The same theme argument as the single-channel preview is used here.
    BankingTheme(true) {
        // ctaEnabled is false, so if the checkbox list is chosen, push is enabled and SMS shows
        // its random details. The list is picked by the first declared notification type, as in
        // the other preview.
        AlertSettingsForm(
            modifier = Modifier,
            displayMasterAlertSwitch = false,
            ffmActive = true,
            isCreditAlertActive = false,
            onMasterSwitchToggleClicked = {},
            listOfDeliveryChannels = listOf(
                SingleAlertDeliveryChannel(
                    contactType = AlertContactType.SMS_TYPE,
                    selected = false,
                    editable = true,
                    id = null,
                    contactId = "contactInfo1"
                ),
                SingleAlertDeliveryChannel(
                    contactType = AlertContactType.BUSINESS_TYPE,
                    selected = true,
                    editable = false,
                    id = null,
                    contactId = "contactInfo2"
                ),
                SingleAlertDeliveryChannel(
                    contactType = AlertContactType.PUSH_TYPE,
                    selected = true,
                    editable = true,
                    id = null,
                    contactId = "contactInfo3"
                ),
                SingleAlertDeliveryChannel(
                    contactType = AlertContactType.HOME_TYPE,
                    selected = true,
                    editable = true,
                    id = null,
                    contactId = "contactInfo4"
                ),
            ),
            onAlertChannelClicked = { _, _, _ -> },
            alertDescription = Random.Default.nextInt().toString(),
            alertDescriptionButtonLabel = Random.Default.nextInt().toString(),
            onAlertDescriptionIconClicked = {},
            alertAmountFieldEnabled = true,
            inputFieldHeader = Random.Default.nextInt().toString(),
            inputFieldDescriptionValue = Random.Default.nextInt().toString(),
            amountFieldValue = Random.Default.nextInt().toString(),
            onAmountFieldValueChanged = {},
            spendCategoryEnabled = true,
            spendCategoryDescription = "All eligible transactions",
            onClickManageSpendCategoryLink = {},
            alertNotificationType = AlertSubscriptionNotificationType.values().first(),
            multiChannelEmailMasterChannelDetails = Random.Default.nextInt().toString(),
            multiChannelSmsMasterChannelDetails = Random.Default.nextInt().toString(),
            multiChannelHomePhoneMasterChannelDetails = Random.Default.nextInt().toString(),
            multiChannelBusinessPhoneMasterChannelDetails = Random.Default.nextInt().toString(),
            onClickToAddUserInfo = {},
            ctaEnabled = false,
            spendCategoryLinkEnabled = false
        )
    }
}
