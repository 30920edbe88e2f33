package com.norledex.otvc.analytics

/**
 * Creates the module's analytics trackers; impl may be replaced before the first tracker is read.
 * By default each tracker is built with its no-argument constructor.
 */
object AnalyticsInitiator {
    var impl: AnalyticsInstanceProvider = DefaultAnalyticsInstanceProvider
}

interface AnalyticsInstanceProvider {
    fun <T> instance(clazz: Class<T>): T
}

private object DefaultAnalyticsInstanceProvider : AnalyticsInstanceProvider {
    override fun <T> instance(clazz: Class<T>): T = clazz.getDeclaredConstructor().newInstance()
}
