/*
 * Shared alert status strings and one internal identifier constant.
 */
@file:JvmName("AlertsRepositoryKt")

package com.norledex.data

const val ALERT_SUSPEND_STATUS = "SUSPEND_STATUS"
const val ALERT_ACTIVE_STATUS = "ACTIVE_STATUS"
const val ALERT_UNKNOWN_STATUS = "UNKNOWN"

internal const val igniteIdentifier = "My_Plan_and_Insights"
