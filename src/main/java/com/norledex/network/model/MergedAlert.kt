/*
 * Bundles an alert object with its optional subscription, balance, reference and description data,
 * plus flags marking what kind of alert it is.
 */
package com.norledex.network.model

/**
 * isAutoEnrolled takes the alert object's autoEnrolled value unless a caller passes one.
 */
data class MergedAlert(
    val alertMapObject: AlertObject,
    val alertSubscription: AlertSubscription?,
    val balanceAlertInfo: BalanceAlertInfo? = null,
    val alertReferenceData: AlertReferenceData? = null,
    val alertDescription: ContentStrings? = null,
    val isAutoPayAlert: Boolean,
    val isAutoEnrolled: Boolean = alertMapObject.autoEnrolled,
    val isEStatementAlert: Boolean,
    val isLowBalanceAlert: Boolean,
    val isSwpOrRTTAAlert: Boolean,
    val isAlertWithPdfLink: Boolean,
)
