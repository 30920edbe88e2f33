/*
 * Event logger that ignores every event name passed to it.
 */
package appboy.hooks

import com.norledex.android.mobi.banking.modules.appboy.BrazeCustomEventLogger

class NoOpEventLogger : BrazeCustomEventLogger {
    override fun logCustomAppBoyEvent(eventName: String) {
    }
}
