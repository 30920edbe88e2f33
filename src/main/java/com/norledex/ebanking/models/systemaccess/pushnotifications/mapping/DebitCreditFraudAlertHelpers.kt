package com.norledex.ebanking.models.systemaccess.pushnotifications.mapping

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription

/**
 * Purpose code "58" marks a credit card fraud alert
 */
fun isCreditCardFraudAlert(alertSubscription: AlertSubscription):Boolean{
    return alertSubscription.purposeCode == "58"
}

/**
 * Purpose codes "57" and "58" mark debit card and credit card fraud alerts
 */
fun isDebitOrCreditCardFraudAlert(alertSubscription: AlertSubscription):Boolean{
    // Purpose codes are compared as exact strings, so a padded or differently formatted code such
    // as "057" matches neither.
    return alertSubscription.purposeCode == "57" || alertSubscription.purposeCode == "58"
}
