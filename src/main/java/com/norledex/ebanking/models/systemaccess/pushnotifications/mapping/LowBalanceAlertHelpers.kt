@file:JvmName("LowBalanceAlertHelpers")

package com.norledex.ebanking.models.systemaccess.pushnotifications.mapping

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription

import java.math.BigDecimal

internal fun isLowBalanceAlert(alertSubscriptionMapping: AlertSubscriptionMapping):Boolean{
    return alertSubscriptionMapping.purposeCode == "47" || alertSubscriptionMapping.purposeCode == "48"
}

internal fun isLowBalanceAlert(alertSubscription: AlertSubscription):Boolean{
    return alertSubscription.purposeCode == "47" || alertSubscription.purposeCode == "48"
}

/**
    Check if [newAlertSubscription] has changed in comparison to [currentAlertSubscription]
 */
fun didAlertDetailsChange(currentAlertSubscription: AlertSubscription, newAlertSubscription: AlertSubscription):Boolean{
    // A missing input field counts as zero, so a null value and an explicit 0 are treated as
    // unchanged.
    val currentAlertSubscriptionInputFieldValue = (currentAlertSubscription.inputField?.value)  ?: BigDecimal (0)
    val newAlertSubscriptionInputFieldValue = (newAlertSubscription.inputField?.value)  ?: BigDecimal (0)

    // compareTo ignores scale, so 5.0 and 5.00 count as equal, where equals would not.
    if(currentAlertSubscription.isSelected != newAlertSubscription.isSelected ||
            currentAlertSubscription.status != newAlertSubscription.status ||
            currentAlertSubscriptionInputFieldValue.compareTo(newAlertSubscriptionInputFieldValue) != 0){
        return true
    }

    // compare delivery channels
    val deliveryChannelsCurrent = currentAlertSubscription.deliveryChannels
    val deliveryChannelsNew = newAlertSubscription.deliveryChannels
    // The size check must come first, because the loop below indexes the current list by the new
    // list's positions.
    if(deliveryChannelsCurrent.size != deliveryChannelsNew.size){
        return true
    }


    // Channels are matched by position, so the same channels in a different order can count as a
    // change.
    return deliveryChannelsNew.withIndex().any { // if we found that any of the delivery channel state has changed it will return true otherwise false
        deliveryChannelsCurrent[it.index].isSelected != it.value.isSelected
    }
}

/**
    Check in the [currentAlertsList] if the [newAlertValue] changed
    If [newAlertValue] cannot be found it is compared against an empty alert
 */
fun didUserAlertChanged(newAlertValue: AlertSubscription, currentAlertsList: Array<AlertSubscription>?):Boolean{
    // When the id is not in the list, the alert is compared against a default AlertSubscription,
    // so the result depends on its default field values.
    val oldAlertValue = findAlert(newAlertValue, currentAlertsList)

    return if(oldAlertValue != null){
        didAlertDetailsChange(oldAlertValue, newAlertValue)
    }else{
        true
    }
}

/**
    Lookup a specific alert in the alert list, or an empty alert if it is not there
 */
fun findAlert(alertSubscription: AlertSubscription, currentAlertsList: Array<AlertSubscription>?) : AlertSubscription{
    // A null list or an unknown id yields a new default alert. If ids repeat, the first match
    // wins.
    return currentAlertsList?.find {
        it.id == alertSubscription.id
    } ?: AlertSubscription()
}


/**
 * A null input gives an empty array, so callers never receive null.
 */
fun findLowBalanceAlertsMappings(alertSubscriptionsMapping: Array<AlertSubscriptionMapping>?):Array<AlertSubscriptionMapping>{
    return alertSubscriptionsMapping?.filter {
        isLowBalanceAlert(it)
    }?.toTypedArray() ?: emptyArray()
}

fun findLowBalanceAlertsSubscription(alertSubscriptions: Array<AlertSubscription>?):Array<AlertSubscription>{
    return alertSubscriptions?.filter {
        isLowBalanceAlert(it)
    }?.toTypedArray() ?: emptyArray()
}
