package com.norledex.welcome.analytics

/**
 * The notification permission screen's answers, tracked with the same prompt's event names that
 * the not-now and allow actions of its winback form send.
 */
fun WelcomeAnalyticsTracking.onNotificationPermSkipTapped() = winbackAction("stay-informed:notification:not-now")

fun WelcomeAnalyticsTracking.onNotificationPermAllowTapped() = winbackAction("stay-informed:notification:allow")
