/*
 * Renders an alert-settings form as one vertical column: a header section that is always shown, an
 * optional input field, and, when contact methods are shown, an optional spend-category block
 * followed by a contact-methods title and a channel list. The composable holds no state of its
 * own. Every value and callback comes from the caller and is handed straight down to the child
 * sections, so the caller owns all selection, toggle and input state and must recompose with new
 * values. The delivery type chooses between a checkbox list and a radio-button list, and it also
 * decides whether a description line appears under the title.
 */
package alerts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.alerts.R
import com.norledex.alerts.ui.components.AlertChannelHeaderSection
import com.norledex.alerts.ui.components.AlertInputFieldSection
import com.norledex.alerts.ui.components.AlertMultiDeliveryChannelCheckboxList
import com.norledex.alerts.ui.components.AlertSingleDeliveryChannelRadioButtonList
import com.norledex.alerts.ui.components.AlertSpendCategorySection
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The showContactMethods flag drives three things: the header's contact-methods visibility, the
 * isVisible flag of the input field, and whether the whole lower block is composed at all.
 */
@Composable
fun AlertSettingsFormContent(
    modifier: Modifier,
    title: String,
    headerEnabled: Boolean,
    showContactMethods: Boolean,
    showToggle: Boolean,
    onHeaderToggle: (Boolean) -> Unit,
    headerSubtitle: String?,
    onHeaderClick: () -> Unit,
    inputValue: String?,
    isHeaderVisible: Boolean,
    showInputField: Boolean,
    inputLabel: String,
    inputHint: String,
    onInputChange: (String) -> Unit,
    showSpendCategories: Boolean,
    deliveryType: AlertSubscriptionNotificationType,
    channels: List<String>,
    selectAllChecked: Boolean,
    primaryChannel: String,
    secondaryChannel: String,
    tertiaryChannel: String,
    quaternaryChannel: String,
    onChannelCheck: (String, Boolean, String) -> Unit,
    onChannelSelect: (String) -> Unit,
    spendCategoryText: String,
    onSpendCategoryClick: () -> Unit
) {

    // Horizontal padding is added to the caller's modifier here only, and children receive a plain
    // Modifier, so this column alone sets the side spacing for every section.
    Column(
        modifier = modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header and Switch
        AlertChannelHeaderSection(
            modifier = Modifier,
            title = title,
            isEnabled = headerEnabled,
            isContactMethodsVisible = showContactMethods,
            showToggle = showToggle,
            onToggle = { onHeaderToggle(it) },
            headerSubtitle = headerSubtitle,
            onHeaderClick = { onHeaderClick() },
            inputValue = inputValue,
            isSelected = isHeaderVisible
        )

        // Input field
        if (showInputField) {
            // A null inputValue becomes an empty string for the field, while the header still
            // receives the nullable value. The field is composed only when showInputField is true,
            // but its visibility flag follows showContactMethods, so these two flags act together.
            AlertInputFieldSection(
                fieldValue = inputValue ?: "",
                label = inputLabel,
                hint = inputHint,
                isVisible = showContactMethods,
                onFieldValueChanged = { onInputChange(it) },
                title = title
            )
        }

        // Contact Methods and Delivery Options
        if (showContactMethods) {
            // Nothing below this point is composed unless showContactMethods is true, so the
            // spend-category and channel callbacks cannot fire while it is false.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Spend Category Section
                if (showSpendCategories) {
                    // The spend-category section sits between two identical dividers, and the
                    // bottom padding of sizeRef3 separates it from the contact-methods title
                    // below.
                    Column(
                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef3),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Divider
                        Divider(
                            color = BankingTheme.colors.illustrationColor.greyShadow,
                            thickness = MaterialTheme.spacing.generic.sizeRef2
                        )

                        AlertSpendCategorySection(
                            spendCategoryText = spendCategoryText,
                            onSpendCategoryClick = onSpendCategoryClick
                        )

                        // Divider
                        Divider(
                            color = BankingTheme.colors.illustrationColor.greyShadow,
                            thickness = MaterialTheme.spacing.generic.sizeRef2
                        )
                    }
                }
                // Contact Methods header
                Column(
                    modifier = Modifier.padding(
                        top = MaterialTheme.spacing.generic.sizeRef8,
                        bottom = MaterialTheme.spacing.generic.sizeRef3
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title's own top padding of sizeRef3 adds to the enclosing column's top
                    // padding of sizeRef8.
                    Text(
                        modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef3),
                        text = stringResource(id = R.string.alert_channels_contact_methods_list_title),
                        style = BankingTheme.typography.bodySemiBold,
                    )

                    // The description line appears only for SINGLE_CHANNEL. For MULTIPLE_CHANNELS
                    // and any other type, the title stands alone.
                    if (deliveryType == AlertSubscriptionNotificationType.SINGLE_CHANNEL) {
                        Text(
                            text = stringResource(id = R.string.alert_channels_contact_methods_list_title_description),
                            style = BankingTheme.typography.bodySmall,
                            color = BankingTheme.colors.onSurfaceVariant
                        )
                    }
                }

                // This divider is drawn for every delivery type, including ones that fall into the
                // empty else branch below, where it ends up with no list beneath it.
                Divider(
                    color = BankingTheme.colors.illustrationColor.greyShadow,
                    thickness = MaterialTheme.spacing.generic.sizeRef2
                )

                // Channel List
                when (deliveryType) {
                    // Both list branches receive the same channel names and callbacks, and any
                    // other delivery type renders nothing here.
                    AlertSubscriptionNotificationType.MULTIPLE_CHANNELS -> {
                        // Only the checkbox variant receives selectAllChecked.
                        AlertMultiDeliveryChannelCheckboxList(
                            modifier = Modifier,
                            channels = channels,
                            selectAllChecked = selectAllChecked,
                            primaryChannel = primaryChannel,
                            secondaryChannel = secondaryChannel,
                            tertiaryChannel = tertiaryChannel,
                            quaternaryChannel = quaternaryChannel,
                            onChannelCheck = onChannelCheck,
                            onChannelSelect = onChannelSelect
                        )
                    }

                    AlertSubscriptionNotificationType.SINGLE_CHANNEL -> {
                        // This radio-button variant receives the same four channel strings and
                        // both callbacks, but has no select-all state.
                        AlertSingleDeliveryChannelRadioButtonList(
                            modifier = Modifier,
                            channels = channels,
                            primaryChannel = primaryChannel,
                            secondaryChannel = secondaryChannel,
                            tertiaryChannel = tertiaryChannel,
                            quaternaryChannel = quaternaryChannel,
                            onChannelCheck = onChannelCheck,
                            onChannelSelect = onChannelSelect
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
