/*
 * Exposes the two OTVC analytics trackers. Each is created on first access through
 * AnalyticsInitiator.impl and reused afterwards.
 */
package com.norledex.otvc.analytics

import kotlin.Lazy

/**
 * Default lazy is synchronized, so instance runs once.
 */
private val otvcAnalyticsLazy: Lazy<OtvcAnalyticsTracking> = lazy {
    AnalyticsInitiator.impl.instance(OtvcAnalyticsTracking::class.java)
}

private val otvcRegisterPushAnalyticsLazy: Lazy<OtvcRegisterPushAnalyticsTracking> = lazy {
    AnalyticsInitiator.impl.instance(OtvcRegisterPushAnalyticsTracking::class.java)
}

internal val otvcAnalytics: OtvcAnalyticsTracking
    get() = otvcAnalyticsLazy.value

internal val otvcRegisterPushAnalytics: OtvcRegisterPushAnalyticsTracking
    @JvmName("otvcRegisterPushAnalytics") get() = otvcRegisterPushAnalyticsLazy.value

/**
 * Public accessor returning the same cached tracker.
 */
fun getOtvcRegisterPushAnalytics(): OtvcRegisterPushAnalyticsTracking = otvcRegisterPushAnalyticsLazy.value
