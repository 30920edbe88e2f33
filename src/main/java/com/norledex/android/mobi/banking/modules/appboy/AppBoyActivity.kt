package com.norledex.android.mobi.banking.modules.appboy

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.norledex.android.mobi.banking.modules.base.ParityActivity

/**
 *  Base Activity of AppBoy module that all other activities should extend from in order to track
 *  InApp Messages with [AppBoyLogger].
 */
abstract class AppBoyActivity : ParityActivity() {

    /**
     * The hooks are passed as lambdas rather than method references so each call dispatches to the
     * subclass override at the time the message arrives, not at construction.
     */
    private val lazyAppBoyLogger: LazyAppBoy =
        appBoyLogger(this, { message: IInAppMessage ->
            beforeInAppMessageDisplayedHook(message)
        }, { message: IInAppMessage ->
            afterInAppMessageViewClosedHook(message)
        })

    /**
     * Getter of the [appBoyLogger] instance
     *
     * @return [AppBoyLogger]
     */
    val appBoyLogger: AppBoyLogger
        get() = lazyAppBoyLogger.value

    /**
     * This function used to check deep link uri
     *
     * @return [Uri]
     */
    val deepLinkUri: Uri?
        get() = appBoyLogger.getDeepLinkUri()

    /**
     * Can be overridden to do extra processing to any [IInAppMessage] so that it can be modified or play sounds before displaying
     *
     * @param message The in-app message on a hook for processing
     * @return the [InAppMessageOperation] operation to apply to the in-app message.
     * If null it does nothing.
     */
    open fun beforeInAppMessageDisplayedHook(message: IInAppMessage): InAppMessageOperation? {
        // Returning null leaves the message to the logger's default handling.
        return null
    }

    /**
     * Called right after the in-app message view closed animation is finished. Can be overridden for cleanup operations.
     *
     * @param message The in-app message on a hook for processing
     */
    open fun afterInAppMessageViewClosedHook(message: IInAppMessage) {
    }

    /**
     * Logs Custom event in AppBoy
     *
     * @param eventName  The name of the event to be logged.
     */
    open fun logCustomAppBoyEvent(eventName: String) {
        appBoyLogger.logCustomAppBoyEvent(eventName)
    }

    /**
     * Public only so tests can call it; production code should treat it as protected.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun logBrazeCustomEvent() {
        appBoyLogger.logBrazeCustomEvent()
    }

    /**
     *  Determines if the default action bar should be shown for the header
     *
     * @return false if the custom header should not be shown
     */
    override fun showParityDefaultActionBar(): Boolean {
        // AppBoy screens never use the parity default action bar; subclasses must override this to
        // get it back.
        return false
    }

    companion object {
        /**
         * Argument key under which a header value is passed to these screens.
         */
        const val KEY_ARGUMENT_HEADER = "header"
    }
}
