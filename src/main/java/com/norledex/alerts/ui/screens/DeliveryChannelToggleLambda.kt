/*
 * Handles a change to one of an alert's delivery channels. It first updates the view model's
 * channel selection according to the notification type, then records an analytics interaction for
 * the same change. Each state update reads the currently selected channel list from AlertsState at
 * call time.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.runtime.State
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertContactType

class DeliveryChannelToggleLambda(
    private val viewModel: AlertsViewModel,
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val category: AlertCategories,
    private val analytics: AlertsAnalyticsTracking,
    private val prefix: String,
    private val suffix: String,
    private val section: String,
    private val actionName: String,
) : (AlertSubscriptionNotificationType, AlertContactType, Boolean) -> Unit {

    override fun invoke(
        type: AlertSubscriptionNotificationType,
        contact: AlertContactType,
        selected: Boolean,
    ) {
        // MULTIPLE_CHANNELS toggles one contact using the selected value, while SINGLE_CHANNEL
        // picks one contact as a radio selection and ignores selected. Any other type updates
        // nothing but is still tracked below.
        when (type) {
            AlertSubscriptionNotificationType.MULTIPLE_CHANNELS -> {
                viewModel.updateDeliveryChannelState(
                    alertsState.value.individualSelectedAlertDeliveryChannelsList,
                    contact,
                    selected,
                    isFrenchLocale(),
                )
            }

            AlertSubscriptionNotificationType.SINGLE_CHANNEL -> {
                viewModel.updateSingleRadioButtonDeliveryChannelSelection(
                    alertsState.value.individualSelectedAlertDeliveryChannelsList,
                    contact,
                    isFrenchLocale(),
                )
            }

            else -> {}
        }

        // As in the master toggle callback, Balance alerts use the Reminder section and a built
        // prefix:suffix:low-balance action, and the local section shadows the field. Here the flag
        // is false and the contact is passed.
        if (category == AlertCategories.Balance) {
            val section = analytics.getAlertSection(AlertCategories.Reminder)
            val action = "$prefix:$suffix:low-balance"
            analytics.trackInteraction(
                analytics.buildIndividualAlertInteractionString(section, action, false, contact, selected)
            )
        } else {
            analytics.trackInteraction(
                analytics.buildIndividualAlertInteractionString(section, actionName, false, contact, selected)
            )
        }
    }
}
