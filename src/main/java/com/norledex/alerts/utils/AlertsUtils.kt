/*
 * Helpers for the alert-management screens: they turn counts of enabled alerts into summary
 * strings, move delivery channels between the per-row SingleAlertDeliveryChannel form and the
 * server DeliveryChannel form, derive AlertSettings flags, format amounts and look up spend
 * category descriptions. A channel list can be sorted by orderSupportChannels, paired with the
 * user's subscription by mergeDeliveryChannel, and turned back into DeliveryChannel objects by
 * convertMergedDeliveryChannelToIndividual; getAlertSettings then reads the selected entries. The
 * functions hold no state of their own.
 */
package com.norledex.alerts.utils

import com.norledex.alerts.R
import com.norledex.alerts.ui.components.AlertContactIdType
import com.norledex.alerts.ui.components.AlertSettings
import com.norledex.network.model.AlertContactType
import com.norledex.network.model.AlertReferenceCategories
import com.norledex.network.model.AlertReferenceCategory
import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.Category
import com.norledex.network.model.CategoryValues
import com.norledex.network.model.ContentStrings
import com.norledex.network.model.DeliveryChannel
import com.norledex.network.model.GroupToggleAccessibility
import com.norledex.network.model.SingleAlertDeliveryChannel
import com.norledex.network.model.SupportedChannels
import com.norledex.tools.basic.resources.StringResource

/**
 * The pair is read as (enabled count, total count). Branch order matters: equality is tested
 * first, so (0, 0) or (5, 5) gives the all-on text before the -1 and 0 cases are reached. Example:
 * (3, 5) with isFrench and not a spend category gives the plural key filled with "3" and "5".
 */
fun buildAlertsTurnedOnString(alertOnAndTotal: Pair<Int, Int>, isFrench: Boolean, isSpendCategory: Boolean = false): StringResource {
    val (
        alertsNumberOn,
        totalNumberOfAlerts
    ) = Pair(alertOnAndTotal.first, alertOnAndTotal.second)

    return when {
        alertsNumberOn == totalNumberOfAlerts -> {
            if (isSpendCategory) {
                StringResource(R.string.managealerts_alert_spend_cateogries_all_on)
            } else {
                StringResource(R.string.managealerts_all_alerts_on)
            }
        }
        // A first value of -1 selects the all-optional-off text, unless the total is also -1, in
        // which case the equality branch above has already matched.
        alertsNumberOn == -1 -> StringResource(R.string.managealerts_all_optional_alerts_off)
        // For spend categories a zero count still shows the "0 of N" text rather than an all-off
        // message.
        alertsNumberOn == 0 -> {
            if (isSpendCategory) {
                StringResource(
                    R.string.managealerts_alert_spend_categories_x_on,
                    alertsNumberOn.toString(),
                    totalNumberOfAlerts.toString()
                )
            } else {
                StringResource(R.string.managealerts_all_alerts_off)
            }
        }
        else -> {
            if (isSpendCategory) {
                StringResource(
                    R.string.managealerts_alert_spend_categories_x_on,
                    alertsNumberOn.toString(),
                    totalNumberOfAlerts.toString()
                )
            } else {
                // Only French with more than one enabled alert uses the plural key; a count of 1,
                // and every non-French case, uses the singular key.
                if (alertsNumberOn > 1 && isFrench) {
                    StringResource(
                        R.string.managealerts_x_alerts_on_plural,
                        alertsNumberOn.toString(),
                        totalNumberOfAlerts.toString()
                    )
                } else {
                    StringResource(
                        R.string.managealerts_x_alerts_on,
                        alertsNumberOn.toString(),
                        totalNumberOfAlerts.toString()
                    )
                }
            }
        }
    }
}

/**
 * Method to convert the merged delivery channels to individual channels
 */
fun convertMergedDeliveryChannelToIndividual(listOfMergedDeliveryChannels: List<SingleAlertDeliveryChannel>): List<DeliveryChannel> {
    // Produces one DeliveryChannel per merged entry, in the same order.
    return listOfMergedDeliveryChannels.map {
        // Phone and e-mail channels send the generic contact id code; the inbox channel is always selected
        DeliveryChannel(
            id = it.id,
            contactId = when (it.contactType) {
                AlertContactType.EMAIL_TYPE -> {
                    AlertContactIdType.EMAIL.code
                }
                AlertContactType.SMS_TYPE -> {
                    AlertContactIdType.MOBILE_PHONE.code
                }
                AlertContactType.BUSINESS_TYPE -> {
                    AlertContactIdType.WORK_PHONE.code
                }
                AlertContactType.HOME_TYPE -> {
                    AlertContactIdType.HOME_PHONE.code
                }
                else -> {
                    // Any other contact type keeps the contact id it already carries.
                    it.contactId
                }
            },
            contactType = AlertContactType.findByCode(it.contactType.code).serverCode,
            selected = it.selected || AlertContactType.INBOX_TYPE == it.contactType
        )
    }
}

/**
 * Get the accessibility text for the Alerts Toggle Switch relative to whether
 * it's in the ON state or the OFF state
 */
fun getAlertCategoryAccessibilityToggleStateText(
    isAlertCategoryOn: Boolean,
    isFrenchLocale: Boolean,
    groupToggleAccessibility: GroupToggleAccessibility?
): String? {
    // Returns null when groupToggleAccessibility is null or when the state matching the toggle has
    // no entry.
    return if (isAlertCategoryOn) {
        groupToggleAccessibility?.onState?.getLocalizedName(isFrenchLocale)
    } else {
        groupToggleAccessibility?.offState?.getLocalizedName(isFrenchLocale)
    }
}

/**
 * Method to build the alert settings from the selected delivery channels
 */
fun getAlertSettings(channels: List<DeliveryChannel>?, isSpecialAlert: Boolean = false): AlertSettings {
    // All flags start false, so a null or empty list gives settings with every channel off.
    var isPushEnabled = false
    var isEmailEnabled = false
    var isSMSEnabled = false
    var isHomePhoneEnabled = false
    var isWorkPhoneEnabled = false
    var isInboxEnabled = false

    if (!channels.isNullOrEmpty()) {
        // Unselected channels are skipped; several entries of the same type simply set the same
        // flag again.
        channels.forEach { deliveryChannel ->
            if (deliveryChannel.selected) {
                if (deliveryChannel.contactType == AlertContactType.EMAIL_TYPE.serverCode) {
                    isEmailEnabled = true
                }

                if (deliveryChannel.contactType == AlertContactType.SMS_TYPE.serverCode) {
                    isSMSEnabled = true
                }

                if (deliveryChannel.contactType == AlertContactType.PUSH_TYPE.serverCode) {
                    isPushEnabled = true
                }

                // Home, business and inbox flags are set only for special alerts; for other alerts
                // they stay false even when those channels are selected.
                if (isSpecialAlert) {
                    if (deliveryChannel.contactType == AlertContactType.HOME_TYPE.serverCode) {
                        isHomePhoneEnabled = true
                    }

                    if (deliveryChannel.contactType == AlertContactType.BUSINESS_TYPE.serverCode) {
                        isWorkPhoneEnabled = true
                    }

                    if (deliveryChannel.contactType == AlertContactType.INBOX_TYPE.serverCode) {
                        isInboxEnabled = true
                    }
                }
            }
        }
    }

    return AlertSettings(
        push = isPushEnabled,
        email = isEmailEnabled,
        sms = isSMSEnabled,
        home = isHomePhoneEnabled,
        business = isWorkPhoneEnabled,
        inbox = isInboxEnabled
    )
}

/**
 * Amount has to be in format $xx.xx or xx,xx $ depending on the language, so it is formatted manually
 */
fun getAmountFieldValueFormatted(isFrench: Boolean, currentAmountFieldInState: String?): String {
    // French: with neither a comma nor a period, ",00" is appended, so "12" becomes "12,00 $" and
    // "12,5" becomes "12,5 $". A non-breaking space always separates the amount from the sign.
    return if (isFrench) {
        when {
            currentAmountFieldInState?.contains(",") == false && currentAmountFieldInState?.contains(".") == false -> {
                "$currentAmountFieldInState,00\u00a0$"
            }
            else -> {
                "$currentAmountFieldInState\u00a0$"
            }
        }
    } else {
        // English: without a period, ".00" is appended, so "12" becomes "$12.00", while "12.5"
        // stays "$12.5".
        when {
            currentAmountFieldInState?.contains('.') == false -> {
                "$" + currentAmountFieldInState + ".00"
            }
            else -> {
                "$$currentAmountFieldInState"
            }
        }
    }
}

/**
 * To display only the description of the spend category instead of its codes
 */
fun getSpendAlertCategoryChannelText(purposeCode: String?, category: Category, alertReferenceData: AlertReferenceData?): String {
    // Walks three levels, taking the first match at each: purpose code, then category type, then
    // category value. It returns an empty string when the reference data is null or when any level
    // has no match.
    return alertReferenceData?.alertCategories?.find {
        it.alertPurposeCode == purposeCode
    }?.categories?.find {
        it.categoryTypeCode == category.categoryType
    }?.categoryValues?.find { categoryValue ->
        categoryValue.categoryValueCode == category.categoryValue
    }?.categoryValueDesc ?: ""
}

/**
 * Method to merge the list of network supported channels with the user subscription delivery channel.
 */
fun mergeDeliveryChannel(supportedChannels: List<SupportedChannels>?, deliveryChannels: List<DeliveryChannel>?): List<SingleAlertDeliveryChannel> {
    // For each supported channel, in its given order, the first subscribed channel whose server
    // type and id resolve to the same contact-type code is used, and its id, contact id and
    // selection are copied. Editability always comes from the supported channel. With no match,
    // the row is an unselected placeholder with null ids. A null supported list gives an empty
    // list.
    return supportedChannels?.map { channels ->
        deliveryChannels?.find { channels.name == AlertContactType.findByServerCode(it.contactType,it.contactId).code }?.let {
            SingleAlertDeliveryChannel(it.id, it.contactId, AlertContactType.findByServerCode(it.contactType,it.contactId), it.selected, channels.editable)
        } ?: SingleAlertDeliveryChannel(null, null, AlertContactType.findByCode(channels.name), false, channels.editable)
    } ?: mutableListOf()
}

/**
 * Method to order the supported channels.
 */
fun orderSupportChannels(listOfSupportedChannels: List<SupportedChannels>): List<SupportedChannels> {
    // The output follows the declaration order of AlertContactType, not the input order.
    val listOfOrderedChannels = mutableListOf<SupportedChannels>()
    // Only the first supported channel for each contact type is kept. Entries whose name matches
    // no type code are left out.
    AlertContactType.values().forEach { alertContactType ->
        listOfSupportedChannels.find { supportedChannels ->
            supportedChannels.name == alertContactType.code
        }?.let {
            listOfOrderedChannels.add(
                it
            )
        }
    }
    return listOfOrderedChannels
}
