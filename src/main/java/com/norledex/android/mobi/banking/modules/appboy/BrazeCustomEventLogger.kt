package com.norledex.android.mobi.banking.modules.appboy

import androidx.compose.runtime.staticCompositionLocalOf
import appboy.hooks.NoOpEventLogger

/** Logs a custom Braze event by name; the Compose screens read it from [LocalBrazeCustomEventLogger]. */
interface BrazeCustomEventLogger {
    fun logCustomAppBoyEvent(eventName: String)
}

/** Hands each event to the screen's [AppBoyLogger]. */
class BrazeCustomEventLoggerImp(private val appBoyLogger: AppBoyLogger) : BrazeCustomEventLogger {
    override fun logCustomAppBoyEvent(eventName: String) = appBoyLogger.logCustomAppBoyEvent(eventName)
}

/** The screen's event logger; where no screen provides one, events are dropped. */
val LocalBrazeCustomEventLogger = staticCompositionLocalOf<BrazeCustomEventLogger> { NoOpEventLogger() }
